package app.feed;

/** Where a group members' load stands. */
public enum ContactsLoadResult {
    NONE(false),
    PENDING(true),
    LOADED(false);

    public final boolean isPending;

    ContactsLoadResult(boolean isPending) {
        this.isPending = isPending;
    }
}
