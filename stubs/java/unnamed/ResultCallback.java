// Stand-in for the Play Services ResultCallback: receives the result of a PendingResult.
package unnamed;

public interface ResultCallback<R> {
    void onResult(R result);
}
