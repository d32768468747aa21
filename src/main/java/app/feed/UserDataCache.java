package app.feed;

/** The signed-in user's data that native-template contexts share (ApplicationScopedSingleton swaps in a new one). */
public final class UserDataCache {
}
