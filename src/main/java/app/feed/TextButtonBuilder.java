/*
 * Collects a text button's label and style, then at build time turns the style into the button's
 * text colour and a rounded fill background on the same TextButtonComponent.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;

/** Builds a design-system text button: its label and style (SECONDARY unless set). */
public class TextButtonBuilder extends ComponentUtils2 {
    /**
     * Used when setStyle is never called.
     */
    private ButtonStyle style = ButtonStyle.SECONDARY;

    public TextButtonBuilder(ComponentContext2 c) {
        init(c, 0, 0, new TextButtonComponent());
    }

    public TextButtonBuilder setText(CharSequence text) {
        ((TextButtonComponent) target).text = text;
        return this;
    }

    public TextButtonBuilder setStyle(ButtonStyle style) {
        this.style = style;
        return this;
    }

    public Component build(CallerContext callerContext) {
        TextButtonComponent button = (TextButtonComponent) target;
        button.textColor = style.textColor;
        // Each build makes its own drawable, with corners of 6 dp converted to pixels.
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(style.fillColor);
        fill.setCornerRadius(resourceResolver.dipsToPixels(6));
        button.background = fill;
        return button;
    }
}
