/*
 * Checked exception that carries a BillingResult built from a response code and message; that
 * message also becomes the exception message, and an optional cause is chained.
 */
package app.feed;

public final class IabException extends Exception {
    public BillingResult mResult;

    public IabException(int i, String str, Exception exc) {
        this(new BillingResult(i, str), exc);
    }

    public IabException(int i, String str) {
        this(new BillingResult(i, str));
    }

    private IabException(BillingResult billingResult) {
        super(billingResult.message, null);
        this.mResult = billingResult;
    }

    private IabException(BillingResult billingResult, Exception exc) {
        super(billingResult.message, exc);
        this.mResult = billingResult;
    }
}
