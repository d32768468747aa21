package app.feed;

/**
 * An interstitial controller under the name most of the app's versions give it; every one is an
 * {@link InterstitialSource}, the type the manager keeps them as.
 */
public interface InterstitialController extends InterstitialSource {
    /** The onboarding's (NUX) interstitial when the manager holds one under "nux", else null. */
    static InterstitialController create(InjectorContext injector) {
        InterstitialSource source = InterstitialManager.get(injector).getSource("nux");
        return source instanceof InterstitialController ? (InterstitialController) source : null;
    }
}
