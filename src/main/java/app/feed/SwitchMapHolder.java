/*
 * Holds four int tables, one per enum, each indexed by a constant's ordinal and giving that
 * constant a small case number starting at 1. All tables are filled once, when the class
 * initializes. The first is allocated in its field initializer and the other three inside the
 * static block, just before their entries are written. The five PlaybackState2 entries are the
 * same five states that AdBreakPlaybackSubscriber handles.
 */
package app.feed;

// Ordinal lookup tables for switches over these enums; constants missing at runtime are skipped
public final class SwitchMapHolder {
    /**
     * Sized from values().length, so a constant that has no entry here keeps the default 0, which
     * matches no numbered case.
     */
    public static final int[] $SwitchMap$app$feed$PlaybackState2 = new int[PlaybackState2.values().length];
    public static final int[] $SwitchMap$app$feed$AdState;
    public static final int[] $SwitchMap$app$feed$AdBreakType;
    public static final int[] $SwitchMap$app$feed$PlayerType;

    static {
        try {
            // Example: if PAUSED had ordinal 2, slot 2 would hold 1; the case number follows the
            // order of the entries here, not the ordinal.
            $SwitchMap$app$feed$PlaybackState2[PlaybackState2.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$PlaybackState2[PlaybackState2.ATTEMPT_TO_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$PlaybackState2[PlaybackState2.ATTEMPT_TO_PLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$PlaybackState2[PlaybackState2.PLAYING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$PlaybackState2[PlaybackState2.PLAYBACK_COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Allocation comes before the writes below; numbering restarts at 1 for each enum, so a
        // case number only has meaning within its own table.
        $SwitchMap$app$feed$AdState = new int[AdState.values().length];
        try {
            $SwitchMap$app$feed$AdState[AdState.AD_BREAK_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdState[AdState.TRANSITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdState[AdState.WAIT_FOR_FETCHING_AD_BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdState[AdState.STATIC_COUNTDOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdState[AdState.AD_BREAK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdState[AdState.POST_HIDE_AD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // AdBreakType numbering is LIVE 1, NONLIVE 2 and VOD 3; any other constant of that enum
        // reads 0.
        $SwitchMap$app$feed$AdBreakType = new int[AdBreakType.values().length];
        try {
            $SwitchMap$app$feed$AdBreakType[AdBreakType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdBreakType[AdBreakType.NONLIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$AdBreakType[AdBreakType.VOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feed$PlayerType = new int[PlayerType.values().length];
        try {
            $SwitchMap$app$feed$PlayerType[PlayerType.INLINE_PLAYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$PlayerType[PlayerType.CHANNEL_PLAYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$PlayerType[PlayerType.SOCIAL_PLAYER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$feed$PlayerType[PlayerType.FULL_SCREEN_PLAYER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
