package app.feed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Builds a text Layout of its text and paint at the width last set (a view sets it as it measures). */
public class LayoutBuilder {
    private final CharSequence text;
    private final TextPaint paint;
    private int width;

    public LayoutBuilder(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    public LayoutBuilder setWidth(int width) {
        this.width = Math.max(0, width);
        return this;
    }

    public Layout build() {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
    }
}
