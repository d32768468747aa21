/*
 * Editor-action callback for the pin field that always returns false. The action is therefore
 * never consumed, and the keyboard's default handling runs.
 */
package app.feed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ContinueEditorActionListener implements TextView.OnEditorActionListener {
    public final PinEntryFragment fragment;

    public ContinueEditorActionListener(PinEntryFragment pinEntryFragment) {
        this.fragment = pinEntryFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
