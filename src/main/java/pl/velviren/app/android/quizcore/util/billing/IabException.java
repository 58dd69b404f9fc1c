package pl.velviren.app.android.quizcore.util.billing;

import unnamed.BillingResult;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated BillingResult.
 */
public class IabException extends Exception {

	/**
	 * Holds the response and message; the exception message is copied from it at construction.
	 */
	BillingResult result;

    public IabException(BillingResult r) {
        this(r, null);
    }

	public IabException(int response, String message) {
		this(new BillingResult(response, message));
	}

    public IabException(BillingResult r, Exception cause) {
        // r must not be null, because its message is read before anything else.
        super(r.getMessage(), cause);
        result = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new BillingResult(response, message), cause);
    }

    /**
     * Returns the BillingResult associated with this exception.
     */
    public BillingResult getResult() { return result; }
}
