/*
 * Handles the result of a share permission check for a share intent handler. On success it logs
 * the outcome and either runs the stored follow-up action now or parks it on the handler. It also
 * logs a one-event collage funnel when the launching intent carries one specific numeric
 * application id. On failure it logs the outcome and finishes the handler.
 */
package app.feed;

import android.content.Intent;

import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;
import com.google.common.base.Strings;

public final class PermissionCheckCallback implements ResultCallback8 {
    public final AbstractShareIntentHandler handler;
    public final Runnable runnable;

    public PermissionCheckCallback(AbstractShareIntentHandler abstractShareIntentHandler, Runnable runnable2) {
        handler = abstractShareIntentHandler;
        runnable = runnable2;
    }

    @Override
    public final void onSuccess(Object obj) {
        handler.analytics.logger.logEvent(AnalyticsEvent7.SHARE_PERMISSION, "permission_check_success");
        AbstractShareIntentHandler currentHandler = handler;
        Runnable runnable2 = runnable;
        // A null action or a finishing handler skips this step; otherwise the action runs at once
        // when the handler's resumed flag is false, and is stored as pendingAction when the flag
        // is true, replacing any earlier stored action.
        if (runnable2 != null && !currentHandler.isFinishing()) {
            if (!currentHandler.resumed) {
                runnable2.run();
            } else {
                currentHandler.pendingAction = runnable2;
            }
        }
        ShareIntentLogging shareIntentLogging = handler.loggingHelper;
        Intent intent = handler.getIntent();
        boolean z = false;
        if (intent != null) {
            String stringExtra = intent.getStringExtra("com.facebook.platform.extra.APPLICATION_ID");
            // Long.parseLong throws NumberFormatException if a non-empty application id extra is
            // not numeric; such an id is treated as not matching.
            try {
                if (!Strings.isNullOrEmpty(stringExtra) && 1104941186305379L == Long.parseLong(stringExtra)) {
                    z = true;
                }
            } catch (NumberFormatException e) {
                z = false;
            }
        }
        // The funnel is started, given one event and ended in sequence, so each matching intent
        // yields a complete funnel of one step.
        if (z) {
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, shareIntentLogging.injector)).startFunnel(ShareIntentLogging.COLLAGE_EVENT);
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, shareIntentLogging.injector)).logEvent(ShareIntentLogging.COLLAGE_EVENT, "snapshot_collage_opened_fb_to_share_collage_to_feed");
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, shareIntentLogging.injector)).endFunnel(ShareIntentLogging.COLLAGE_EVENT);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        handler.analytics.logger.logEvent(AnalyticsEvent7.SHARE_PERMISSION, "permission_check_failure");
        handler.finish();
    }
}
