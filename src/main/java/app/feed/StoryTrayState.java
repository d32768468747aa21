/*
 * Holds the tray's visibility flag and pushes each change to every registered launch listener.
 */
package app.feed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Whether the stories tray is on screen; tells the registered launch listeners when it changes. */
public final class StoryTrayState {
    /**
     * Copy-on-write lets a listener remove itself, as cancel does, while setVisible is looping,
     * without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<StoryViewerLaunchListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The tray counts as visible until told otherwise.
     */
    private volatile boolean visible = true;

    public void addListener(StoryViewerLaunchListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(StoryViewerLaunchListener listener) {
        listeners.remove(listener);
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Listeners are called on every set, even when the value is unchanged.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        for (StoryViewerLaunchListener listener : listeners) {
            listener.onTrayVisibilityChanged(visible);
        }
    }
}
