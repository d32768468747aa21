package app.feed;

/** Fixed sizes of the camera roll grid (px). */
public final class CameraRollDimens {
    /** Lift of a video cell's bottom row when the cell has no top padding. */
    public static final int BOTTOM_OFFSET = 4;
    /** The gap between the grid's cells: 1dp. */
    public static final int itemSpacing = DimensionUtil.dipToPixels(1f);

    public CameraRollDimens() {
    }
}
