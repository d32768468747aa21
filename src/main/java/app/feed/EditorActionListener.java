/*
 * Runs the confirmation screen's finish step when the keyboard reports done or an enter key is
 * pressed.
 */
package app.feed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.confirmation.fragment.ConfInputFragment;

/** The keyboard's done (or enter) key in a confirmation screen's input: the screen's finish step. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ConfInputFragment fragment;

    public EditorActionListener(ConfInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The event is null for plain IME actions. Only the ACTION_DOWN of enter counts, so the
        // key-up of the same press does not finish again.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            fragment.onFinishButtonClicked();
            return true;
        }
        return false;
    }
}
