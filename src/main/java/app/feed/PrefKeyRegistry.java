package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The preference keys of the React debug overlay's toggles, one per marker title, made once each. */
public final class PrefKeyRegistry {
    public static final PrefKeyRegistry INSTANCE = new PrefKeyRegistry();
    public static final PrefKey ROOT = PrefKeys.ROOT.child("react_debug_overlay/");

    private final Map<String, AbstractFbPrefKey> keys = new HashMap<>();

    public synchronized AbstractFbPrefKey getPrefKey(String title) {
        AbstractFbPrefKey key = keys.get(title);
        if (key == null) {
            key = ROOT.child(title);
            keys.put(title, key);
        }
        return key;
    }
}
