package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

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

    /** The type face of a family in a style; fallback when the family can't be made. */
    public static Typeface load(Context context, FontFamily family, FontStyle style, Typeface fallback) {
        Typeface typeface = Typeface.create(family.familyName, style.style);
        return typeface != null ? typeface : fallback;
    }

    public static Typeface getTypeface(Context context, FontFamily family, FontStyle style, Typeface fallback) {
        return load(context, family, style, fallback);
    }

    /** Sets the family's type face in a style on view. */
    public static void apply(TextView view, FontFamily family, FontStyle style, Typeface fallback) {
        view.setTypeface(load(view.getContext(), family, style, fallback));
    }
}
