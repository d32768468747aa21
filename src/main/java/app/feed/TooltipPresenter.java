package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;

/**
 * A tooltip: a bubble of text in a theme's colours, shown below the view it is attached to and
 * closed by a tap or, unless its timeout is NEVER, after the timeout.
 */
public class TooltipPresenter {
    public final Context context;
    public TooltipTheme theme = TooltipTheme.DEFAULT;
    public CharSequence text;
    public TooltipTimeout timeout = TooltipTimeout.DEFAULT;
    public CallerContext callerContext;
    private InputHelper shown;

    public TooltipPresenter(Context context) {
        this.context = context;
    }

    public static TooltipBuilder2 newBuilder(Context context) {
        return new TooltipBuilder2(context);
    }

    public void setStyle(TooltipTheme theme) {
        this.theme = theme;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setTimeout(TooltipTimeout timeout) {
        this.timeout = timeout;
    }

    public TooltipPresenter setCallerContext(CallerContext callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    /** Shows the tooltip below anchor (the one shown before closes). */
    public void attach(View anchor) {
        positionAt(anchor, 0, 0);
    }

    /** Shows the tooltip below anchor, moved by x and y pixels. */
    public void positionAt(View anchor, int x, int y) {
        dismiss();
        InputHelper bubble = new InputHelper(anchor.getContext(), 0);
        bubble.setAnchorView(anchor);
        bubble.setPosition(TooltipPosition.BELOW);
        bubble.setText(text);
        bubble.bubbleView.setBackgroundColor(ColorResolver.resolve(anchor.getContext(), theme.backgroundColor));
        bubble.setTextColor(ColorResolver.resolve(anchor.getContext(), theme.textColor));
        bubble.closeOnTap = true;
        bubble.show();
        if (bubble.window == null) {
            return;
        }
        if (x != 0 || y != 0) {
            bubble.window.update(anchor, x, y, -1, -1);
        }
        shown = bubble;
        if (timeout.hideTimeoutMS > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(bubble::dismiss, timeout.hideTimeoutMS);
        }
    }

    public void dismiss() {
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
    }
}
