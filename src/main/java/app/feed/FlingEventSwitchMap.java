package app.feed;

/** The case numbers of a switch over FlingEvent (LEFT 1, RIGHT 2, UP 3, DOWN 4), by ordinal. */
public final class FlingEventSwitchMap {
    public static final int[] $SwitchMap$app$feed$FlingEvent = new int[FlingEvent.values().length];

    static {
        $SwitchMap$app$feed$FlingEvent[FlingEvent.LEFT.ordinal()] = 1;
        $SwitchMap$app$feed$FlingEvent[FlingEvent.RIGHT.ordinal()] = 2;
        $SwitchMap$app$feed$FlingEvent[FlingEvent.UP.ordinal()] = 3;
        $SwitchMap$app$feed$FlingEvent[FlingEvent.DOWN.ordinal()] = 4;
    }

    private FlingEventSwitchMap() {}
}
