package app.feed;

/** Turns a size already scaled by the screen density into whole pixels. */
public final class PixelConverter {
    private PixelConverter() {
    }

    public static int toPixels(float scaledSize) {
        return Math.round(scaledSize);
    }
}
