/*
 * Groups the five counters one logging window reports. FrameRateTask annotates each one and then
 * calls reset, so the next window starts from zero.
 */
package app.feed;

/** The counters of one logging window (see FrameRateLogger.recordFrame). */
public final class FrameWindowCounters {
    public final FrameCounter droppedFrames = new FrameCounter();
    public final FrameCounter largeDropFrames = new FrameCounter();
    public final FrameCounter droppedFrameSum = new FrameCounter();
    public final FrameCounter frameSum = new FrameCounter();
    public final FrameCounter elapsedTime = new FrameCounter();

    /**
     * A counter added as a field must also be reset here, or it carries over into the next window.
     */
    public void reset() {
        droppedFrames.reset();
        largeDropFrames.reset();
        droppedFrameSum.reset();
        frameSum.reset();
        elapsedTime.reset();
    }
}
