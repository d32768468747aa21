/*
 * Gives the search box a pressed look on touch, and turns a release inside its bounds into a click
 * for a weakly held listener. The pressed flag links the events: a down, or a move back inside,
 * sets it, and a move outside clears it and restores the look. The look is a background color
 * filter when the nav bar config is enabled and the gate is off, and otherwise the clear button's
 * alpha.
 */
package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.search.common.searchbox.SearchBox;

import java.lang.ref.WeakReference;

public final class SearchBoxTouchListener implements View.OnTouchListener {
    public boolean pressed;
    public final SearchBox searchBox;
    public final WeakReference clickListenerRef;

    public SearchBoxTouchListener(SearchBox searchBox, WeakReference weakReference) {
        this.searchBox = searchBox;
        this.clickListenerRef = weakReference;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Rect rect = new Rect(this.searchBox.getLeft(), this.searchBox.getTop(), this.searchBox.getRight(), this.searchBox.getBottom());
        // The event point is tested against the box's left, top, right and bottom values,
        // truncated to ints.
        boolean contains = rect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. A move enters the pressed state only when
        // not already pressed and inside the bounds.
        if (motionEvent.getAction() == 0 || (motionEvent.getAction() == 2 && !this.pressed && contains)) {
            this.pressed = true;
            if (((NavBarConfig) ServiceLocator2.get(7, 16433, this.searchBox.injectionContext)).isEnabled() && !((FeatureGate) ServiceLocator2.get(9, 25697, this.searchBox.injectionContext)).isEnabled()) {
                this.searchBox.getBackground().mutate().setColorFilter(DrawableFactory.create(ColorResolver.resolve(this.searchBox.getContext(), ColorUsage.NON_MEDIA_PRESSED)));
            } else {
                // In this branch the pressed look is only the clear button dimmed to 0.3 alpha.
                this.searchBox.clearButton.setAlpha(0.3f);
            }
            return true;
        }
        Drawable mutate;
        Context context;
        ColorUsage colorUsage;
        // Action 1 is ACTION_UP, and only a release inside the bounds restores the look and fires
        // the click. A release outside falls through and returns true without resetting pressed.
        if (motionEvent.getAction() == 1 && contains) {
            if (((NavBarConfig) ServiceLocator2.get(7, 16433, this.searchBox.injectionContext)).isEnabled() && !((FeatureGate) ServiceLocator2.get(9, 25697, this.searchBox.injectionContext)).isEnabled()) {
                this.searchBox.getBackground().mutate().setColorFilter(DrawableFactory.create(ColorResolver.resolve(this.searchBox.getContext(), ColorUsage.TEXT_INPUT_BAR_BACKGROUND)));
            } else {
                ClearButtonHelper.restoreAlpha(this.searchBox.clearButton);
            }
            // The referenced listener may already be gone, in which case the release only restores
            // the look.
            if (this.clickListenerRef.get() != null) {
                ((View.OnClickListener) this.clickListenerRef.get()).onClick(this.searchBox);
            }
            return true;
        } else if (motionEvent.getAction() != 2 || !this.pressed || contains) {
            return true;
        } else {
            // The finger slid out of the box: undo the pressed look
            this.pressed = false;
            // Only this move-out branch with the background filter falls through to the shared
            // color filter call below; the alpha path returns at once.
            if (((NavBarConfig) ServiceLocator2.get(7, 16433, this.searchBox.injectionContext)).isEnabled() && !((FeatureGate) ServiceLocator2.get(9, 25697, this.searchBox.injectionContext)).isEnabled()) {
                mutate = this.searchBox.getBackground().mutate();
                context = this.searchBox.getContext();
                colorUsage = ColorUsage.TEXT_INPUT_BAR_BACKGROUND;
            } else {
                ClearButtonHelper.restoreAlpha(this.searchBox.clearButton);
                return true;
            }
        }
        mutate.setColorFilter(DrawableFactory.create(ColorResolver.resolve(context, colorUsage)));
        return true;
    }
}
