package app.feed;

/**
 * Passes its listener and maximum duration straight to TimedBase, adding nothing.
 */
public final class TimedRequest extends TimedBase {
    public TimedRequest(SampleListener sampleListener, long maxDuration) {
        super(sampleListener, maxDuration);
    }
}
