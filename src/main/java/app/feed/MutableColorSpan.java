package app.feed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** A text colour span whose colour may change after it is made. */
public class MutableColorSpan extends CharacterStyle {
    public final Context context;
    public int color;

    public MutableColorSpan(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
    }
}
