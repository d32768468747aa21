/*
 * Interstitial controller bound to the watch-and-go permissions-dialog trigger. It is eligible
 * only when FollowButtonGate reports mode "all", and it reports a one-day minimum interval through
 * getMinIntervalMs.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class WatchAndGoPermissionsTrigger implements InterstitialRateLimited,
                                                   InterstitialController {

    public final InterstitialManager config;
    public final FollowButtonGate experiment;
    /**
     * Built once in the static initializer and shared by every instance, so getTriggers always
     * returns a list holding this same trigger.
     */
    public static final InterstitialTrigger trigger;

    public WatchAndGoPermissionsTrigger(InjectorContext injector) {

        super();
        this.config = InterstitialManager.get(injector);
        this.experiment = new FollowButtonGate(injector);
    }

    @Override
    public Integer getEligibility(InterstitialTrigger trigger) {
        // The check is an exact, case-sensitive match on "all"; any other mode, including "ALL" or
        // an empty string, disables the interstitial.
        if (this.experiment.getMode(true).equals("all")) {
            return ComponentTypes.ENABLED;
        }
        return ComponentTypes.DISABLED;
    }

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    static {
        InterstitialTrigger watchAndGoPermissions
                = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_WATCH_AND_GO_PERMISSIONS_DIALOG);
        trigger = watchAndGoPermissions;
    }

    @Override
    public void onTrigger(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
    }

    @Override
    public String getInterstitialId() {
        return "6699";
    }

    @Override
    public void setLastShown(long lastShownMs) {

    }

    // One day in milliseconds.
    @Override
    public long getMinIntervalMs() {
        return 86400000L;
    }
}
