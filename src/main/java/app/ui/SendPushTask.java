/*
 * Background task that posts one push notification as JSON to the fcm.googleapis.com send URL,
 * unless a system property overrides it. The notification object holds body, title and an optional
 * userId and is addressed by the to field. The constructor fixes all four values before execute().
 */
package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import checks.NullChecks;

import http.HttpCall;
import http.HttpClient;
import http.HttpRequest;
import http.RequestPayload;

import org.json.JSONObject;

public final class SendPushTask extends AsyncTask<Void, Void, Void> {
    public final String body;
    public final String title;
    public final String userId;
    public final String to;

    @Override // android.os.AsyncTask
    public Void doInBackground(Void[] params) {
        NullChecks.checkParameter(params, "p0");
        try {
            HttpClient client = new HttpClient();
            JSONObject message = new JSONObject();
            JSONObject notification = new JSONObject();
            notification.put("body", this.body);
            notification.put("title", this.title);
            String userId = this.userId;
            // userId is added only when non-null; otherwise the notification carries just body and
            // title.
            if (userId != null) {
                notification.put("userId", userId);
            }
            message.put("notification", notification);
            message.put("to", this.to);
            // Serialises the JSON, e.g. {"notification":{"body":"b","title":"t"},"to":"x"}, as the
            // request body with UtilsKt.jsonMediaType.
            RequestPayload payload = RequestPayload.create(UtilsKt.jsonMediaType, message.toString());
            HttpRequest.Builder builder = new HttpRequest.Builder();
            builder.header("Authorization", "key=YOUR_FCM_SERVER_KEY");
            // The system property "listnow.pushUrl" points the push at another server, e.g. a local test server.
            builder.url(System.getProperty("listnow.pushUrl", "https://fcm.googleapis.com/fcm/send"));
            builder.method("POST", payload);
            HttpRequest request = builder.build();
            // The call runs synchronously on the background thread; reading the body consumes the
            // response, and its content is discarded.
            new HttpCall(client, request).execute().body.string();
            NullChecks.checkParameter(" sendjson " + message, "log");
        } catch (Exception e) {
            Log.d("Utils", e + "");
        }
        return null;
    }

    public SendPushTask(String body, String title, String userId, String to) {
        this.body = body;
        this.title = title;
        this.userId = userId;
        this.to = to;
    }
}
