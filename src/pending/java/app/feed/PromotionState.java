/*
 * Collects what a promotion flow needs: the SDK level read at construction, a ScopedProvider2
 * built over the injector context, and the given trigger and callback. The constructor does not
 * set controller, activity or promotion, so they stay null until assigned.
 */
package app.feed;

import android.app.Activity;
import android.os.Build;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class PromotionState {
    public QuickPromotionController controller;
    public int sdkVersion;
    public InterstitialTrigger trigger;
    public FilterPredicate callback;
    public ScopedProvider2 injector;
    public Activity activity;
    public QuickPromotionDefinition promotion;

    public PromotionState(final InjectorContext injectorContext, final FilterPredicate callback, final InterstitialTrigger trigger) {
        this.sdkVersion = Build.VERSION.SDK_INT;
        this.injector = new ScopedProvider2(7, injectorContext);
        this.trigger = trigger;
        this.callback = callback;
    }
}
