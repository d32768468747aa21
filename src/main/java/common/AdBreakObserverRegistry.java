/*
 * Holds the ad-break callbacks that have been added and not yet removed.
 */
package common;

import app.feed.AdBreakCallbacks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The live ad-break plugins that are loaded now (binding 34113). */
public final class AdBreakObserverRegistry {
    /**
     * Copy-on-write: iteration sees a snapshot, and adding the same observer twice keeps one
     * entry.
     */
    public final Set<AdBreakCallbacks> observers = new CopyOnWriteArraySet<>();

    public void addObserver(AdBreakCallbacks observer) {
        observers.add(observer);
    }

    public void removeObserver(AdBreakCallbacks observer) {
        observers.remove(observer);
    }
}
