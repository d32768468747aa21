// Stand-in for the maker's RTI client (the realtime MQTT connection to the maker's servers, which
// MainService keeps up). The servers can't be reached here: start() only marks the client started
// in this process and counts the starts, so a started service can be seen to start it.
package X;

import app.feed.InjectorContext;

import java.util.concurrent.atomic.AtomicInteger;

public final class RtiClient {
    private static volatile RtiClient instance;

    /** How many times the client was started in this process. */
    public final AtomicInteger starts = new AtomicInteger();

    public static RtiClient getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (RtiClient.class) {
                if (instance == null) {
                    instance = new RtiClient();
                }
            }
        }
        return instance;
    }

    public void start() {
        starts.incrementAndGet();
    }

    public boolean isStarted() {
        return starts.get() > 0;
    }
}
