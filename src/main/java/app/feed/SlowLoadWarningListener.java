/*
 * Runs when the slow-load timer ends. It shows a snackbar warning on the owner's view holder and
 * logs an impression whenever the snackbar goes from hidden to shown. It then clears the owner's
 * flags and starts the retry timer.
 */
package app.feed;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.lasso.R;

public final class SlowLoadWarningListener implements TimerListener {
    public final AvatarCategoryLoadTimer owner;

    public SlowLoadWarningListener(AvatarCategoryLoadTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimerTick(long millisUntilFinished) {
    }

    @Override
    public final void onTimerFinished() {
        AvatarEditorViewHolder yh = this.owner.warningHost;
        String s = this.owner.categoryId;
        Context context = yh.context;
        // Without a context nothing is shown or logged, but the flag reset and retry start below
        // still run.
        if (context != null) {
            // The snackbar is built once and cached on the view holder. Its text comes from
            // resources, its background color is resolved for the current context, and it shows at
            // most three lines.
            if (yh.snackbar == null) {
                Snackbar m = Snackbar.make(yh.anchorView, context.getResources()
                        .getString(R.string.fb_avatar_editor_slow_category_load_snackbar_description), -2, R.color.cardview_light_background,
                        R.color.fds_gray_00);
                m.setBackgroundColor(ColorResolver3.getColor(yh.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
                m.setMaxLines(3);
                yh.snackbar = m;
            }
            // Showing and logging happen only when the snackbar is not already visible, so a
            // repeat timeout while it is up logs no second impression.
            if (!yh.snackbar.isShown()) {
                yh.snackbar.show();
                AvatarAnalyticsLogger mLogger = (AvatarAnalyticsLogger) ServiceLocator2.get(8, 25392,
                        yh.controller.host.injector);
                AnalyticsEvent5 eventBuilder = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610,
                        mLogger.services)).createEvent("avatar_editor_category_load_warning_impression");
                USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(eventBuilder);
                // The fields are filled only when event.A0B() returns true. They are the editor
                // session id, the id of the category that was loading, and the launch source and
                // action held by the logger.
                if (event.A0B()) {
                    USLEBaseShape0S0000000 s1 = event.A0G(
                            ((AvatarEditorMetadata) ServiceLocator2.get(3, 25393, mLogger.services))
                                    .getSessionId(),
                            31);
                    s1.A08("load_warning_category_id", s);
                    s1.A0G("load_warning", 230).A0G(mLogger.launchInfo.source, 355).A0G(mLogger.launchInfo.action, 356)
                            .A0G("avatar_editor", 407).A00();
                }
            }
        }
        AvatarCategoryLoadTimer timer = this.owner;

        // Both flags are cleared and the retry timer is restarted whether or not the warning
        // appeared.
        timer.warningShown = false;
        timer.loadPending = false;
        timer.retryTimer.start();
    }
}
