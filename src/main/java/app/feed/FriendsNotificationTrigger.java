/*
 * An application-scoped interstitial controller bound to the single trigger action
 * LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION under the fixed id "5059", taking its
 * InterstitialManager from the injector when built.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

@ApplicationScoped
public final class FriendsNotificationTrigger extends AbstractInterstitialController {
    public static volatile FriendsNotificationTrigger instance;
    public final InterstitialManager interstitialManager;
    public boolean triggered;
    /**
     * The one trigger that getTriggers wraps in a list; being static, it is created once and
     * shared by every instance.
     */
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION);

    @Override
    public final String getInterstitialId() {
        return "5059";
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public final Integer evaluate(InterstitialTrigger interstitialTrigger) {
        // The trigger argument is never read, so every evaluation yields IntegerConstants.FIRST.
        return IntegerConstants.FIRST;
    }

    @Override
    public final long getDelayMs() {
        // Zero, so no delay is requested.
        return 0;
    }

    public FriendsNotificationTrigger(InjectorContext injector) {
        this.interstitialManager = InterstitialManager.get(injector);
    }
}
