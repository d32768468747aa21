package app.feed;

public final class ClockOwner {
    public final MillisClock clock;

    /**
     * Always uses the shared Clock3 instance, so no other clock can be supplied.
     */
    public ClockOwner() {
        this.clock = Clock3.INSTANCE;
    }
}
