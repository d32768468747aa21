/*
 * Hosts a SimplePopoverView in a dialog whose content comes from a PopoverHandler made by
 * createContentProvider in onCreate. With animated true (the default), onStart plays an enter
 * animation on the content view and dismissPopover animates it out downward. With animated false,
 * onCreate posts two runnables on a Handler from the injector, and dismissPopover restores the
 * saved window animations and dismisses directly. isPopoverStyle picks the theme, the delay of the
 * second runnable and whether the dialog window is sized from the theme's layout_width and
 * layout_height. While its view exists the fragment is registered with the bug-report event bus,
 * and it builds the state for a bug-report request.
 */
package com.facebook.widget.popover;

import app.feed.BaseBottomSheetFragment;
import app.feed.BugReportDispatcher;
import app.feed.BugReportRequest;
import app.feed.ColorResolver;
import app.feed.Constants;
import app.feed.DelayedRunnable;
import app.feed.FlingEvent;
import app.feed.ImmediateRunnable;
import app.feed.PopoverEnterAnimationListener;
import app.feed.PopoverHandler;
import app.feed.PopoverState;
import app.feed.PopoverStateFactory;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SimpleContentProvider;
import app.feed.SimplePopoverDialog;
import app.feed.SimplePopoverView;
import app.feed.ActivityTransitionAnimator;
import app.feed.StatusBarUtil;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.lasso.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SimplePopoverFragment extends BaseBottomSheetFragment implements PopoverStateFactory {
    public ScopedProvider2 injector;
    public PopoverHandler contentProvider;
    /**
     * Window animation style saved in onStart and put back by the non-animated dismiss after
     * onResume has set it to 0.
     */
    public int originalWindowAnimations;
    /**
     * Default true; it picks between the animated path and the runnable path in onCreate,
     * getTheme, onStart and dismissPopover.
     */
    public boolean animated = true;
    /**
     * Set only on the non-animated path in onCreate; onDestroyView removes it from the Handler
     * when set.
     */
    public Runnable delayedRunnable;
    public Runnable immediateRunnable;
    public SimplePopoverView popover;

    /**
     * Reads attribute i from the theme: a fraction value becomes that fraction of i2, anything
     * else is read as a layout dimension with default -1. For example, a 90% width on a 1080px
     * screen gives (int)(0.9 × 1080) = 972.
     */
    public static int resolveLayoutDimension(Context context, int i, int i2) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{i});
        try {
            TypedValue typedValue = new TypedValue();
            obtainStyledAttributes.getValue(0, typedValue);
            // An unset attribute gives -1, which Window.setLayout reads as MATCH_PARENT.
            if (typedValue.type == TypedValue.TYPE_NULL) {
                return -1;
            }
            return typedValue.type == TypedValue.TYPE_FRACTION ? (int) typedValue.getFraction(i2, 1.0f) : obtainStyledAttributes.getLayoutDimension(0, -1);
        } finally {
            // The TypedArray is recycled on every path, the early return included.
            obtainStyledAttributes.recycle();
        }
    }

    @Override // app.feed.BaseBottomSheetFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.injector = new ScopedProvider2(3, ServiceLocator2.get(getContext()));
        // The provider is made before any view, so onCreateView can hand it to the view.
        this.contentProvider = createContentProvider();
        // Only the non-animated path posts the runnables: one straight away, and one after 425 ms
        // for the popover style or 550 ms otherwise.
        if (!this.animated) {
            this.immediateRunnable = new ImmediateRunnable(this);
            ((Handler) ServiceLocator2.getService(2, 8286, this.injector)).post(this.immediateRunnable);
            this.delayedRunnable = new DelayedRunnable(this);
            ((Handler) ServiceLocator2.getService(2, 8286, this.injector)).postDelayed(this.delayedRunnable, isPopoverStyle() ? 425L : 550L);
        }
    }

    @Override // app.feed.BaseBottomSheetFragment
    public int getTheme() {
        // Animated popovers use PopoverStyle or PopoverDialogStyle by isPopoverStyle(); the
        // non-animated path always uses the vertical animation window style.
        if (this.animated) {
            return isPopoverStyle() ? R.style.PopoverStyle : R.style.PopoverDialogStyle;
        }
        return R.style.PopoverWindowFDSRefinedAnimationVerticalStyle;
    }

    @Override
    public final String getName() {
        return "chromeless:content:fragment:tag";
    }

    @Override // app.feed.BaseBottomSheetFragment
    public boolean onBackPressed() {
        // Back always dismisses and is reported as handled.
        dismissPopover();
        return true;
    }

    @Override // app.feed.BaseBottomSheetFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((BugReportDispatcher) ServiceLocator2.getService(1, 16837, this.injector)).eventBus.register(this);
        SimplePopoverView simplePopoverView = new SimplePopoverView(getContext(), getLayoutId());
        // The view keeps both the provider and the content the provider creates.
        simplePopoverView.content = (simplePopoverView.contentProvider = this.contentProvider).createContent();
        this.popover = simplePopoverView;
        return simplePopoverView;
    }

    @Override
    public final PopoverState createState(BugReportRequest bugReportRequest) {
        // Needs fragmentView to exist; each request gets a new empty map and a weak reference to
        // the view's root, so the state does not keep the hierarchy alive.
        return new PopoverState(new HashMap<>(), new WeakReference<>(fragmentView.getRootView()), null);
    }

    @Override // app.feed.BaseBottomSheetFragment
    public void onDestroyView() {
        super.onDestroyView();
        ((BugReportDispatcher) ServiceLocator2.getService(1, 16837, this.injector)).eventBus.unregister(this);
        // Both runnables are removed from the Handler, so neither runs after the view is
        // destroyed.
        if (this.immediateRunnable != null) {
            ((Handler) ServiceLocator2.getService(2, 8286, this.injector)).removeCallbacks(this.immediateRunnable);
        }
        if (this.delayedRunnable != null) {
            ((Handler) ServiceLocator2.getService(2, 8286, this.injector)).removeCallbacks(this.delayedRunnable);
        }
    }

    @Override // app.feed.BaseBottomSheetFragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Dialog dialog = super.dialog;
        // Only the dialog style is resized, and only while its dialog is showing.
        if (isPopoverStyle() || dialog == null || !dialog.isShowing()) {
            return;
        }
        updateDialogLayout(dialog);
    }

    @Override // app.feed.BaseBottomSheetFragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = super.dialog;
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            StatusBarUtil.prepareWindow(window);
            // The translucent-status flag is cleared so the status bar color applies.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The status bar takes the resolved tab-button background colour.
            StatusBarUtil.setStatusBarColor(window, ColorResolver.resolve(requireContext(), R.color.fig_tab_button_default_background_color));
            // The content behind the dialog is dimmed at 0.7, on the 0 (none) to 1 (fully dark)
            // scale.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.7f);
            // Saved here, before onResume sets the animations to 0.
            this.originalWindowAnimations = window.getAttributes().windowAnimations;
        }
        if (this.animated) {
            SimplePopoverView simplePopoverView = this.popover;
            // The view's animating flag keeps a later onStart from starting the enter animation
            // again while the flag is set.
            if (simplePopoverView.animating) {
                return;
            }
            simplePopoverView.animating = true;
            Animation loadAnimation = AnimationUtils.loadAnimation(simplePopoverView.getContext(),
                    ((ActivityTransitionAnimator) ServiceLocator2.getService(2, 9026, simplePopoverView.scope)).getAnimationResId(Constants.POPOVER_ENTER_ANIMATION));
            loadAnimation.setAnimationListener(new PopoverEnterAnimationListener(simplePopoverView));
            simplePopoverView.contentView.startAnimation(loadAnimation);
        }
    }

    @Override // app.feed.BaseBottomSheetFragment
    public void onResume() {
        super.onResume();
        Dialog dialog = super.dialog;
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = super.dialog.getWindow();
        // Sets the window attributes' animations to 0; the non-animated dismissPopover puts back
        // the value saved in onStart before dismissing.
        window.getAttributes().windowAnimations = 0;
    }

    @Override // app.feed.BaseBottomSheetFragment
    public Dialog onCreateDialog(Bundle bundle) {
        SimplePopoverDialog simplePopoverDialog = new SimplePopoverDialog(this);
        // Non-popover styles have the dialog window sized from the theme before the dialog is
        // returned.
        if (!isPopoverStyle()) {
            updateDialogLayout(simplePopoverDialog);
        }
        return simplePopoverDialog;
    }

    public boolean isPopoverStyle() {
        return true;
    }

    public final void dismissPopover() {
        // Animated: the view animates out downward from offset 0, and this method does not dismiss
        // the fragment itself.
        if (this.animated) {
            SimplePopoverView.animateDismiss(this.popover, FlingEvent.DOWN, 0);
            return;
        }
        Window window = null;
        Dialog dialog = super.dialog;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.getAttributes().windowAnimations = this.originalWindowAnimations;
        }
        dismissInternal();
    }

    public void updateDialogLayout(Dialog dialog) {
        Resources resources = dialog.getContext().getResources();
        // Width and height are resolved against the screen size in pixels, so fractions in the
        // theme scale with the display.
        int resolveLayoutDimension = resolveLayoutDimension(dialog.getContext(), android.R.attr.layout_width, resources.getDisplayMetrics().widthPixels);
        int resolveLayoutDimension2 = resolveLayoutDimension(dialog.getContext(), android.R.attr.layout_height, resources.getDisplayMetrics().heightPixels);
        dialog.getWindow().setLayout(resolveLayoutDimension, resolveLayoutDimension2);
    }

    public void setFooter(View view) {
        // The call is ignored until onCreateView has built the view.
        if (this.popover != null) {
            this.popover.setFooterView(view);
        }
    }

    public int getLayoutId() {
        return R.layout.popover_layout;
    }

    public PopoverHandler createContentProvider() {
        return new SimpleContentProvider(this);
    }
}
