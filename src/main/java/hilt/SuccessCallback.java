/*
 * Success listener whose behaviour depends on which constructor made it. Topic-subscription
 * callbacks only build a status message. Upload callbacks advance a shared counter in UtilsKt and
 * pass the next suggestion entry to notifyGroceryUsers, so uploads proceed one after another.
 */
package hilt;

import com.evteza.models.Essentials;

import java.util.ArrayList;

import tasks.SuccessListener;

import app.ui.NotifyGroceryData;
import app.ui.UtilsKt;

public final class SuccessCallback implements SuccessListener {
    // 0: topic subscription, 1: grocery list upload
    public final int kind;
    public final Object value;

    public SuccessCallback(String topic) {
        this.kind = 0;
        this.value = topic;
    }

    public SuccessCallback(ArrayList suggestions) {
        this.kind = 1;
        this.value = suggestions;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any kind other than 0 takes the upload branch.
        switch (kind) {
            case 0: {
                String topic = (String) this.value;
                String message = " subscribed to " + topic + " successfully";
                Essentials essentials = UtilsKt.essentials;
                return;
            }
            default: {
                int size = ((ArrayList) this.value).size();
                StringBuilder sb = new StringBuilder();
                sb.append("setInFbDbList item added in Fb at ");
                sb.append(size);
                sb.append(" ");
                String message = sb.toString();
                Essentials essentials = UtilsKt.essentials;
                // UtilsKt.count is shared state: each success moves it forward by one, and the
                // entry at the new index is sent only while the index is below the list size and
                // the entry is non-null. Example: with three suggestions and count 0, count
                // becomes 1 and suggestions[1] is sent; from count 2 it becomes 3 and nothing is
                // sent.
                UtilsKt.count++;
                int size2 = UtilsKt.suggestions.size();
                if (UtilsKt.count < size2) {
                    NotifyGroceryData notifyGroceryData = UtilsKt.suggestions.get(UtilsKt.count);
                    if (notifyGroceryData != null) {
                        UtilsKt.notifyGroceryUsers(notifyGroceryData);
                    }
                }
                return;
            }
        }
    }
}
