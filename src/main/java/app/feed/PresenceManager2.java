package app.feed;

import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Who is online: presence updates set a user's state, and the filters subscribed to that user are told. */
public class PresenceManager2 {
    public final Map<UserKey, UserKey> keyCache = new ConcurrentHashMap<>();
    private final Set<UserKey> online = ConcurrentHashMap.newKeySet();
    private final Map<UserKey, List<UserKeyFilter>> subscribers = new HashMap<>();

    public boolean isOnline(UserKey key) {
        return key != null && online.contains(key);
    }

    /** A presence update for one user (from the presence channel). */
    public void setOnline(UserKey key, boolean isOnline) {
        boolean changed = isOnline ? online.add(key) : online.remove(key);
        if (changed) notifyUser(key);
    }

    public synchronized void subscribe(UserKey key, UserKeyFilter listener) {
        subscribers.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    public synchronized void unsubscribe(UserKey key, UserKeyFilter listener) {
        List<UserKeyFilter> list = subscribers.get(key);
        if (list != null && list.remove(listener) && list.isEmpty()) subscribers.remove(key);
    }

    /** Tells every subscriber the current state of the users it follows. */
    public void notifyChanged() {
        List<UserKey> keys;
        synchronized (this) {
            keys = new ArrayList<>(subscribers.keySet());
        }
        for (UserKey key : keys) notifyUser(key);
    }

    private void notifyUser(UserKey key) {
        List<UserKeyFilter> list;
        synchronized (this) {
            List<UserKeyFilter> current = subscribers.get(key);
            if (current == null) return;
            list = new ArrayList<>(current);
        }
        PresenceOptions options = isOnline(key) ? PresenceOptions.ONLINE : PresenceOptions.OFFLINE;
        for (UserKeyFilter filter : list) filter.matches(key, options);
    }
}
