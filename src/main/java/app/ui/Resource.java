package app.ui;

import checks.NullChecks;

/**
 * Generic holder of a status, optional data and an optional message.
 */
public final class Resource<T> {

    public final ResourceStatus status;

    public final T data;

    public final String message;

    public Resource(ResourceStatus resourceStatus, T t, String str) {
        this.status = resourceStatus;
        this.data = t;
        this.message = str;
    }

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

    public int hashCode() {
        // Standard 31-multiplier combination; null data or message contributes 0, so such a
        // Resource can still be hashed.
        int hashCode = this.status.hashCode() * 31;
        T t = this.data;
        int i = 0;
        int hashCode2 = (hashCode + (t == null ? 0 : t.hashCode())) * 31;
        String str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
