package app.feed;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The application's record of which container each video surface (a placement of Constants) is
 * shown in: a screen attaches its surface when it adds itself to a container and detaches it when
 * it leaves; a detach from another container leaves the record alone.
 */
public final class FeedbackController {
    private static FeedbackController instance;

    private final Map<Integer, ViewGroup> containers = new HashMap<>();

    public static synchronized FeedbackController getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new FeedbackController();
        }
        return instance;
    }

    public synchronized void attach(Integer surface, ViewGroup container) {
        this.containers.put(surface, container);
    }

    public synchronized void detach(Integer surface, ViewGroup container) {
        if (this.containers.get(surface) == container) {
            this.containers.remove(surface);
        }
    }
}
