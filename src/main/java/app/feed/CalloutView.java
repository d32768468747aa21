/*
 * Renders a callout as a TextView. Its public fields are copied onto the view at each measure
 * pass, so changes take effect on the next layout, not when a field is set. A change to hidden
 * sends onVisibilityChanged with a null payload.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;

/**
 * The content of a callout: its text in its text colour, styled by its style builder (bold,
 * lines, ellipsis, padding). When it stops being visible its visibility event is sent.
 */
public class CalloutView extends TextView {
    public CharSequence text;
    public TooltipStyleBuilder styleBuilder;
    public int textColor;
    public int iconColor;
    public CallerContext callerContext;
    public ComponentEvent onVisibilityChanged;

    public CalloutView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setText is skipped when the field matches the shown text by reference or by equals. A
        // null field still reaches setText if the view shows non-null text.
        if (getText() != text && (text == null || !text.equals(getText()))) {
            setText(text);
        }
        if (getCurrentTextColor() != textColor) {
            setTextColor(textColor);
        }
        // Without a style builder, the view keeps its current typeface style, lines, ellipsis,
        // gravity and padding.
        if (styleBuilder != null) {
            // The current typeface family is kept and only its style is set, so a non-bold builder
            // resets a bold view to NORMAL.
            setTypeface(getTypeface(), styleBuilder.bold ? Typeface.BOLD : Typeface.NORMAL);
            setMaxLines(styleBuilder.maxLines);
            setMinLines(styleBuilder.minLines);
            setEllipsize(styleBuilder.ellipsize);
            if (styleBuilder.alignment != null) {
                setGravity(styleBuilder.alignment.gravity);
            }
            // The padding applies only when it is set and is not Constants.UNSET. The same value
            // then goes on all four sides.
            if (styleBuilder.paddingPx != null && !styleBuilder.paddingPx.equals(Constants.UNSET)) {
                setPadding(styleBuilder.paddingPx, styleBuilder.paddingPx, styleBuilder.paddingPx, styleBuilder.paddingPx);
            }
        }
        // The fields are applied before measuring, so the measured size reflects the new text and
        // style.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Only the change to hidden dispatches; becoming visible sends nothing.
        if (!isVisible && onVisibilityChanged != null) {
            onVisibilityChanged.dispatch(null);
        }
    }
}
