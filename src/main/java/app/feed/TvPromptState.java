/*
 * Four volatile flags for the TV prompt's lifecycle, visible across threads without locking.
 */
package app.feed;

public final class TvPromptState {
    public static SingletonHolder instance;
    public volatile boolean promptAnimating;
    public volatile boolean promptDismissed;
    public volatile boolean promptReady;
    public volatile boolean promptShown;
}
