package app.feed;

/** A request for the credential a PIN can be recovered with, for a payment type. */
public final class PinRecoveryRequest {
    public final String paymentType;
    public final boolean forRecovery;

    public PinRecoveryRequest(String paymentType, boolean forRecovery) {
        this.paymentType = paymentType;
        this.forRecovery = forRecovery;
    }
}
