package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one checkout in the {@link PickerStore}; callers hold lock while they change them. */
public final class PickerListenerRegistry {
    public final Object lock = new Object();
    public final List<Object> listeners = new ArrayList<>();
}
