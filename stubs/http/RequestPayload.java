// Stand-in for OkHttp's RequestBody under the renamed name http.RequestPayload; holds an okhttp3 body.
package http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestPayload {
    public final RequestBody body;

    public RequestPayload(RequestBody body) {
        this.body = body;
    }

    public static RequestPayload create(MediaType contentType, String content) {
        return new RequestPayload(RequestBody.create(contentType, content));
    }
}
