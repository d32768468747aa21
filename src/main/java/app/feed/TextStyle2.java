package app.feed;

import android.graphics.Typeface;

/** Text styles of the design system: size in sp and weight. */
public enum TextStyle2 {
    HEADLINE3_EMPHASIZED(17, Typeface.BOLD),
    HEADLINE4_DEEMPHASIZED(15, Typeface.NORMAL),
    META4(12, Typeface.NORMAL),
    BUTTON2(15, Typeface.BOLD),
    BODY4_LINK(13, Typeface.BOLD);

    public final int sizeSp;
    public final int typefaceStyle;

    TextStyle2(int sizeSp, int typefaceStyle) {
        this.sizeSp = sizeSp;
        this.typefaceStyle = typefaceStyle;
    }
}
