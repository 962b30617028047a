// Stand-in for OkHttp's Response under the renamed name http.HttpResponse; holds the okhttp3 response and its body.
package http;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpResponse {
    public final Response response;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.body = response.body();
    }
}
