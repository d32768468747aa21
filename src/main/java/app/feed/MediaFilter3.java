package app.feed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The seen states of the camera roll's media (by media id): the ones now and the ones before, and
 * the ids whose change has already been drawn, so a cursor section redraws only the rows whose
 * items changed.
 */
public final class MediaFilter3 {
    public final Map<String, Integer> currentSeenStates;
    public final Map<String, Integer> previousSeenStates;
    public final Set<String> changedIds = new HashSet<>();

    public MediaFilter3(Map<String, Integer> currentSeenStates, Map<String, Integer> previousSeenStates) {
        this.currentSeenStates = new HashMap<>(currentSeenStates);
        this.previousSeenStates = new HashMap<>(previousSeenStates);
    }

    public MediaFilter3() {
        this(new HashMap<>(), new HashMap<>());
    }
}
