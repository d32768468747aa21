package app.feed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 85); required props: text, type. A text in
 * one of the design system's text types, cut with ellipsize when it does not fit.
 */
public class TextBuilderFactory extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public int textColor;
    public int maxLines = Integer.MAX_VALUE;
    public int leftPadding;
    public int rightPadding;
    public android.text.Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsizeAt;

    /** A builder (shape 85) of a new text. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000(85);
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000.A04(builder, c, 0, new TextBuilderFactory());
        return builder;
    }
    public CharSequence text;
    /** The text type (size and weight of the design system's type scale). */
    public int type;
    /** The text's colour style. */
    public int style;
    public TextUtils.TruncateAt ellipsize;

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        TextUtils.TruncateAt cut = ellipsize != null ? ellipsize : ellipsizeAt;
        view.setEllipsize(cut);
        if (maxLines != Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
        } else if (cut != null) {
            view.setMaxLines(2);
        }
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
        if (alignment == android.text.Layout.Alignment.ALIGN_CENTER) {
            view.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        } else if (alignment == android.text.Layout.Alignment.ALIGN_OPPOSITE) {
            view.setGravity(android.view.Gravity.END);
        }
        view.setPadding(leftPadding, 0, rightPadding, 0);
        return view;
    }
}
