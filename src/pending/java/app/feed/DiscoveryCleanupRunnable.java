/*
 * Deferred cleanup for DIAL discovery. It checks active when it runs, so a task queued before
 * discovery stopped does nothing.
 */
package app.feed;

public final class DiscoveryCleanupRunnable implements Runnable {

    public final DialDiscovery discovery;

    public DiscoveryCleanupRunnable(DialDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final void run() {
        DialDiscovery dialDiscovery = this.discovery;
        if (dialDiscovery.active) {
            DialDiscovery.cleanup(dialDiscovery);
        }
    }
}
