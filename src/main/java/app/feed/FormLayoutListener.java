package app.feed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * While the keyboard covers the lead form (its root shows less than three quarters of its height),
 * the footer's buttons step aside so the field being typed in stays in view.
 */
public final class FormLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LeadGenUserInputFormFragment host;

    public FormLayoutListener(LeadGenUserInputFormFragment host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        View root = this.host.rootView;
        if (root == null || this.host.actionButtons == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        boolean keyboardShown = root.getHeight() > 0 && visible.height() < root.getHeight() * 3 / 4;
        this.host.actionButtons.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
    }
}
