package app.feed;

/** Something that keeps data of the signed-in user, to be cleared when the user signs out. */
public interface PrefetchHost {
    void clearUserData();
}
