package app.feed;

/** A request to authenticate a payment with one method ("CVV", "PAYPAL"), and its PayPal token. */
public final class AuthRequest {
    public final String authMethodType;
    public String accessToken;

    public AuthRequest(String authMethodType) {
        this.authMethodType = authMethodType;
    }
}
