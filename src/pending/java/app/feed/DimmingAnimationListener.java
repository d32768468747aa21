/*
 * Sizes a three-part dimming overlay inside the host's popup window when an animation starts: the
 * middle part covers the target view and the other two cover the areas above and below it. The
 * popup is reached through host.storyViewRef. If any view lookup fails at start, the popup is
 * dismissed instead, and when the animation ends the popup is dismissed if it is still referenced.
 * Cancel and repeat are ignored.
 */
package app.feed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.facebook.lasso.R;

public final class DimmingAnimationListener implements Animator.AnimatorListener {

    public final SamTooltipController host;
    public final View rootAnchor;
    public final View targetView;

    public DimmingAnimationListener(SamTooltipController host, View rootAnchor, View targetView) {
        this.host = host;
        this.rootAnchor = rootAnchor;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Checks the weak reference twice, so a cleared or null reference skips the dismissal.
        if (host.storyViewRef != null && host.storyViewRef.get() != null) {
            ((PopupWindow) host.storyViewRef.get()).dismiss();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        boolean didSucceed = false;
        SamTooltipController tooltip = host;
        View root = rootAnchor;
        View messageButton = targetView;
        // Layout happens only when the popup, its content view and all three dimming views exist;
        // otherwise didSucceed stays false.
        if (!(tooltip.storyViewRef == null || tooltip.storyViewRef.get() == null)) {
            View contentView = ((PopupWindow) tooltip.storyViewRef.get()).getContentView();
            if (contentView != null) {
                View dimmingBackgroundPartOne = contentView.findViewById(R.id.dimming_background_part_1);
                View dimmingBackgroundPartTwo = contentView.findViewById(R.id.dimming_background_part_2);
                View dimmingBackgroundPartThree = contentView.findViewById(R.id.dimming_background_part_3);
                if (!(dimmingBackgroundPartOne == null || dimmingBackgroundPartTwo == null || dimmingBackgroundPartThree == null)) {
                    // Tapping the middle part, which sits over the target, forwards the click to
                    // the target and closes the popup.
                    dimmingBackgroundPartTwo.setOnClickListener(new PopupDimmingClickListener(tooltip, messageButton));
                    DelightsFrequencyLimiter frequencyLimiter = (DelightsFrequencyLimiter) ServiceLocator2.get(8, 8988, tooltip.injector);
                    int screenHeight = frequencyLimiter.getScreenHeight();
                    int buttonHeight = messageButton.getHeight();
                    int buttonWidth = messageButton.getWidth();
                    int[] buttonLocation = new int[2];
                    messageButton.getLocationOnScreen(buttonLocation);
                    // Only the vertical screen coordinates are used; every part takes the button's
                    // width.
                    int buttonTop = buttonLocation[1];
                    int[] anchorViewLocation = new int[2];
                    root.getLocationOnScreen(anchorViewLocation);
                    int anchorTop = anchorViewLocation[1];
                    View statusBarBackground = root.getRootView().findViewById(android.R.id.statusBarBackground);
                    // Both tops are shifted by the status bar height. This leaves the gap between
                    // them unchanged and moves only part one's top margin.
                    if (statusBarBackground != null) {
                        buttonTop -= statusBarBackground.getHeight();
                        anchorTop -= statusBarBackground.getHeight();
                    }
                    // Part one spans from the anchor's top to the button's top. For buttonTop 800,
                    // anchorTop 200 and a 60 px status bar, the tops become 740 and 140, giving
                    // height 600 with top margin 140.
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(buttonWidth, buttonTop - anchorTop);
                    layoutParams.setMargins(0, anchorTop, 0, 0);
                    dimmingBackgroundPartOne.setLayoutParams(layoutParams);
                    dimmingBackgroundPartTwo.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, buttonHeight));
                    // Part three fills the screen below the button: with screenHeight 2000,
                    // buttonTop 740 and buttonHeight 100 it gets 2000 - 740 - 100 = 1160.
                    dimmingBackgroundPartThree.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, screenHeight - buttonTop - buttonHeight));
                    didSucceed = true;
                }
            }
        }
        // On success storyFocus is cleared and a highlight_send_as_message funnel action is
        // logged; otherwise the popup is dismissed rather than shown with unsized dimming views.
        if (didSucceed) {
            host.storyFocus = null;
            ((FunnelTracker) ServiceLocator2.get(10, 25875, host.injector)).logger.logAction(FunnelTracker.FUNNEL, "highlight_send_as_message");
        } else if (!(host.storyViewRef == null || host.storyViewRef.get() == null)) {
            ((PopupWindow) host.storyViewRef.get()).dismiss();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}
}
