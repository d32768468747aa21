package app.feed;

/** An interstitial controller that may show again only once its wait after a showing has passed. */
public interface InterstitialRateLimited extends InterstitialSource {
}
