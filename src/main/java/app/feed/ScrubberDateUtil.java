package app.feed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.text.DateFormat;

/** The camera roll scrubber's date label: its formats (made once, in the user's locale) and its background. */
public final class ScrubberDateUtil {
    public static DateFormat fullDateFormat;
    public static DateFormat shortDateFormat;

    private ScrubberDateUtil() {
    }

    /** A rounded dark pill that keeps the label's white text readable over any photo. */
    public static Drawable createLabelBackground(ComponentContext c) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(DimensionUtil.dpToPx(c.androidContext, 16f));
        background.setColor(0xCC1C1E21);
        return background;
    }
}
