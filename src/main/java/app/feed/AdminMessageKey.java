package app.feed;

/** The key of an admin message's data in its metadata. */
public final class AdminMessageKey {
    public static final AdminMessageKey INSTANCE = new AdminMessageKey();
}
