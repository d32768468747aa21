/*
 * Abstract base that keeps the UptimeClock passed in, for subclasses to read.
 */
package app.feed;

public abstract class ShowreelTimer {
    public final UptimeClock clock;

    public ShowreelTimer(UptimeClock uptimeClock) {
        this.clock = uptimeClock;
    }
}
