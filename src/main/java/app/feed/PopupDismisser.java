/*
 * Delayed task that closes a popup window; showHintPopup posts it to the main handler, and on
 * running it dismisses only if the window exists and is still showing, so an already closed popup
 * is left alone.
 */
package app.feed;

import android.widget.PopupWindow;

public final class PopupDismisser implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.util.LeadGenUIUtil$1";
    public final LeadGenViewUtil leadGenUtil;
    public final PopupWindow popupWindow;

    public PopupDismisser(LeadGenViewUtil leadGenViewUtil, PopupWindow popupWindow) {
        this.leadGenUtil = leadGenViewUtil;
        this.popupWindow = popupWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }
}
