package app.feed;

/** Aspect ratios of attachment images. */
public final class AspectRatios {
    /** The ratio of a link's cover photo when the story gives none. */
    public static final float DEFAULT = 1.91f;

    private AspectRatios() {
    }

    public static float resolve(Float ratio) {
        return ratio != null && ratio > 0 ? ratio : DEFAULT;
    }
}
