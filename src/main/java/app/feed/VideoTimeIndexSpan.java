package app.feed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** A time index into a video in the text ("1:23"), shown in the link colour. */
public class VideoTimeIndexSpan extends CharacterStyle {
    public final TextEntityRenderer owner;

    public VideoTimeIndexSpan(TextEntityRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(ColorResolver.getColor(owner.mContext, ColorUsage.BLUE_LINK));
    }
}
