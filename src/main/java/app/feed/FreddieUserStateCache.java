/*
 * Per-user cache holding a long-keyed sparse array of ImmutableMaps, a subscription map and a set
 * of threads to backfill. getInstance builds an instance only when the holder's enterScope reports
 * true, and otherwise returns the one the holder already stores. getMapForKey reads the sparse
 * array.
 */
package app.feed;

import androidx.collection.LongSparseArray;
import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@UserScoped
public final class FreddieUserStateCache {
    public static SingletonHolder singletonHolder;
    public final LongSparseArray cache = new LongSparseArray();
    public final Map mSubscriptionMap = new HashMap();
    public final Set threadsToBackfill = new HashSet();

    public static final FreddieUserStateCache getInstance(InjectorContext injectorLike) {
        // The class-level lock serializes scope entry and exit across threads that share the
        // static holder.
        synchronized (FreddieUserStateCache.class) {
            SingletonHolder holder = singletonHolder = SingletonHolder.obtain(singletonHolder);
            SingletonHolder current;
            FreddieUserStateCache instance;
            try {
                if (holder.enterScope(injectorLike)) {
                    singletonHolder.getScopeInjector();
                    singletonHolder.A00 = new FreddieUserStateCache();
                }
                current = singletonHolder;
                instance = (FreddieUserStateCache) current.A00;
            } catch (Throwable th) {
                // The scope is exited before rethrowing, so each enterScope is paired with an
                // exitScope on the failure path too.
                singletonHolder.exitScope();
                throw th;
            }
            current.exitScope();
            return instance;
        }
    }

    public final ImmutableMap getMapForKey(Long l) {
        // The key is unboxed, so a null Long throws NullPointerException; a key that is not
        // present gives null from LongSparseArray.
        return (ImmutableMap) this.cache.get(l.longValue());
    }
}
