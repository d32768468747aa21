/*
 * Hosts a popover as a frameless dialog fragment whose content is a PopoverView built in
 * onCreateView and set up from overridable hooks (layout, animate-in flag, background, fade,
 * directions, spring config). showPopover checks the fragment-manager holder, shows the fragment
 * under a fixed tag, commits, then slides the view in and tells the overlay controller it is
 * shown; it also keeps the host window's decor background for onDestroyView. Back presses go
 * through requestDismiss, which either animates the view out or hands off to the view's dismiss
 * handler, while cancels and pending dismisses call dismissPopover, which by default is
 * hidePopover. Every service lookup goes through the injector built in onCreate.
 */
package com.facebook.widget.popover;

import app.feed.AdsLogger2;
import app.feed.BaseBottomSheetFragment;
import app.feed.ButtonStyler;
import app.feed.EventStateChecker;
import app.feed.FlingEvent;
import app.feed.FragmentManagerHolder;
import app.feed.Logger2;
import app.feed.OverlayController;
import app.feed.PopoverFragmentDialog;
import app.feed.PopoverGestureBase;
import app.feed.PopoverHandler;
import app.feed.PopoverListener;
import app.feed.PopoverView;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SpringConfig;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.facebook.lasso.R;

public abstract class PopoverFragment extends BaseBottomSheetFragment {
    /**
     * Decor background of the host window, captured in showPopover and handed back to ButtonStyler
     * with the decor view in onDestroyView.
     */
    public Drawable background;
    /**
     * View passed to showPopover; hidePopover puts its scale back to 1 on both axes.
     */
    public View contentView;
    public ScopedProvider2 injector;
    public PopoverView popover;
    /**
     * Host window from showPopover; onResume sets its decor background and onDestroyView uses it
     * again, and a null window skips both.
     */
    public Window window;
    /**
     * Set by requestDismiss; if it is still set when onActivityCreated runs, the popover is
     * dismissed at that point.
     */
    public boolean dismissPending = false;
    /**
     * Given to the view as its animation-complete callback only when it animates in; onDestroy
     * clears it from the view.
     */
    public final PopoverListener popoverListener = new PopoverListener(this);
    /**
     * Starts true and is set by showPopover; onCreateView shows the view at once only when it is
     * false.
     */
    public boolean animated = true;

    /**
     * Hook for the handler the view calls when it closes without an exit animation; set on each
     * new view in onCreateView and cleared in onDestroyView.
     */
    public PopoverHandler createDismissHandler() {
        return new PopoverGestureBase(this);
    }

    /**
     * Reached from onCancel and from onActivityCreated when a dismiss is pending; subclasses may
     * override it.
     */
    public void dismissPopover() {
        hidePopover();
    }

    /** Closes the popover (the overlay is told first); subclasses that dismiss in their own way call it. */
    public void hidePopover() {
        ((OverlayController) ServiceLocator2.getService(0, 25515, this.injector)).onDismissed();
        // Without a fragment manager, dismiss is skipped, but the overlay call above and the scale
        // reset below still run.
        if (this.fragmentManager != null) {
            try {
                dismiss();
            } catch (NullPointerException e) {
                Logger2.error("PopoverFragment", "Null pointer exception while trying to dismiss the popover", e);
            }
        }
        // The caller's content view is put back at scale 1 on both axes whenever one was given.
        View view = this.contentView;
        if (view != null) {
            view.setScaleX(1.0f);
            this.contentView.setScaleY(1.0f);
        }
    }

    /**
     * The popover view must already exist, as onCreateView builds it. An animated view with an out
     * direction (DOWN once it has animated in) starts its exit animation from offset 0; any other
     * case asks the view's dismiss handler to close it straight away.
     */
    public final void requestDismiss() {
        this.dismissPending = true;
        PopoverView popoverView = this.popover;
        if (popoverView.animated) {
            FlingEvent outDirection = popoverView.animationOutDirection;
            if (outDirection != null) {
                popoverView.animateOut(outDirection, 0.0d);
                return;
            }
        }
        popoverView.dismissHandler.handleDismiss();
    }

    /**
     * The view that holds the input focus while the popover shows, or null. A popover that has one
     * gives it back its focus when it goes.
     */
    public View focusView;

    /**
     * True only when a focus view has been set.
     */
    public boolean shouldRequestFocus() {
        return this.focusView != null;
    }

    public boolean A1J() {
        return shouldRequestFocus();
    }

    /** Called once the popover has slid in. */
    public void onPopoverShown() {
    }

    /** The back press, under the name the popover's dialog uses. */
    public boolean BMN() {
        return onBackPressed();
    }

    /**
     * Hook copied to the view in onCreateView; it also gates the decor background in onResume and
     * picks the starting alpha when fading.
     */
    public boolean hasBackground() {
        return true;
    }

    /**
     * When true, onCreateView gives the view's background drawable a starting alpha; when false
     * that alpha is left as it is.
     */
    public boolean shouldFadeBackground() {
        return true;
    }

