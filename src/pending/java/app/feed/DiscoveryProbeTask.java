/*
 * Timer task that probes one URL through DialDiscovery.probe on the timer's thread, using the
 * discovery and URL fixed at construction.
 */
package app.feed;

import java.net.URL;
import java.util.TimerTask;

public final class DiscoveryProbeTask extends TimerTask {

    public final DialDiscovery discovery;
    public final URL url;

    public DiscoveryProbeTask(DialDiscovery discovery, URL url) {
        this.discovery = discovery;
        this.url = url;
    }

    @Override
    public final void run() {
        DialDiscovery.probe(this.discovery, this.url);
    }
}
