package app.feed;

/** Aspect ratio (width over height) checks. */
public final class AspectRatioUtil3 {
    private AspectRatioUtil3() {}

    public static boolean isPortrait(double aspectRatio) {
        return aspectRatio < 1.0;
    }
}
