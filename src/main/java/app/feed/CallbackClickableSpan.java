/*
 * A clickable text span that hands the payload given at construction to a SpanClickCallback when
 * tapped, and draws its text without an underline.
 */
package app.feed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class CallbackClickableSpan extends ClickableSpan {
    public final SpanClickCallback callback;
    public final Object payload;

    public CallbackClickableSpan(SpanClickCallback spancallback, Object obj) {
        this.callback = spancallback;
        this.payload = obj;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        // With a null callback a tap does nothing.
        if (this.callback != null) {
            this.callback.onSpanClicked(this.payload);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textpaint) {
        // Super is not called, so the text keeps its own color instead of taking the link color;
        // only the underline is switched off.
        textpaint.setUnderlineText(false);
    }
}
