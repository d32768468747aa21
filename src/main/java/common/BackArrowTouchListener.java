package common;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.instantarticles.view.ShareBar;

/** Shows the pressed tint of the share bar's back arrow while it is touched, the resting tint otherwise; the click still goes through. */
public final class BackArrowTouchListener implements View.OnTouchListener {
    public final ShareBar shareBar;
    public final Drawable pressedArrow;
    public final Drawable restingArrow;

    public BackArrowTouchListener(ShareBar shareBar, Drawable pressedArrow, Drawable restingArrow) {
        this.shareBar = shareBar;
        this.pressedArrow = pressedArrow;
        this.restingArrow = restingArrow;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            shareBar.backButton.setImageDrawable(pressedArrow);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            shareBar.backButton.setImageDrawable(restingArrow);
        }
        return false;
    }
}
