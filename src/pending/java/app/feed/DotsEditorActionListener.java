/*
 * Editor-action handler for the PIN field of a DotsEditTextView. On the next action, it hands the
 * text to the view's PinEntryListener only when exactly four characters are entered.
 */
package app.feed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.payments.auth.pin.DotsEditTextView;

public final class DotsEditorActionListener implements TextView.OnEditorActionListener {
    public final DotsEditTextView view;

    public DotsEditorActionListener(DotsEditTextView dotsEditTextView) {
        this.view = dotsEditTextView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (i == 5) {
            DotsEditTextView dotsEditTextView = this.view;
            String str = dotsEditTextView.pinEditText.getText().toString();
            // Any other length does nothing; for example, three digits followed by next are
            // ignored.
            if (dotsEditTextView.pinEditText.length() == 4) {
                PinEntryListener pinEntryListener = dotsEditTextView.pinListener;
                if (pinEntryListener != null) {
                    pinEntryListener.onPinEntered(str);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default handling of the
        // action still runs.
        return false;
    }
}
