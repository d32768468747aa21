package X;

/** The action that starts the linking flow of a request (see ActionDispatcher). */
public final class AccountLinkingAction {
    public final AccountLinkingRequest request;

    public AccountLinkingAction(AccountLinkingRequest request) {
        this.request = request;
    }
}
