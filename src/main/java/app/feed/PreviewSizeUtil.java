package app.feed;

/** Sizes of the camera roll's preview mode. */
public final class PreviewSizeUtil {
    private PreviewSizeUtil() {
    }

    /**
     * The preview's height: the screen below its chrome, less the header (headerHeight px) and the
     * 48dp view-changer bar under the preview.
     */
    public static int getPreviewHeight(ComponentContext c, int headerHeight, DelightsFrequencyLimiter screen) {
        return Math.max(0, screen.getUsableHeight() - headerHeight - DimensionUtil.dipToPixels(48f));
    }
}
