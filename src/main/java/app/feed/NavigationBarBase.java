/*
 * Extends the legacy bar with an optional one-pixel divider painted in onDraw, and with a style
 * switch. setTitle with a style sets the text first and then applies the style. Only
 * PAYMENTS_WHITE changes any colours.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

/** A payments screen's title bar, drawn in the screen's title bar style. */
public class NavigationBarBase extends LegacyNavigationBar {
    private boolean bottomDividerVisible;
    private final Paint dividerPaint = new Paint();

    public NavigationBarBase(Context context) {
        super(context);
    }

    public NavigationBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a one-pixel divider line along the bar's bottom edge. */
    public void setBottomDividerVisibility(boolean visible) {
        bottomDividerVisible = visible;
        // Views flagged as will-not-draw skip onDraw, so the flag is cleared here or the divider
        // would never paint. invalidate then asks for a redraw with the new setting.
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bottomDividerVisible) {
            // The divider colour is resolved from the context on every draw rather than cached.
            dividerPaint.setColor(ColorResolver.resolve(getContext(), ColorUsage.DIVIDER));
            // The rectangle covers the full width and only the bottom pixel row; for a
            // 56-pixel-high bar that is y from 55 to 56.
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), dividerPaint);
        }
    }

    public void setStyle(PaymentsTitleBarStyle style) {
        // Any other style leaves the colours as they are, including those set by an earlier
        // PAYMENTS_WHITE call.
        if (style == PaymentsTitleBarStyle.PAYMENTS_WHITE) {
            setBackgroundColor(Color.WHITE);
            setTitleColor(Color.BLACK);
        }
    }

    public void setTitle(CharSequence title, PaymentsTitleBarStyle style) {
        setTitle(title);
        setStyle(style);
    }
}
