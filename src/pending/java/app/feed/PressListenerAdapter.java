/*
 * Passes bottom-sheet press callbacks on to a press delegate: press start begins a press and press
 * end finishes it, both with the ACTIVE constant, and the view is ignored.
 */
package app.feed;

import android.view.View;

public final class PressListenerAdapter implements BottomSheetCallback {
    public final PressDelegate delegate;

    public PressListenerAdapter(PressDelegate pressDelegate) {
        this.delegate = pressDelegate;
    }

    @Override
    public final void onPressStarted(View view) {
        this.delegate.startPress(Constants.ACTIVE);
    }

    @Override
    public final void onPressEnded(View view) {
        this.delegate.endPress(Constants.ACTIVE);
    }
}
