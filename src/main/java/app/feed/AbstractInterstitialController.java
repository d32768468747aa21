package app.feed;

/**
 * Base of the interstitial controllers that keep no state of their own: one that answers no
 * wait may show each time it is eligible, and its shown-times are the manager's alone.
 */
public abstract class AbstractInterstitialController implements InterstitialController {
}
