package unnamed;

import android.os.StrictMode;

import java.util.concurrent.Callable;

/**
 * Runs a short read under a relaxed StrictMode thread policy, so a flag read from disk on the main
 * thread is not reported; the caller's policy is restored afterwards.
 */
public final class CallableRunner {
    public static <T> T run(Callable<T> callable) {
        // allowThreadDiskReads returns the policy in force, which is kept to restore later.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            return callable.call();
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged; checked exceptions are wrapped.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The policy is restored even when the callable throws.
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }
}
