/*
 * Supplies a fixed duration of 90000 to the duration configuration hook.
 */
package app.feed;

public final class ShortFormMaxDuration extends DurationConfig {
    @Override
    public int getDuration() {
        return 90000;
    }
}
