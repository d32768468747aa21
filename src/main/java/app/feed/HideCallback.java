package app.feed;

/** The launch whose player's container shows again once the first page has loaded. */
public final class HideCallback {
    public final PendingLoadState owner;

    public HideCallback(PendingLoadState owner) {
        this.owner = owner;
    }
}
