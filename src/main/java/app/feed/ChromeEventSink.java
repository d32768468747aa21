package app.feed;

/** The launcher whose landing-page markers the controller's browser events mark. */
public final class ChromeEventSink {
    public final WatchAndBrowseLauncher player;

    public ChromeEventSink(WatchAndBrowseLauncher player) {
        this.player = player;
    }
}
