package app.feed;

/** An interstitial controller that shows itself in place when its trigger fires. */
public interface InterstitialTriggerListener extends InterstitialSource {
}
