/*
 * Task posted by DotsTextWatcher that passes the PIN in the watched view's field to its
 * PinEntryListener when the field holds four characters.
 */
package app.feed;

import com.facebook.payments.auth.pin.DotsEditTextView;

public final class DotsSubmitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.payments.auth.pin.DotsEditTextView$2$1";
    public final DotsTextWatcher watcher;

    public DotsSubmitRunnable(DotsTextWatcher dotsTextWatcher) {
        this.watcher = dotsTextWatcher;
    }

    @Override
    public final void run() {
        DotsEditTextView dotsEditTextView = this.watcher.view;
        String str = dotsEditTextView.pinEditText.getText().toString();
        // The length is read when the task runs, not when it was posted, so edits made in between
        // decide whether it submits.
        if (dotsEditTextView.pinEditText.length() == 4) {
            PinEntryListener pinEntryListener = dotsEditTextView.pinListener;
            if (pinEntryListener != null) {
                pinEntryListener.onPinEntered(str);
            }
        }
    }
}
