package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * The back-press handlers of a screen's panels: a back press goes to the one registered last first,
 * then to the earlier ones, until one takes it.
 */
public final class BackHandlerRegistry {
    private final List<BackPressHandler> handlers = new ArrayList<>();

    public void addBackHandler(BackPressHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeBackHandler(BackPressHandler handler) {
        handlers.remove(handler);
    }

    /** True when a handler took the back press. */
    public boolean onBackPressed() {
        List<BackPressHandler> registered = new ArrayList<>(handlers);
        for (int i = registered.size() - 1; i >= 0; i--) {
            if (registered.get(i).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
