/*
 * Keeps an ordered list of value listeners under a private lock and fans values out to them.
 * notifyListeners resolves each holder's value, iterates the listeners outside the lock, then runs
 * invalidateRunnable if the volatile flag asks for it.
 */
package app.feed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DirtyListenerSet implements PlaybackListener4, PlayerListener2 {
    /**
     * Volatile so a flag set on one thread is seen by notifyListeners running on another.
     */
    public volatile boolean invalidateOnNotify;
    public final Object lock;
    /**
     * Guarded by lock for every add, remove and read.
     */
    public final List listeners;
    public final Runnable invalidateRunnable;
    public final Runnable secondaryRunnable;

    public DirtyListenerSet(Runnable invalidateRunnable, Runnable secondaryRunnable) {
        super();
        lock = new Object();
        listeners = new ArrayList<>();
        this.invalidateRunnable = invalidateRunnable;
        this.secondaryRunnable = secondaryRunnable;
    }

    /**
     * Priority listeners are inserted at the front, so the most recently added priority listener
     * is notified first and all of them precede ordinary ones.
     */
    @Override
    public final void addListener(CacheListener2 cacheListener) {
        synchronized (lock) {
            if (cacheListener instanceof PriorityListener) {
                listeners.add(0, cacheListener);
            } else {
                listeners.add(cacheListener);
            }
        }
    }

    /**
     * Notification is value-major: for two holders and three listeners, each listener sees value
     * one, then each sees value two, giving six onValueChanged calls.
     */
    @Override
    public final void notifyListeners(StoryHolder... storyHolders) {
        int storyLength = storyHolders.length;
        Object[] newValues = new Object[storyLength];

        for (int i = 0; i < storyLength; i++) {
            StoryHolder storyHolder = storyHolders[i];
            Object holderValue = storyHolder.getValue();
            // A null value is replaced by the holder's defaultValue.
            if (holderValue == null) {
                holderValue = storyHolder.defaultValue;
            }
            newValues[i] = holderValue;
        }
        // Snapshot the listeners under the lock, then notify outside of it.
        AbstractCollection listenersCopy;
        synchronized (lock) {
            // With no listeners the method returns here, which also skips invalidation even when
            // invalidateOnNotify is true.
            if (this.listeners.isEmpty()) {
                return;
            }
            listenersCopy = new KeyframesResult<>(this.listeners);
        }

        // With zero holders no listener is called, but invalidation can still run.
        for (int i = 0; i < storyLength; i++) {
            Object newValue = newValues[i];
            Iterator iterator = listenersCopy.iterator();

            while (iterator.hasNext()) {
                CacheListener2 listener = (CacheListener2) iterator.next();
                listener.onValueChanged(newValue);
            }
        }
        if (invalidateOnNotify) {
            invalidate();
        }
    }

    @Override
    public final void removeListener(CacheListener2 cacheListener2) {
        synchronized (lock) {
            listeners.remove(cacheListener2);
        }
    }

    /**
     * Only stores the flag; it takes effect at the end of the next notifyListeners.
     */
    @Override
    public final void setNeedsInvalidate(boolean invalidate) {
        invalidateOnNotify = invalidate;
    }

    /**
     * Runs the runnable on the caller's thread, with no lock held.
     */
    @Override
    public final void invalidate() {
        invalidateRunnable.run();
    }
}
