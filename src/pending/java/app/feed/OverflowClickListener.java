/*
 * Click listener that forwards every click to the overflow button controller's onClick, ignoring
 * the clicked view.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.flexiblebonusbutton.overflowbutton.FacecastOverflowButtonController;

public final class OverflowClickListener implements View.OnClickListener {
    public final FacecastOverflowButtonController controller;

    public OverflowClickListener(FacecastOverflowButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.onClick();
    }
}
