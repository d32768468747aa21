package app.feed;

/** How long the user has played a playable ad, between resumes and pauses, once the game loaded. */
public final class PlayTimer {
    public final ScopedProvider2 analyticsApi;
    public boolean gameLoaded;
    public long interactionStartTime;
    public long timePlayedMs;

    public PlayTimer(InjectorContext injector) {
        this.analyticsApi = new ScopedProvider2(1, injector);
    }
}
