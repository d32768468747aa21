package app.feed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** A tappable span of feed text: link coloured, not underlined. */
public abstract class BaseClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
