package app.feed;

import android.graphics.Color;

/** Colours given as hex text ("1877F2", "#1877F2", "#FF1877F2"). */
public final class ColorHexNormalizer {
    private ColorHexNormalizer() {
    }

    /** The colour of hex (with or without its "#"), or fallback when hex is no colour. */
    /** The colour with its alpha replaced by alpha (0 to 1). */
    public static int applyAlpha(int color, float alpha) {
        return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
    }

    public static int parseColor(String hex, int fallback) {
        if (hex == null || hex.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
