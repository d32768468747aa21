/*
 * Builds lookup arrays indexed by enum ordinal that turn CommercialBreakEvent, AdBreakState and
 * the viewer-mode constants into case numbers starting at 1. All three are filled once, in the
 * static initializer. Each array is sized to the number of values, so any value that is not listed
 * keeps the default 0.
 */
package app.feed;

/**
 * Switch tables mapping enum ordinals to case numbers.
 */
public final class EventSwitchMaps {
    /**
     * Sized from values() when the class loads: three events are listed, and any further values
     * read 0.
     */
    public static final int[] $SwitchMap$app$feed$CommercialBreakEvent = new int[CommercialBreakEvent.values().length];
    public static final int[] $SwitchMap$app$feed$AdBreakState;
    public static final int[] viewerModeSwitchMap;

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError that leaves only its own slot at 0 while the other slots are still
        // filled.
        try {
            $SwitchMap$app$feed$CommercialBreakEvent[CommercialBreakEvent.COMMERCIAL_BREAK_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$CommercialBreakEvent[CommercialBreakEvent.COMMERCIAL_BREAK_ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$CommercialBreakEvent[CommercialBreakEvent.CALL_ENDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feed$AdBreakState = new int[AdBreakState.values().length];
        try {
            $SwitchMap$app$feed$AdBreakState[AdBreakState.AD_BREAK_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdBreakState[AdBreakState.TRANSITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdBreakState[AdBreakState.WAIT_FOR_FETCHING_AD_BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdBreakState[AdBreakState.STATIC_COUNTDOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdBreakState[AdBreakState.AD_BREAK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Sized by Constants.values(2).length and indexed by intValue(); an intValue outside that
        // length would throw ArrayIndexOutOfBoundsException, which these catches do not handle.
        viewerModeSwitchMap = new int[Constants.values(2).length];
        try {
            viewerModeSwitchMap[Constants.MODE_PRIMARY.intValue()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewerModeSwitchMap[Constants.MODE_SECONDARY.intValue()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
