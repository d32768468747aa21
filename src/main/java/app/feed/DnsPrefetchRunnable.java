package app.feed;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** Resolves a host ahead of the browser's request, so that its address is cached when the page loads. */
public final class DnsPrefetchRunnable implements Runnable {
    public final BrowserLiteIntentHandler handler;
    public final String host;

    public DnsPrefetchRunnable(BrowserLiteIntentHandler handler, String host) {
        this.handler = handler;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            Logger2.warn("DNSPrefetch", "Failed to resolve " + host, e);
        }
    }
}
