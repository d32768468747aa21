/*
 * Holds the text component's props and turns them into a TextView at mount time. Builders from
 * create come with a fresh component attached, optionally styled by a resource; createHostView
 * then applies each prop, taking 0, UNSET or Integer.MAX_VALUE as leaving the view's default. A
 * custom ellipsis is applied after the first layout pass, since line ends are only known then.
 */
package app.feed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** The text component: mounts as a TextView with the text props its builder set (sizes in px). */
public class TextComponentBuilder extends Component {
    public CharSequence text;
    /**
     * UNSET keeps the size from the text appearance or the TextView default; any other value is
     * pixels.
     */
    public int textSize = UNSET;
    public int textColor;
    public int textStyle;
    public int maxLines = Integer.MAX_VALUE;
    public int maxWidth = Integer.MAX_VALUE;
    public int lineHeight;
    public int lineSpacing;
    public int extraSpacing;
    public int shadowDx;
    public int shadowDy;
    public int highlightColor;
    public int linkColor;
    public Typeface typeface;
    public Layout.Alignment textAlignment;
    public TextUtils.TruncateAt ellipsize;
    public GravityType verticalGravity;
    public boolean singleLine;
    /** Gravity of the text when set (0 = from the alignments). */
    public int textGravity;
    /** Shown in place of the end of text cut at maxLines, instead of the plain ellipsis. */
    public CharSequence customEllipsisText;
    public boolean clipToBounds = true;
    public boolean includeFontPadding = true;

    public TextComponentBuilder() {
        super("Text");
    }

    /** A builder (shape 14) of a new text component. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        return create(c, 0, 0);
    }

    /** The same, with the text appearance of styleRes under the props set later. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c, int styleAttr, int styleRes) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(14);
        ComponentBuilderCBuilderShape0_0S0400000.A00(builder, c, styleAttr, styleRes, new TextComponentBuilder());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView view = new TextView(c.androidContext);
        // The text appearance goes first so that the explicit props below override its size and
        // colour.
        if (defStyleRes != 0) {
            view.setTextAppearance(defStyleRes);
        }
        view.setText(text);
        if (textSize != UNSET) {
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
        if (linkColor != 0) {
            view.setLinkTextColor(linkColor);
        }
        if (highlightColor != 0) {
            view.setHighlightColor(highlightColor);
        }
        // A null typeface with a style picks the default family in that style, for example bold.
        view.setTypeface(typeface, textStyle);
        view.setMaxWidth(maxWidth);
        view.setSingleLine(singleLine);
        // Single-line mode brings its own one-line limit, so maxLines is applied only to
        // multi-line text.
        if (!singleLine) {
            view.setMaxLines(maxLines);
        }
        view.setEllipsize(ellipsize);
        // Runs only with a real line limit; the work is posted because getLayout returns a layout
        // only after the view has been measured.
        if (customEllipsisText != null && maxLines != Integer.MAX_VALUE) {
            view.post(() -> {
                Layout layout = view.getLayout();
                if (layout != null && layout.getLineCount() > maxLines) {
                    int end = Math.max(0, layout.getLineEnd(maxLines - 1) - customEllipsisText.length());
                    // Cuts from the text prop, not from the view's current text, so the spans of
                    // the original are kept.
                    view.setText(new android.text.SpannableStringBuilder(text, 0, end).append(customEllipsisText));
                }
            });
        }
        view.setIncludeFontPadding(includeFontPadding);
        // Both values are added as extra pixels with a multiplier of 1; for example 4 and 2 add 6
        // px between lines.
        view.setLineSpacing(lineSpacing + extraSpacing, 1f);
        if (lineHeight > 0) {
            view.setLineHeight(lineHeight);
        }
        // The shadow is drawn in the text colour with radius 1, only when an offset is set.
        if (shadowDx != 0 || shadowDy != 0) {
            view.setShadowLayer(1f, shadowDx, shadowDy, textColor);
        }
        int horizontal = textAlignment == Layout.Alignment.ALIGN_CENTER ? Gravity.CENTER_HORIZONTAL
                : textAlignment == Layout.Alignment.ALIGN_OPPOSITE ? Gravity.END : Gravity.START;
        // A nonzero textGravity wins whole; otherwise the alignment's horizontal gravity is
        // combined with verticalGravity, TOP by default, so ALIGN_CENTER alone gives
        // CENTER_HORIZONTAL | TOP.
        view.setGravity(textGravity != 0 ? textGravity : horizontal | (verticalGravity != null ? verticalGravity.gravity : Gravity.TOP));
        return view;
    }
}
