/*
 * Runnable that finishes loading the private sharing home screen from the activity's homeData. If
 * required data is missing it shows the fallback. Otherwise it sets logging and home status from
 * the data, logs a home_open interaction and switches to a tab.
 */
package app.feed;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class HomeLoadRunnable implements Runnable {
    public final PrivacyHomeLoader listener;

    @Override // java.lang.Runnable
    public final void run() {
        PrivacyHomeLoader privacyHomeLoader = this.listener;
        WemPrivateSharingHomeActivity wemPrivateSharingHomeActivity = privacyHomeLoader.activity;
        // Missing homeData, or either of its two required entries, shows the fallback and returns,
        // so nothing below runs on partial data.
        if (wemPrivateSharingHomeActivity.homeData == null || wemPrivateSharingHomeActivity.homeData.AHr(47) == null || wemPrivateSharingHomeActivity.homeData.AHr(156) == null) {
            WemPrivateSharingHomeActivity.showFallback(privacyHomeLoader.activity, true, false);
            return;
        }
        privacyHomeLoader.activity.sharingLogger.loggingEnabled = wemPrivateSharingHomeActivity.homeData.getBooleanValue(-1285449742);
        // The status update is optional and is skipped when that nested entry is absent.
        if (privacyHomeLoader.activity.homeData.AHd(1427) != null) {
            privacyHomeLoader.activity.homeStatus.update(privacyHomeLoader.activity.homeData.AHd(1427).AHt(173));
        }
        WemSharingLogger.logInteraction(privacyHomeLoader.activity.sharingLogger, "home_open", privacyHomeLoader.activity.sessionId, privacyHomeLoader.activity.entryPoint, "home");
        // Tab 1 is shown only after the open interaction has been logged.
        WemPrivateSharingHomeActivity.showTab(privacyHomeLoader.activity, 1);
    }

    public HomeLoadRunnable(PrivacyHomeLoader privacyHomeLoader) {
        this.listener = privacyHomeLoader;
    }
}
