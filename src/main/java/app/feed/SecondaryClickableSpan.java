/*
 * A clickable text span drawn in the secondary text color without underline; a click on it is
 * forwarded to the host view's own click handling.
 */
package app.feed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class SecondaryClickableSpan extends ClickableSpan {
    public final int textColor;

    public SecondaryClickableSpan(Context context) {
        this.textColor = ColorResolver.getColor(context, ColorRole.SECONDARY_TEXT);
    }

    @Override
    public final void onClick(View view) {
        // performClick runs the view's click listener, so tapping the span behaves like tapping
        // the view.
        view.performClick();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.textColor);
    }
}
