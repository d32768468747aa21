/*
 * Touch filter for the drawer's view: it feeds every touch to the drawer's gesture detector and
 * consumes only the down event of a gesture when the drawer intercepts touches and the pager has
 * swiping disabled.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.facecast.display.interaction.FacecastInteractionView;
import com.facebook.widget.CustomViewPager;

public final class DrawerTouchListener implements View.OnTouchListener {
    public final DrawerPresenter drawer;

    public DrawerTouchListener(DrawerPresenter drawerPresenter) {
        this.drawer = drawerPresenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // With no view or a locked drawer, touches pass through and the gesture detector does not
        // see them.
        if (((BonusButtonBase) this.drawer).view == null || this.drawer.touchLocked) {
            return false;
        }
        GestureDetector gestureDetector = this.drawer.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // The gesture detector still gets the event even when the drawer does not intercept
        // touches.
        if (!this.drawer.interceptsTouch) {
            return false;
        }
        CustomViewPager customViewPager = ((FacecastInteractionView) ((BonusButtonBase) this.drawer).view).pager;
        // Only a down event is consumed, and only while a pager exists and swiping is off; for
        // example a move event always returns false here.
        if (customViewPager == null || customViewPager.swipingEnabled || motionEvent.getAction() != 0) {
            return false;
        }
        return true;
    }
}
