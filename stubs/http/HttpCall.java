// Stand-in for OkHttp's Call (RealCall) under the renamed name http.HttpCall; runs the request on okhttp3.
package http;

import java.io.IOException;

import okhttp3.OkHttpClient;

public final class HttpCall {
    public final OkHttpClient client;
    public final HttpRequest request;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(this.client.newCall(this.request.request).execute());
    }
}
