package app.feed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The blame sources known to the frame loggers, and the state mask of the frame being drawn: a
 * report sets its source's state bit until endFrame.
 */
public final class FrameRateRegistry {
    private static volatile FrameRateRegistry instance;
    public final Object lock = new Object();
    public final Set<FrameBlameSource> sources = new LinkedHashSet<>();
    public volatile long stateMask;
    public volatile boolean active;

    public static FrameRateRegistry get(InjectorContext injector) {
        if (instance == null) {
            synchronized (FrameRateRegistry.class) {
                if (instance == null) {
                    instance = new FrameRateRegistry();
                }
            }
        }
        return instance;
    }

    public void report(FrameBlameSource source) {
        synchronized (lock) {
            sources.add(source);
            stateMask |= 1L << source.getState().ordinal();
        }
    }

    public void endFrame() {
        synchronized (lock) {
            stateMask = 0;
        }
    }
}
