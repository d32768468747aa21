package app.feed;

public final class ClockOwner {
    public final MillisClock clock;

    /**
     * Always uses the shared SystemClock2 instance, so no other clock can be supplied.
     */
    public ClockOwner() {
        this.clock = SystemClock2.INSTANCE;
    }
}
