package app.feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The short-form video posts waiting for their upload, shared by the creation result handlers
 * (binding 41830): one map of session id to inspiration session id per handler slot.
 */
public final class PendingResultsStore {
    public final Object lock = new Object();
    public final List<Map<String, String>> resultMaps = new ArrayList<>();
    /** Slot index -> index of its map in resultMaps. */
    public final Map<Integer, Integer> slotIndexes = new HashMap<>();

    private static volatile PendingResultsStore instance;

    /** The application's one store. */
    public static PendingResultsStore getInstance() {
        if (instance == null) {
            synchronized (PendingResultsStore.class) {
                if (instance == null) {
                    instance = new PendingResultsStore();
                }
            }
        }
        return instance;
    }

    public PendingResultsStore() {
        for (int slot = 0; slot < 3; slot++) {
            slotIndexes.put(slot, resultMaps.size());
            resultMaps.add(new HashMap<>());
        }
    }
}
