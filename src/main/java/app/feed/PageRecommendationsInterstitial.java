/*
 * Defines an application-scoped interstitial controller tied to the page recommendations activity
 * feed trigger. It reports that one trigger, a fixed trigger id, no delay and a constant priority.
 * It gets its InterstitialManager from the injector at construction.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

@ApplicationScoped
public final class PageRecommendationsInterstitial extends AbstractInterstitialController {
    public static volatile PageRecommendationsInterstitial instance;
    /**
     * Shared by every instance; getTriggers wraps it in a one-element list.
     */
    public static final InterstitialTrigger trigger =
            new InterstitialTrigger(InterstitialTrigger.Action.PAGE_RECOMMENDATIONS_ACTIVITY_FEED);
    public final InterstitialManager helper;

    public PageRecommendationsInterstitial(InjectorContext injector) {
        helper = InterstitialManager.getInstance(injector);
    }

    @Override
    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return ComponentTypes.NO_RING;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public final String getTriggerId() {
        return "5833";
    }

    @Override
    public final long getDelay() {
        return 0;
    }
}
