/*
 * Runs once the delay queued by scheduleInitialCheck ends and records that the user left the app.
 * It clears the pending future and stores wall-clock and uptime stamps backdated by the 5000 ms
 * delay. It then disables the activity listener registry, logs two events, broadcasts the left-app
 * action and turns background sync off.
 */
package app.feed;

public final class AppStateBackgroundTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.common.appstate.AppStateManager$1";
    public final AppSessionTracker owner;

    public AppStateBackgroundTask(AppSessionTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.scheduledReport = null;
        // For example, a wall clock of 60000 stores 55000, the moment the delay began.
        this.owner.timeLastBackgroundReport = ((MillisClock) ServiceLocator2.get(9, 26049, this.owner.injector)).now() - 5000L;
        this.owner.timeSpentChecked = ((UptimeClock) ServiceLocator2.get(8, 27, this.owner.injector)).now() - 5000L;
        ((ActivityListenerRegistry2) ServiceLocator2.get(18, 8297, this.owner.injector)).setEnabled(false);
        // An unset flag1 becomes false, so app_backgrounded is logged first. When flag1 is true,
        // the two events are logged in the reverse order.
        if (this.owner.flag1 == null) {
            this.owner.flag1 = Boolean.valueOf(false);
        }
        if (this.owner.flag1.booleanValue()) {
            ((EventLogger2) ServiceLocator2.get(15, 41008, this.owner.injector)).log("app_background_report_time_spent_only");
            ((EventLogger2) ServiceLocator2.get(15, 41008, this.owner.injector)).log("app_backgrounded");
        } else {
            ((EventLogger2) ServiceLocator2.get(15, 41008, this.owner.injector)).log("app_backgrounded");
            ((EventLogger2) ServiceLocator2.get(15, 41008, this.owner.injector)).log("app_background_report_time_spent_only");
        }
        ((IntentSink) ServiceLocator2.get(4, 8411, this.owner.injector)).dispatchAction("com.facebook.common.appstate.AppStateManager.USER_LEFT_APP");
        ((BackgroundSyncController) ServiceLocator2.get(13, 8404, this.owner.injector)).setSyncEnabled(false);
    }
}
