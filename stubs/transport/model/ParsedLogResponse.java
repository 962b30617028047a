// Stand-in for Datatransport's parsed log response: the wait before the next request.
package transport.model;

public class ParsedLogResponse extends LogResponse {
    public final long nextRequestMillis;

    public ParsedLogResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }
}
