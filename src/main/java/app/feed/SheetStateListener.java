package app.feed;

/** The sheet settled at a position: the perf trace notes it, and an expanded sheet may show its nux. */
public final class SheetStateListener {
    public final ReshareBottomSheetFragment fragment;

    public SheetStateListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onPositionChanged(SheetPosition position) {
        ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, fragment.injectionContext)).markPoint("sheet_" + position.name().toLowerCase(java.util.Locale.US));
    }
}
