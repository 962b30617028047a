/*
 * Immutable pair of a topic string and GrocerySuggestions with value-based equality, hashing and a
 * readable toString.
 */
package app.ui;

import checks.NullChecks;

import com.evteza.models.GrocerySuggestions;

public final class NotifyGroceryData {
    public final String topic;

    public final GrocerySuggestions grocerySuggestions;

    public NotifyGroceryData(String topic, GrocerySuggestions grocerySuggestions) {
        this.topic = topic;
        this.grocerySuggestions = grocerySuggestions;
    }

    /**
     * Two instances are equal when both fields match under the null-tolerant NullChecks.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyGroceryData)) {
            return false;
        }
        NotifyGroceryData notifyGroceryData = (NotifyGroceryData) obj;
        if (!NullChecks.areEqual(this.topic, notifyGroceryData.topic) || !NullChecks.areEqual(this.grocerySuggestions, notifyGroceryData.grocerySuggestions)) {
            return false;
        }
        return true;
    }

    /**
     * Combines as 31 * topic hash + suggestions hash, so equal objects get equal hashes as long as
     * the fields' own equals and hashCode agree.
     */
    public int hashCode() {
        return this.grocerySuggestions.hashCode() + (this.topic.hashCode() * 31);
    }

    /**
     * Prints, for example, NotifyGrocery(topic=news, grocerySuggestions=...), using the fields'
     * own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("NotifyGrocery(topic=");
        builder.append(this.topic);
        builder.append(", grocerySuggestions=");
        builder.append(this.grocerySuggestions);
        builder.append(')');
        return builder.toString();
    }
}