    @Override // app.feed.BaseBottomSheetFragment
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // A dialog cancel runs the popover's dismiss path as well, so the overlay controller is
        // told it is dismissed.
        dismissPopover();
    }

    @Override // app.feed.BaseBottomSheetFragment
    public final void onActivityCreated(Bundle bundle) {
        // A dismiss requested before the activity was ready is carried out now, before the base
        // class continues.
        if (this.dismissPending) {
            dismissPopover();
        }
        super.onActivityCreated(bundle);
    }

    @Override // app.feed.BaseBottomSheetFragment
    public void onResume() {
        super.onResume();
        Window window = this.window;
        // The decor background is set only when a host window was given and hasBackground() is
        // true.
        if (window != null && hasBackground()) {
            window.getDecorView().setBackgroundResource(R.color.browser_more_menu_divider_color);
        }
    }

    @Override // app.feed.BaseBottomSheetFragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override // app.feed.BaseBottomSheetFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A fresh PopoverView is built each time, so every setting below is applied again when the
        // view is recreated.
        PopoverView popoverView = new PopoverView(getContext(), getLayoutId());
        popoverView.dismissHandler = createDismissHandler();
        boolean animateIn = shouldAnimateIn();
        popoverView.animated = animateIn;
        boolean drawsBackground = popoverView.hasBackground = hasBackground();
        // With fading on, the drawable starts at alpha 0 when hasBackground() is true and at 178
        // (about 70% of 255) otherwise.
        if (popoverView.shouldFade = shouldFadeBackground()) {
            // scrim alpha on a 0..255 scale
            popoverView.backgroundDrawable.setAlpha(drawsBackground ? 0 : 178);
        }
        // The UP and DOWN flags are ORed, so flings both ways are allowed on the view and on its
        // fling helper.
        int flingDirections = popoverView.allowedFlingDirections = FlingEvent.UP.flag() | FlingEvent.DOWN.flag();
        popoverView.flingHelper.allowedDirections = flingDirections;
        this.popover = popoverView;
        // Only a view that animates in gets directions (in UP, out DOWN), the 0.5 dismiss and 0.25
        // drag thresholds and the completion listener.
        if (animateIn) {
            popoverView.animationDirections = getDirectionFlags();
            popoverView.animationInDirection = FlingEvent.UP;
            popoverView.animationOutDirection = FlingEvent.DOWN;
            popoverView.dismissThreshold = 0.5d;
            popoverView.dragThreshold = 0.25d;
            popoverView.animationCompleteCallback = this.popoverListener;
        }
        // A null config leaves the overlay spring's current config in place.
        SpringConfig overlayController = getOverlayController();
        if (overlayController != null) {
            popoverView.overlaySpring.setSpringConfig(overlayController);
        }
        // When animated is false, the view slides in as soon as it is built and the overlay
        // controller is told here that it is shown.
        if (!this.animated) {
            popoverView.animated = animateIn;
            popoverView.animationInDirection = FlingEvent.UP;
            if (overlayController != null) {
                popoverView.overlaySpring.setSpringConfig(overlayController);
            }
            popoverView.show();
            ((OverlayController) ServiceLocator2.getService(0, 25515, this.injector)).onShown();
        }
        return this.popover;
    }

    @Override // app.feed.BaseBottomSheetFragment
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.window != null) {
            // The decor view and the background captured in showPopover go to ButtonStyler once
            // the view is destroyed.
            ButtonStyler.apply(this.window.getDecorView(), this.background);
        }
        // The view's dismiss handler is dropped once the view is gone; onCreateView sets a new one
        // on the next view.
        this.popover.dismissHandler = null;
    }

    @Override // app.feed.BaseBottomSheetFragment
    public void onDestroy() {
        super.onDestroy();
        this.popover.animationCompleteCallback = null;
    }

    /**
     * Hook for the animation direction mask, used only when the view animates in; the default
     * allows UP and DOWN.
     */
    public int getDirectionFlags() {
        return FlingEvent.UP.flag() | FlingEvent.DOWN.flag();
    }

    public int getLayoutId() {
        return R.layout.popover_layout;
    }

    public boolean shouldAnimateIn() {
        return true;
    }

    /**
     * Hook for the overlay spring's config; the default null leaves the spring as it is.
     */
    public SpringConfig getOverlayController() {
        return null;
    }

    @Override // app.feed.BaseBottomSheetFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built here so that onCreateView, showPopover and the dismiss paths can look up services
        // through it.
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(getContext()));
    }

    @Override // app.feed.BaseBottomSheetFragment
    public int getTheme() {
        return R.style.PopoverStyle;
    }

    @Override // app.feed.BaseBottomSheetFragment
    public Dialog onCreateDialog(Bundle bundle) {
        return new PopoverFragmentDialog(this);
    }

    public final void showPopover(FragmentManagerHolder fragmentManagerHolder, Window window, View view) {
        // Nothing is shown, and no window or view is stored, unless the checker accepts the
        // holder.
        boolean check = EventStateChecker.check(fragmentManagerHolder);
        if (check) {
            // Inside this branch check is true, so animated becomes true and both nested checks
            // below pass.
            this.animated = check;
            if (check) {
                setStyle(DialogFragment.STYLE_NO_FRAME, getTheme());
                show(fragmentManagerHolder, "chromeless:content:fragment:tag");
                if (this.animated) {
                    // The holder is committed before popover is read, since that field is set only
                    // by onCreateView.
                    fragmentManagerHolder.commit();
                    PopoverView popoverView = this.popover;
                    popoverView.animated = shouldAnimateIn();
                    popoverView.animationInDirection = FlingEvent.UP;
                    SpringConfig overlayController = getOverlayController();
                    if (overlayController != null) {
                        popoverView.overlaySpring.setSpringConfig(overlayController);
                    }
                    popoverView.show();
                    ((OverlayController) ServiceLocator2.getService(0, 25515, this.injector)).onShown();
                }
            }
            // The content view and window are stored after the show, and the window's current
            // decor background is kept for onDestroyView.
            this.contentView = view;
            this.window = window;
            if (window != null) {
                this.background = window.getDecorView().getBackground();
            }
        }
    }

    /**
     * Logs the back tap through the ads logger, then starts a dismiss; returning true marks the
     * press as handled.
     */
    @Override // app.feed.BaseBottomSheetFragment
    public boolean onBackPressed() {
        ((AdsLogger2) ServiceLocator2.getService(1, 8628, this.injector)).logEvent("tap_back_button");
        requestDismiss();
        return true;
    }
}
