package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value a mounted view follows without a new layout (a scrubber's position, a label's alpha or
 * scale): setting it tells each listener the new value.
 */
public final class DynamicValue {
    /** Told each new value of a DynamicValue. */
    public interface Listener {
        void onValueChanged(DynamicValue value);
    }

    private Object value;
    private final List<Listener> listeners = new ArrayList<>();

    public DynamicValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onValueChanged(this);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
