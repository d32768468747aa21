package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * The accounts linked to each signed-in user for sharing (count per user), and the users who have
 * already been welcomed to sharing, and the token of the last Facebook / Instagram sign-on.
 */
public final class UserStore {
    public final ScopedProvider2 scopedProvider;
    private final Map<String, Integer> linkedAccountCounts = new HashMap<>();
    private final Map<String, Boolean> seenUsers = new HashMap<>();
    private final Map<Boolean, String> ssoTokens = new HashMap<>();

    public UserStore(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(2, injector);
    }

    public static UserStore create(InjectorContext injector) {
        return new UserStore(injector);
    }

    public static UserStore getInstance(InjectorContext injector) {
        return (UserStore) injector.getInstance(41785);
    }

    public synchronized int getCount(String userId) {
        Integer count = linkedAccountCounts.get(userId);
        return count == null ? 0 : count;
    }

    public synchronized void setCount(String userId, int count) {
        linkedAccountCounts.put(userId, count);
    }

    public synchronized void saveToken(boolean isFacebook, String token) {
        ssoTokens.put(isFacebook, token);
    }

    /** The welcomed users, or a copy of them when asked for one. */
    public static Map<String, Boolean> getSeenUsers(UserStore store, boolean copy) {
        synchronized (store) {
            return copy ? new HashMap<>(store.seenUsers) : store.seenUsers;
        }
    }
}
