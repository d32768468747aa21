package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The rows of a flyout list: set once loaded; listeners hear of each change. */
public class FlyoutDataSource {
    private final List<Object> items = new ArrayList<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized List<Object> getItems() {
        return new ArrayList<>(items);
    }

    public void setItems(List<?> loaded) {
        synchronized (this) {
            items.clear();
            items.addAll(loaded);
        }
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    public synchronized void addListener(Runnable listener) {
        listeners.add(listener);
    }
}
