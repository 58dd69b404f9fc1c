// Stand-in for the Play Services PendingResult: the in-memory stand-ins answer at once, so the
// callback is handed the result as soon as it is set.
package unnamed;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
