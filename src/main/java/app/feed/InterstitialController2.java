/*
 * Shows one interstitial controller on request. It asks the manager for the controller of the
 * class, which comes back only if it may show for the trigger, records the showing, then has the
 * controller shown. The manager is fetched once when the object is built, while getInstance goes
 * through the service locator. Every public show name makes the same call and returns its result.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Shows interstitials (binding 16963): the controller of the given class shows for the trigger
 * when the manager lets it, with what the caller hands on (an anchor view, data), and the
 * showing is noted. Each call says whether it showed.
 */
public class InterstitialController2 {
    private final InterstitialManager manager;

    public InterstitialController2(InjectorContext injector) {
        this.manager = InterstitialManager.get(injector);
    }

    public static InterstitialController2 getInstance(InjectorContext injector) {
        return (InterstitialController2) ServiceLocator2.getInstance(0, 16963, injector);
    }

    public boolean showInterstitial(Context context, InterstitialTrigger trigger, Class cls, Object extra) {
        // The result is null when the class is no concrete controller, or when the controller does
        // not answer the trigger, its answer is not ELIGIBLE, or its wait has not passed.
        InterstitialSource source = manager.getController(trigger, cls);
        if (source == null) {
            return false;
        }
        // The showing is marked before the show, so the time and the count are stored even if the
        // show throws. A second call right after then meets the wait counted from now.
        manager.markShown(source);
        InterstitialSource.show(source, context, trigger, extra);
        return true;
    }

    public boolean showIfEligible(Context context, InterstitialTrigger trigger, Class cls, Object extra) {
        return showInterstitial(context, trigger, cls, extra);
    }

    public boolean show(Context context, InterstitialTrigger trigger, Class cls, Object extra) {
        return showInterstitial(context, trigger, cls, extra);
    }

    public boolean maybeShow(Context context, InterstitialTrigger trigger, Class cls, Object extra) {
        return showInterstitial(context, trigger, cls, extra);
    }

    public boolean handleTrigger(Context context, InterstitialTrigger trigger, Class cls, Object extra) {
        return showInterstitial(context, trigger, cls, extra);
    }

    public boolean register(Context context, InterstitialTrigger trigger, Class cls, Object extra) {
        return showInterstitial(context, trigger, cls, extra);
    }

    public boolean shouldShow(Context context, InterstitialTrigger trigger, Class cls, Object extra) {
        return showInterstitial(context, trigger, cls, extra);
    }
}
