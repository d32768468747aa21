package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip bubble shown in a popup window beside an anchor view: an optional title over its
 * text, with a nub pointing at the anchor. A layout given at construction is shown in the bubble
 * under the text.
 */
public class InputHelper extends ViewContext {
    public final LinearLayout contentView;
    public final LinearLayout bubbleView;
    public final TextView titleView;
    public final TextView textView;
    public final ImageView nubAboveView;
    public final ImageView nubBelowView;
    public PopupWindow window;
    public View anchorView;
    public TooltipPosition position = TooltipPosition.BELOW;
    public int maxWidth = -1;
    public boolean closeOnTap;
    public boolean closeOnOutsideTouch;
    /** How long it shows (ms) before it closes itself; 0 or less: until it is closed. */
    public int durationMs;

    public InputHelper(Context context, int theme) {
        this(context, theme, 0);
    }

    public InputHelper(Context context, int theme, int layoutRes) {
        super(context, theme);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        nubAboveView = new ImageView(context);
        nubBelowView = new ImageView(context);
        bubbleView = new LinearLayout(context);
        bubbleView.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        bubbleView.setPadding(padding, padding, padding, padding);
        bubbleView.setBackgroundColor(0xE6222222);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        titleView.setTextColor(0xFFFFFFFF);
        bubbleView.addView(titleView);
        bubbleView.addView(textView);
        if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, bubbleView, true);
        }
        contentView.addView(nubAboveView);
        contentView.addView(bubbleView);
        contentView.addView(nubBelowView);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeOnTap) {
                    dismiss();
                }
            }
        });
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setAnchor(View anchorView) {
        setAnchorView(anchorView);
    }

    public void setPosition(TooltipPosition position) {
        this.position = position;
    }

    /** The widest the bubble may be in pixels; -1 leaves it to its content. */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
        titleView.setTextColor(color);
    }

    public void setMaxLines(int maxLines) {
        textView.setMaxLines(maxLines);
    }

    public void setBubbleBackground(Drawable background) {
        bubbleView.setBackground(background);
    }

    public void setBackground(Drawable background) {
        setBubbleBackground(background);
    }

    public void setBody(CharSequence body) {
        setText(body);
    }

    public void setDescription(CharSequence description) {
        setText(description);
    }

    /** An icon before the text. */
    public void setIcon(Drawable icon) {
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setDuration(int durationMs) {
        this.durationMs = durationMs;
    }

    /** How it closes: 0 only when closed by its owner, any other mode also on a tap on it or outside it. */
    public void setMode(int mode) {
        this.closeOnTap = mode != 0;
        setCloseOnOutsideTouch(mode != 0);
    }

    public void setCloseOnOutsideTouch(boolean closeOnOutsideTouch) {
        this.closeOnOutsideTouch = closeOnOutsideTouch;
    }

    /** Shows the bubble on its side of the anchor; without an anchor nothing is shown. */
    public void show() {
        if (anchorView == null || anchorView.getWindowToken() == null) {
            return;
        }
        boolean above = position == TooltipPosition.ABOVE;
        nubAboveView.setVisibility(above ? View.GONE : View.VISIBLE);
        nubBelowView.setVisibility(above ? View.VISIBLE : View.GONE);
        if (maxWidth > 0) {
            textView.setMaxWidth(maxWidth);
        }
        if (window != null) {
            window.dismiss();
        }
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(closeOnOutsideTouch);
        window.setOnDismissListener(() -> isShowing = false);
        window.setFocusable(false);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yOffset = above ? -(anchorView.getHeight() + contentView.getMeasuredHeight()) : 0;
        window.showAsDropDown(anchorView, 0, yOffset);
        isShowing = true;
        if (durationMs > 0) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(this::dismiss, durationMs);
        }
    }

    /** Closes the bubble, unless the dismiss listener keeps it open. */
    @Override
    public void dismiss() {
        if (window != null && mayDismiss()) {
            window.dismiss();
            window = null;
            isShowing = false;
        }
    }
}
