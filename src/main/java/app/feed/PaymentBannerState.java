package app.feed;

/**
 * The payment credential an FB Pay auth screen is about: its account (credential) id and type, the
 * card's description, the screen's content, and whether the banner is hidden.
 */
public final class PaymentBannerState {
    public final String accountId;
    public final String accountType;
    public final String cardInfo;
    public final String loginUrl;
    public final String credentialType;
    public final CvvScreenContent details;
    public final boolean hidden;

    public PaymentBannerState(String accountId, String accountType, String cardInfo, String loginUrl,
                              String credentialType, CvvScreenContent details) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.cardInfo = cardInfo;
        this.loginUrl = loginUrl;
        this.credentialType = credentialType;
        this.details = details;
        this.hidden = details == null;
    }
}
