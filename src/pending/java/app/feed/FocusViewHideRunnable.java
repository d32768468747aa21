/*
 * Hides a focus view when run.
 */
package app.feed;

import com.facebook.cameracore.ui.components.focusview.FocusView;

public final class FocusViewHideRunnable implements Runnable {
    public final FocusView focusView;

    public FocusViewHideRunnable(FocusView focusView) {
        this.focusView = focusView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 8 is the platform's View.GONE, so the view is hidden and takes no layout space.
        this.focusView.setVisibility(8);
    }
}
