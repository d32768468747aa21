/*
 * Mirrors the host activity's lifecycle into the banner controller's isActivityResumed flag. The
 * flag becomes true on resume and false on pause, stop or destroy. Start and create events are not
 * overridden here.
 */
package app.feed;

import android.app.Activity;

public final class BannerActivityLifecycleListener extends ActivityLifecycleAdapter {

    public final LivingRoomBannerController controller;

    public BannerActivityLifecycleListener(LivingRoomBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.controller.isActivityResumed = false;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.controller.isActivityResumed = false;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.controller.isActivityResumed = true;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.controller.isActivityResumed = false;
    }
}
