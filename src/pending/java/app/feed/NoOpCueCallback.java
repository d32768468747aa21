/*
 * Implements CueCallback with empty methods, so both events are ignored.
 */
package app.feed;

public final class NoOpCueCallback implements CueCallback {
    @Override
    public final void onPlayerHostChanged(PlayerHost playerHost) {
    }

    @Override
    public final void onStart() {
    }
}
