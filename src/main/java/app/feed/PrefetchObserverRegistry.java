package app.feed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The observers of page prefetches (binding 17340). */
public final class PrefetchObserverRegistry {
    public final Set<PrefetchObserver> observers = new CopyOnWriteArraySet<>();
}
