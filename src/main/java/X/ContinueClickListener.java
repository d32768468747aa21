package X;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.browser.lite.BrowserLiteFragment;

/**
 * "Continue" on the account linking overlay: the tap is logged for the page, the overlay goes
 * away and the publisher's article is loaded again, so it shows what the linked account reads.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final BrowserLiteFragment browserFragment;
    public final OverlayPopup popup;
    public final ImpressionLogger impressionLogger;
    public final String pageId;

    public ContinueClickListener(BrowserLiteFragment browserFragment, OverlayPopup popup, ImpressionLogger impressionLogger, String pageId) {
        this.browserFragment = browserFragment;
        this.popup = popup;
        this.impressionLogger = impressionLogger;
        this.pageId = pageId;
    }

    @Override
    public void onClick(View view) {
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.createForEventIndex(impressionLogger.logger, 45);
        if (event.isSampled()) {
            USLEBaseShape0S0000000 logEvent = event.withString(pageId, 127);
            logEvent.putBoolean("fb_account_linking_v2_continue", true);
            logEvent.log();
        }
        popup.dismiss();
        if (browserFragment != null && browserFragment.webView != null) {
            browserFragment.webView.reload();
        }
    }
}
