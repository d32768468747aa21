package app.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popover: content in its own window over the screen, either below an anchor view or in the
 * middle of the screen, with the screen behind it dimmed by the dim amount. A dismiss listener may
 * keep it open.
 */
public class ViewContext {
    public final Context context;
    public final int theme;
    /** The frame that holds the content; its background is the popover's. */
    public final FrameLayout popoverView;
    public boolean isShowing;
    /** Whether the popover takes key focus (and a tap outside closes it). */
    public boolean focusable = true;
    private float dimAmount = 0.3f;
    private ViewDismissListener dismissListener;
    private PopupWindow window;
    private boolean dismissing;

    public ViewContext(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        popoverView = new FrameLayout(context);
        popoverView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setContentView(View content) {
        popoverView.removeAllViews();
        popoverView.addView(content);
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        popoverView.setPadding(left, top, right, bottom);
    }

    public void setOnDismissListener(ViewDismissListener listener) {
        this.dismissListener = listener;
    }

    /** Makes the window the popover shows in (show does it when it is not made yet). */
    public void init() {
        window = new PopupWindow(popoverView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        window.setOutsideTouchable(focusable);
        window.setOnDismissListener(() -> {
            // Closed by a tap outside: the listener is told, but can't keep it open.
            if (!dismissing && dismissListener != null) {
                dismissListener.onDismiss(this);
            }
            dismissing = false;
            isShowing = false;
            window = null;
        });
    }

    /** Shows the popover in the middle of its activity's screen. */
    public void show() {
        if (!(context instanceof Activity)) {
            return;
        }
        View root = ((Activity) context).getWindow().getDecorView();
        if (root.getWindowToken() == null) {
            return;
        }
        prepare();
        window.showAtLocation(root, Gravity.CENTER, 0, 0);
        shown();
    }

    /** Shows the popover below anchor, moved by x and y pixels. */
    public void showAsDropDown(View anchor, int x, int y) {
        if (anchor.getWindowToken() == null) {
            return;
        }
        prepare();
        window.showAsDropDown(anchor, x, y);
        shown();
    }

    private void prepare() {
        if (isShowing) {
            dismissing = true;
            window.dismiss();
        }
        if (window == null) {
            init();
        }
    }

    private void shown() {
        isShowing = true;
        View container = (View) popoverView.getParent();
        if (dimAmount > 0 && container != null && container.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = dimAmount;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, params);
        }
    }

    /** Whether the dismiss listener lets the popover close (it is asked). */
    protected boolean mayDismiss() {
        return dismissListener == null || dismissListener.onDismiss(this);
    }

    /** Closes the popover, unless the dismiss listener keeps it open. */
    public void dismiss() {
        if (!isShowing || !mayDismiss()) {
            return;
        }
        dismissing = true;
        window.dismiss();
    }
}
