package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The translation state of each translated text, by translation id (binding 25680). */
public final class TranslationStore {
    private final Map<String, TranslationData> byId = new HashMap<>();

    /** The entry of translationId, made (showing the original) on first use. */
    public synchronized TranslationData getPillConfig(String translationId) {
        return byId.computeIfAbsent(translationId, id -> new TranslationData());
    }
}
