/*
 * Exposes each clickable span in a text layout view as its own virtual accessibility node, so
 * accessibility services can focus and activate links one by one. A span's virtual id is its start
 * offset. addVirtualViewsToNode registers one child per span by that offset, and getVirtualViewAt
 * maps a touch point back to the same offset. populateNodeForVirtualView looks the span up again
 * at that offset and fills in its text, screen bounds, enabled and focus state, and a button role.
 */
package app.feed;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.fbui.widget.text.TextLayoutView;

public final class ClickableSpanAccessibilityHelper extends VirtualViewHelper {
    /**
     * These scratch objects are static, so every instance shares them and reuses them on each
     * call; calls that run at the same time would overwrite each other's bounds.
     */
    public static final Rect boundsRect;
    public static final RectF boundsRectF;
    public static final int[] locationBuffer;
    public static final Path spanPath;

    static {
        locationBuffer = new int[2];
        boundsRect = new Rect();
        boundsRectF = new RectF();
        spanPath = new Path();
    }

    public ClickableSpanAccessibilityHelper(TextLayoutView textLayoutView) {
        super(textLayoutView);
    }

    @Override
    public final void populateNodeForVirtualView(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int lineForOffset;
        Layout layout = ((TextLayoutView) this.host).getLayout();
        if (layout != null) {
            CharSequence text = layout.getText();
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                // The id is a span start, so a zero-width query at that offset finds the span. If
                // several spans overlap, the first one returned is used. If none is found, the
                // node is left unpopulated.
                ClickableSpan[] clickableSpanArr = spanned.getSpans(i, i, ClickableSpan.class);
                if (clickableSpanArr.length != 0) {
                    ClickableSpan clickableSpan = clickableSpanArr[0];
                    int spanStart = spanned.getSpanStart(clickableSpan);
                    int spanEnd = spanned.getSpanEnd(clickableSpan);
                    int lineForOffset2 = layout.getLineForOffset(spanStart);
                    // The span's two ends are compared by line. For example, a span from offset 10
                    // to 30 whose end offset falls on the next line counts as multi-line.
                    int multiLine = lineForOffset2 != layout.getLineForOffset(spanEnd) ? 1 : 0;
                    accessibilityNodeInfoCompat.A08(this.host);
                    accessibilityNodeInfoCompat.A0D(spanned.subSequence(spanStart, spanEnd));
                    accessibilityNodeInfoCompat.A02.setVisibleToUser(true);
                    // A span wrapping onto the next line only gets bounds for its first line.
                    if (multiLine != 0) {
                        lineForOffset = layout.getLineVisibleEnd(lineForOffset2);
                    } else {
                        lineForOffset = spanEnd;
                    }
                    Path path = spanPath;
                    // getSelectionPath writes the highlight outline for the range into the shared
                    // path, in layout coordinates.
                    layout.getSelectionPath(spanStart, lineForOffset, path);
                    path.computeBounds(boundsRectF, true);
                    ((TextLayoutView) this.host).getLocationOnScreen(locationBuffer);
                    // Layout coordinates are relative to the padded content area, so the view's
                    // screen position plus its padding converts them to screen coordinates. For
                    // example, a view at (100, 400) with left padding 8 and top padding 12 turns a
                    // path left edge of 5 into screen x 113, and a path top of 0 into screen y
                    // 412.
                    int left = locationBuffer[0] + ((TextLayoutView) this.host).getPaddingLeft();
                    int top = locationBuffer[1] + ((TextLayoutView) this.host).getPaddingTop();
                    // Float bounds are truncated to int before the screen offset is added.
                    boundsRect.set(((int) boundsRectF.left) + left, ((int) boundsRectF.top) + top, left + ((int) boundsRectF.right), top + ((int) boundsRectF.bottom));
                    accessibilityNodeInfoCompat.A02.setBoundsInScreen(boundsRect);
                    accessibilityNodeInfoCompat.A02.setFocusable(true);
                    accessibilityNodeInfoCompat.A0M(true);
                    accessibilityNodeInfoCompat.A02.setEnabled(true);
                    AccessibilityUtil.setRole(accessibilityNodeInfoCompat, AccessibilityRole.BUTTON);
                }
            }
        }
    }

    @Override
    public final int getVirtualViewAt(float f, float f2) {
        // Touch coordinates are moved into layout space by subtracting the padding, the reverse of
        // the conversion used for node bounds.
        int paddingLeft = ((int) f) - ((TextLayoutView) this.host).getPaddingLeft();
        int paddingTop = ((int) f2) - ((TextLayoutView) this.host).getPaddingTop();
        ClickableSpan clickableSpan = null;
        Layout layout = ((TextLayoutView) this.host).getLayout();
        if (layout != null) {
            CharSequence text = layout.getText();
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                // The vertical range is half-open: a point above the first line's top, or at or
                // below the last line's bottom, hits no span.
                if (paddingTop >= layout.getLineTop(0) && paddingTop < layout.getLineBottom(layout.getLineCount() - 1)) {
                    int lineForVertical = layout.getLineForVertical(paddingTop);
                    // Points left or right of the line's drawn text are rejected, so a tap in
                    // blank space after a short line does not pick the span at that line's last
                    // offset.
                    if (paddingLeft >= layout.getLineLeft(lineForVertical) && paddingLeft <= layout.getLineRight(lineForVertical)) {
                        int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, (float) paddingLeft);
                        ClickableSpan[] clickableSpanArr = spanned.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                        if (clickableSpanArr.length != 0) {
                            clickableSpan = clickableSpanArr[0];
                        }
                    }
                }
            }
        }
        if (clickableSpan == null) {
            return -1;
        }
        // Returns the span's start offset as the virtual id, matching the ids registered in
        // addVirtualViewsToNode; -1 means no virtual view is under the point.
        return ((Spanned) ((TextLayoutView) this.host).getLayout().getText()).getSpanStart(clickableSpan);
    }

    @Override
    public final void addVirtualViewsToNode(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        View hostView = this.host;
        Layout layout = ((TextLayoutView) this.host).getLayout();
        if (layout != null) {
            CharSequence text = layout.getText();
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                // Every clickable span across the whole text becomes a child, keyed by its start
                // offset, so two spans that start at the same offset share one id.
                for (ClickableSpan spanStart : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                    accessibilityNodeInfoCompat.A02.addChild(hostView, spanned.getSpanStart(spanStart));
                }
            }
        }
    }
}
