/*
 * Colors text with the secondary text color and removes underlining, without the click behaviour
 * of SecondaryClickableSpan.
 */
package app.feed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Implementing UpdateAppearance marks this as a span that changes how text looks, so text views
 * redraw when it is applied.
 */
public final class SecondaryTextStyle extends CharacterStyle implements UpdateAppearance {
    public final int textColor;

    public SecondaryTextStyle(Context context) {
        this.textColor = ColorResolver.getColor(context, ColorRole.SECONDARY_TEXT);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.textColor);
    }
}
