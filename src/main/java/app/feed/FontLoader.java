package app.feed;

import android.content.Context;
import android.graphics.Typeface;

/** The type face of a font style (the system sans serif; the app ships no font files). */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface loadTypeface(Context context, FontStyle style) {
        return load(context, style);
    }

    public static Typeface load(Context context, FontStyle style) {
        return Typeface.create(Typeface.SANS_SERIF, style.style);
    }
}
