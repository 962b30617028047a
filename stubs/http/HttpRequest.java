// Stand-in for OkHttp's Request (and its Builder) under the renamed name http.HttpRequest; hands on to okhttp3.
package http;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }

    public static final class Builder {
        public final Request.Builder builder = new Request.Builder();

        public Builder header(String name, String value) {
            this.builder.header(name, value);
            return this;
        }

        public Builder url(String url) {
            this.builder.url(url);
            return this;
        }

        /**
         * A null body throws here; OkHttp's method accepts null for bodiless methods like GET.
         */
        public Builder method(String method, RequestPayload body) {
            this.builder.method(method, body.body);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this.builder.build());
        }
    }
}
