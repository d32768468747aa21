/*
 * Reloads the React Native instance manager, reached through the controller's service holder, each
 * time it runs.
 */
package app.feed;

public final class FlexibleBonusRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.flexiblebonusbutton.FacecastFlexibleBonusButtonController$3";
    public final FacecastFlexibleBonusButtonController controller;

    public FlexibleBonusRefreshRunnable(FacecastFlexibleBonusButtonController controller) {
        this.controller = controller;
    }

    /**
     * getInstanceManager() is called on every run, so the reload targets whichever manager the
     * provider returns at that moment.
     */
    @Override
    public final void run() {
        ((ReactInstanceProvider) ServiceLocator2.getService(21, 25632, this.controller.serviceHolder)).getInstanceManager().reload();
    }
}
