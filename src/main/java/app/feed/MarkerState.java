package app.feed;

/**
 * One named span of a BasicPerfMarker: started, then complete (Constants.STATE_COMPLETE) when it
 * ends, then reported once its end is logged.
 */
public final class MarkerState {
    public static final int STATE_STARTED = 1;
    public static final int STATE_REPORTED = 2;

    public int state = STATE_STARTED;
    public final long startTime;
    public long endTime = -1;

    public MarkerState(long startTime) {
        this.startTime = startTime;
    }
}
