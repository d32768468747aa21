/*
 * Focus listener that, once a view loses focus, turns off both its normal and its touch-mode
 * focusability, so the view stays unfocusable until something re-enables it.
 */
package app.feed;

import android.view.View;

public final class FocusLossListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
        }
    }
}
