/*
 * Touch listener for a PressStateButton that hands every event to the button's press-state
 * controller. On the first touch it gets the controller from the button's provider, attaches it to
 * the button and enables press handling. The controller's onTouch result is returned as this
 * listener's result.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.richdocument.view.widget.PressStateButton;

public final class PressStateTouchListener implements View.OnTouchListener {
    public final PressStateButton button;

    public PressStateTouchListener(PressStateButton button) {
        this.button = button;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PressStateButton pressStateButton = this.button;
        // The controller is obtained and attached on first touch
        if (pressStateButton.pressStateController == null) {
            pressStateButton.pressStateController = (PressStateController) pressStateButton.controllerProvider.get();
            pressStateButton.pressStateController.attach(pressStateButton);
            pressStateButton.pressStateController.pressEnabled = true;
        }
        return this.button.pressStateController.onTouch(v, event);
    }
}
