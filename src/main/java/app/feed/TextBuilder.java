/*
 * Fills a TextComponentBuilder through the shared builder base: the text comes from a literal or a
 * string resource, and a design-system style sets size and weight before build returns the
 * component.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** Builder of a text component from a string resource and a design-system text style. */
public class TextBuilder extends ComponentUtils2 {
    public static TextBuilder create(ComponentContext2 c) {
        return new TextBuilder(c);
    }

    public TextBuilder(ComponentContext2 c) {
        init(c, 0, 0, new TextComponentBuilder());
    }

    public TextBuilder setText(CharSequence value) {
        text().text = value;
        return this;
    }

    public TextBuilder text(CharSequence value) { return setText(value); }

    public TextBuilder setTextStyle(TextStyle2 style) { return textStyle(style); }

    /**
     * The constructor always sets the target to a TextComponentBuilder, so this cast holds for
     * every instance.
     */
    private TextComponentBuilder text() {
        return (TextComponentBuilder) target;
    }

    public TextBuilder textRes(int resId) {
        text().text = mContext.getString(resId);
        return this;
    }

    public TextBuilder textStyle(TextStyle2 style) {
        // The style's sp size is turned into pixels because the text component applies textSize as
        // px; for example, 15 sp at a scaled density of 2 gives 30 px after rounding.
        text().textSize = Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP,
                style.sizeSp, mContext.androidContext.getResources().getDisplayMetrics()));
        text().textStyle = style.typefaceStyle;
        return this;
    }

    public Component build(CallerContext callerContext) {
        return build();
    }
}
