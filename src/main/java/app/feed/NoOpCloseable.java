/*
 * Releasable whose close does nothing, usable where nothing needs releasing.
 */
package app.feed;

public final class NoOpCloseable implements Releasable {
    @Override
    public final void close() {
    }
}
