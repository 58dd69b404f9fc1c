// Stand-in for the in-app billing result (IabResult): a response code (0 = OK) and a message.
package unnamed;

public class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    /**
     * Gives the message as passed, whereas IabResult appends the response description to it.
     */
    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
