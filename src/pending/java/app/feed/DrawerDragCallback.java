/*
 * Reacts to drags of a drawer view. Each move and each release turns the view's top into a visible
 * height and schedules a scroll update on the drawer's scroller, unless the gesture helper is
 * disabled. A release into the HIDDEN behavior also clears the selection and the feature behind
 * the directions button.
 */
package app.feed;

import android.view.View;

public final class DrawerDragCallback extends ViewDragCallback {
    @Override
    public final void onViewPositionChanged(View view, int position) {
        DrawerGestureHelper drawerGestureHelper = drawer.gestureHelper;
        // Distance from the view's top to the container's bottom. For example, a 1000 px container
        // with the view top at 600 gives 400.
        int drawerTop = drawer.container.getHeight() - view.getTop();
        if (!drawerGestureHelper.disabled) {
            DrawerScroller drawerScroller = drawerGestureHelper.scroller;
            drawerScroller.scheduler.schedule(new DrawerScrollRunnable(drawerScroller, drawerTop));
        }
    }

    @Override
    public final void onViewReleased(View view, DialogBehavior dialogBehavior) {
        DrawerGestureHelper drawerGestureHelper = drawer.gestureHelper;
        int drawerTop = drawer.container.getHeight() - view.getTop();
        if (!drawerGestureHelper.disabled) {
            DrawerScroller drawerScroller = drawerGestureHelper.scroller;
            drawerScroller.scheduler.schedule(new DrawerScrollRunnable(drawerScroller, drawerTop));
        }
        // Only a release whose target is HIDDEN, while the drawer's recorded state is not already
        // HIDDEN, clears the selection.
        if (ShareEvent.HIDDEN.equals(dialogBehavior) && !ShareEvent.HIDDEN.equals(drawer.state)) {
            drawerGestureHelper = drawer.gestureHelper;
            if (!drawerGestureHelper.disabled) {
                drawerGestureHelper.scroller.setSelection(null);
                PlaceNavigationClickListener placeNavigationClickListener = drawerGestureHelper.navigationClickListener;
                placeNavigationClickListener.feature = null;
                // 4 is View.INVISIBLE. The button keeps its space but takes no clicks while
                // feature is null.
                placeNavigationClickListener.directionsButton.setVisibility(4);
            }
        }
        // Reset after every release, whichever branch ran.
        drawer.state = null;
    }

    public DrawerDragCallback(DrawerController drawerController) {
        drawer = drawerController;
    }

    public final DrawerController drawer;
}
