package app.feed;

/**
 * An interstitial controller under the name most of the app's versions give it; every one is an
 * {@link InterstitialSource}, the type the manager keeps them as.
 */
public interface InterstitialController extends InterstitialSource {
}
