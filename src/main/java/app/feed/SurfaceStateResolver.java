package app.feed;

import java.util.HashMap;

/** The display state of each story's video surface, by story id (binding 33800); unknown stories are hidden. */
public final class SurfaceStateResolver {
    public final HashMap<String, SurfaceDisplayState> states = new HashMap<>();

    public synchronized SurfaceDisplayState getSurfaceState(String storyId) {
        SurfaceDisplayState state = storyId == null ? null : states.get(storyId);
        return state != null ? state : SurfaceDisplayState.HIDDEN;
    }
}
