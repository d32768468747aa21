package app.feed;

/** A login-funnel step for a feed page seen by a logged-out user: the page's key and position. */
public final class LoginFunnelEvent extends FunnelEvent {
    public final int position;

    public LoginFunnelEvent(String pageKey, int position) {
        super(pageKey, String.valueOf(position));
        this.position = position;
    }
}
