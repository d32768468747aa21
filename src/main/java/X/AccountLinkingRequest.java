package X;

import android.content.Context;

/** One request to link the user's account with a publisher's subscription. */
public final class AccountLinkingRequest {
    public final Context context;
    public final String publisherId;
    public final String accountLinkingToken;
    /** The publisher's linking page. */
    public String url;
    public String entryPoint;
    /** Which browser shows the page (Constants.DEFAULT: the in-app browser). */
    public Integer linkingMode;

    public AccountLinkingRequest(Context context, String publisherId, String accountLinkingToken) {
        this.context = context;
        this.publisherId = publisherId;
        this.accountLinkingToken = accountLinkingToken;
    }
}
