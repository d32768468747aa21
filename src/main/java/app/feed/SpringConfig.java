package app.feed;

/** How a spring moves (a popover's overlay, the app's springs): its tension and friction. */
public final class SpringConfig {
    public final double tension;
    public final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringConfig create(double tension, double friction) {
        return new SpringConfig(tension, friction);
    }

    /** About how long the spring takes to settle, in ms (a stiffer, less damped spring is quicker). */
    public long settleMillis() {
        return Math.max(120L, Math.round(1000.0 * friction / Math.max(1.0, tension) * 8));
    }
}
