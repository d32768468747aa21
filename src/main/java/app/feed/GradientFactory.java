package app.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/** Top-to-bottom colour gradients for backgrounds, and the colours they are given as text. */
public final class GradientFactory {
    private GradientFactory() {
    }

    public static GradientDrawable create(int topColor, int bottomColor) {
        return createTwoColorGradient(topColor, bottomColor);
    }

    public static GradientDrawable createTwoColorGradient(int topColor, int bottomColor) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {topColor, bottomColor});
    }

    public static GradientDrawable createThreeColorGradient(int topColor, int middleColor, int bottomColor) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {topColor, middleColor, bottomColor});
    }

    /** A colour given as "#RRGGBB" or "RRGGBB" (with or without alpha). */
    public static int parseColor(String color) {
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
