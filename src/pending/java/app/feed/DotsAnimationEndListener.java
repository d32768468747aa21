/*
 * When an animation on a DotsEditTextView ends, clears its PIN input, puts focus back on it and
 * sets the dots layer drawable from resources on the dots image. Together these return the view to
 * its empty-entry state.
 */
package app.feed;

import android.graphics.drawable.LayerDrawable;
import android.view.animation.Animation;

import com.facebook.lasso.R;
import com.facebook.payments.auth.pin.DotsEditTextView;

public final class DotsAnimationEndListener extends AnimationListenerBase {
    public final DotsEditTextView view;

    public DotsAnimationEndListener(DotsEditTextView dotsEditTextView) {
        this.view = dotsEditTextView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        DotsEditTextView dotsEditTextView = this.view;
        dotsEditTextView.pinEditText.setText("");
        dotsEditTextView.focusPinInput();
        LayerDrawable layerDrawable = (LayerDrawable) this.view.getContext().getDrawable(R.drawable.payment_pin_dots_layer);
        dotsEditTextView.dotsImageView.setImageDrawable(layerDrawable);
    }
}
