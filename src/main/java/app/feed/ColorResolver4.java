package app.feed;

/** Glimmer configs by tone: tone 0 the default placeholder grey, tone 1 the lighter alternate. */
public class ColorResolver4 {
    private static final int[] TONES = {0xFFE4E6EB, 0xFFF0F2F5};
    public int color;

    public static GlimmerConfig resolve(int tone) {
        return new GlimmerConfig(TONES[Math.floorMod(tone, TONES.length)]);
    }

    public GlimmerConfig build() {
        return resolve(color);
    }
}
