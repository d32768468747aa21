/*
 * Tells whether a deadline chosen by the gate's state has passed on a boot clock, reading the
 * state, the timestamp and the clock under the gate's lock.
 */
package app.feed;

public final class TimeGate {
    public static volatile TimeGate instance;
    public int state;
    public long timestamp;
    public final Clock clock;

    // True when the current time is past the deadline for the current state
    public static final boolean hasElapsed(TimeGate timeGate, long delay) {
        synchronized (timeGate) {
            long now = timeGate.clock.now();
            long deadline = 0;
            // State 1 uses the caller's delay, state 2 a fixed 3460, and state 3 the timestamp
            // plus 1700, so a timestamp of 1000 passes once now exceeds 2700. Any other state,
            // including the initial 0, counts as elapsed.
            switch (timeGate.state) {
                case 1:
                    deadline = delay;
                    break;
                case 2:
                    deadline = 3460;
                    break;
                case 3:
                    deadline = timeGate.timestamp + 1700;
                    break;
                default:
                    return true;
            }
            return now > deadline;
        }
    }

    public TimeGate(InjectorContext injectorContext) {
        this.clock = BootClockProvider.get(injectorContext);
    }
}
