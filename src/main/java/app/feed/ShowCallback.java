package app.feed;

/** The launch the controller hides the player's container for when the first page starts. */
public final class ShowCallback {
    public final PendingLoadState owner;

    public ShowCallback(PendingLoadState owner) {
        this.owner = owner;
    }
}
