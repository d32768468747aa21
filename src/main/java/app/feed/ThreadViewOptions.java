package app.feed;

/** How the surface that hosts a thread view set it up: whether interstitials show, and the participant presence options. */
public class ThreadViewOptions {
    public boolean showInterstitials;
    public final PresenceOptions2 options;

    public ThreadViewOptions(boolean showInterstitials, PresenceOptions2 options) {
        this.showInterstitials = showInterstitials;
        this.options = options;
    }
}
