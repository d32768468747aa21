/*
 * Routes taps on a TextView to clickable spans: a press selects the span's range as a highlight,
 * and a release over a span calls its onClick. Touch coordinates are moved into layout space by
 * removing total padding and adding scroll. They are then mapped to a character offset through the
 * layout's line and horizontal lookups. Arbitrary selection is refused, and selection is cleared
 * on initialize and on touches that miss every span.
 */
package app.feed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ClickableSpanMovement extends BaseMovementMethod {
    public static ClickableSpanMovement instance = null;

    @Override // android.text.method.MovementMethod
    public final boolean canSelectArbitrarily() {
        return false;
    }

    @Override // android.text.method.BaseMovementMethod
    public final void initialize(TextView textView, Spannable spannable) {
        Selection.removeSelection(spannable);
    }

    @Override // android.text.method.BaseMovementMethod, android.text.method.MovementMethod
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        // Only ACTION_UP (1) and ACTION_DOWN (0) are handled; moves and cancels return false and
        // leave any selection as it is.
        if (action != 1) {
            if (action != 0) {
                return false;
            }
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Example: a touch at x 50 with left padding 10 and scroll 0 maps to layout x 40.
        int x2 = x - textView.getTotalPaddingLeft();
        int y2 = y - textView.getTotalPaddingTop();
        int x3 = x2 + textView.getScrollX();
        int y3 = y2 + textView.getScrollY();
        Layout layout = textView.getLayout();
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(y3), x3);
        ClickableSpan[] clickableSpanArr = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        // When several spans cover the offset, only the first one returned is used.
        if (clickableSpanArr.length > 0) {
            if (action == 1) {
                clickableSpanArr[0].onClick(textView);
            } else {
                Selection.setSelection(spannable, spannable.getSpanStart(clickableSpanArr[0]), spannable.getSpanEnd(clickableSpanArr[0]));
            }
            return true;
        }
        Selection.removeSelection(spannable);
        return false;
    }
}
