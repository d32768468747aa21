package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Keeps who waits for a photo's tags to load (binding 25578, one per application). */
public final class TagsManager {
    public final List<TagsLoadedListener> listeners = new ArrayList<>();

    public void addListener(TagsLoadedListener listener) {
        this.listeners.add(listener);
    }
}
