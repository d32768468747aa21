package app.feed;

/** How an overlay is drawn over the frames: blended at an opacity (0..1). */
public final class ProcessingConfig {
    public static final ProcessingConfig DEFAULT = new ProcessingConfig(1.0f);

    public final float opacity;

    public ProcessingConfig(float opacity) {
        this.opacity = opacity;
    }
}
