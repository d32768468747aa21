/*
 * Text watcher on the PIN field that posts a DotsSubmitRunnable to the view's executor when a
 * change starts at index 3.
 */
package app.feed;

import com.facebook.payments.auth.pin.DotsEditTextView;

public final class DotsTextWatcher extends TextWatcherBase {
    public final DotsEditTextView view;

    public DotsTextWatcher(DotsEditTextView dotsEditTextView) {
        this.view = dotsEditTextView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i is the start of the change, so typing the fourth character triggers it; the runnable
        // then checks that the length is four.
        if (i == 3) {
            this.view.executor.execute(new DotsSubmitRunnable(this));
        }
    }
}
