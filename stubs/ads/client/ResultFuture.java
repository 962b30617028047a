// Stand-in for Mobile Ads' settable future: a value or an exception.
package ads.client;

public class ResultFuture {
    public Object value;
    public Throwable exception;

    public void set(Object value) {
        this.value = value;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
