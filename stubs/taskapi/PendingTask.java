// Stand-in for a Play Services Task as read and settled here.
package taskapi;

public class PendingTask {
    public Object result;

    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
