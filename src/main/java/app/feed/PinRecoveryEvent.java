package app.feed;

/** The user chose to recover the PIN with a credential: its id, the payment type and account type. */
public final class PinRecoveryEvent {
    public final String accountId;
    public final String paymentType;
    public final String accountType;

    public PinRecoveryEvent(String accountId, String paymentType, String accountType) {
        this.accountId = accountId;
        this.paymentType = paymentType;
        this.accountType = accountType;
    }
}
