/*
 * Click listener that moves input focus to the PIN field of its DotsEditTextView whenever the
 * attached view is tapped.
 */
package app.feed;

import android.view.View;

import com.facebook.payments.auth.pin.DotsEditTextView;

public final class DotsViewClickListener implements View.OnClickListener {
    public final DotsEditTextView view;

    public DotsViewClickListener(DotsEditTextView dotsEditTextView) {
        this.view = dotsEditTextView;
    }

    @Override
    public final void onClick(View view) {
        this.view.focusPinInput();
    }
}
