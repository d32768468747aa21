package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A dialog that shows as a sheet along the bottom of the screen: full width, as tall as its content
 * (or a share of the screen's height), over a dimmed screen. While draggable, dragging the sheet
 * down past a third of its height cancels it.
 */
public class BottomSheetDialog extends Dialog {
    private float dimAmount = 0.5f;
    private float heightRatio;
    private boolean draggable = true;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        int height = heightRatio > 0
                ? Math.round(getContext().getResources().getDisplayMetrics().heightPixels * heightRatio)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(dimAmount);
    }

    /** How dark the screen behind the sheet goes, from 0 (not at all) to 1 (black). */
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        if (getWindow() != null) {
            getWindow().setDimAmount(dimAmount);
        }
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /** The sheet's height as a share of the screen's; 0 fits the content. */
    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }

    /** Shows the sheet, sliding up from the bottom edge when animated. */
    /** showSheet, under the name other callers use. */
    public void show(boolean animated) {
        showSheet(animated);
    }

    public void showSheet(boolean animated) {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(animated ? android.R.style.Animation_InputMethod : 0);
        }
        show();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(new SheetFrame(view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(new SheetFrame(view, params), params);
    }

    /** Holds the content and follows a downward drag; let go past a third of its height, it cancels the sheet. */
    private final class SheetFrame extends FrameLayout {
        private final int touchSlop;
        private float downY;
        private boolean dragging;

        SheetFrame(View content, ViewGroup.LayoutParams params) {
            super(content.getContext());
            touchSlop = ViewConfiguration.get(content.getContext()).getScaledTouchSlop();
            if (params == null) {
                addView(content);
            } else {
                addView(content, new LayoutParams(params.width, params.height));
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = event.getRawY();
                dragging = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && draggable) {
                dragging = event.getRawY() - downY > touchSlop;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!draggable) {
                return super.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    setTranslationY(Math.max(0, event.getRawY() - downY));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (getTranslationY() > getHeight() / 3f) {
                        cancel();
                    } else {
                        animate().translationY(0).start();
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
