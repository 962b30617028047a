/*
 * Generic value pairing a ResourceStatus with optional data and an optional message, compared and
 * hashed field by field.
 */
package app.ui;

import checks.NullChecks;

public final class Resource<T> {

    public final ResourceStatus status;

    public final T data;

    public final String message;

    public Resource(ResourceStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Status is compared by identity, which is enough for enum constants; data and message may be
     * null on either side.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        if (!(this.status == resource.status && NullChecks.areEqual(this.data, resource.data) && NullChecks.areEqual(this.message, resource.message))) {
            return false;
        }
        return true;
    }

    /**
     * Computes (31 * status hash + data hash) * 31 + message hash, with null data or message
     * contributing 0; for example, null data and message give 961 times the status hash.
     */
    public int hashCode() {
        int statusPart = this.status.hashCode() * 31;
        T data = this.data;
        int messageHash = 0;
        int statusAndData = (statusPart + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return statusAndData + messageHash;
    }

    /**
     * Prints like Resource(status=SUCCESS, data=null, message=null).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
