/*
 * Editor-action callback for the payment fragment's field that returns false. Every action is left
 * unconsumed, so the system's default behavior applies.
 */
package app.feed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NoOpEditorActionListener implements TextView.OnEditorActionListener {
    public final PaymentFragment fragment;

    public NoOpEditorActionListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
