package app.feed;

/** Dimension values of transitions. */
public final class DimensionHelper {
    private DimensionHelper() {
    }

    /** An offset of the given dips from the component's laid-out place. */
    public static float offset(float dips) {
        return dips;
    }
}
