// Stand-in for Datatransport's CCT backend: its encoder and read timeout, and its HTTP request and response.
package transport;

import java.net.URL;

import encoding.DataEncoder;
import transport.model.LogBatch;

public class TransportBackend {
    public final DataEncoder encoder;
    public final int readTimeout;

    public TransportBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static class HttpRequest {
        public final URL url;
        public final LogBatch body;
        public final String apiKey;

        public HttpRequest(URL url, LogBatch body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
