/*
 * Keeps one mutable GSTModel per user scope, with the cache object obtained through a
 * SingletonHolder under the class lock.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphservice.modelutil.GSTModel;

/**
 * User-scoped holder for a single model.
 */
@UserScoped
public final class UserScopedModelCache {
    public static SingletonHolder instanceHolder;

    /**
     * Starts null and has no synchronization of its own.
     */
    public GSTModel model;

    /**
     * Under the class lock it gets or creates the holder, builds a new cache when the holder
     * reports the scope needs initialization, reads the instance from the holder and calls exit.
     * If any step throws, exit runs and the exception is rethrown.
     */
    public static final UserScopedModelCache getInstance(InjectorContext injectorContext) {
        UserScopedModelCache instance;
        SingletonHolder instanceHolder2;
        synchronized (UserScopedModelCache.class) {
            instanceHolder = SingletonHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.isNeedInit(injectorContext)) {
                    instanceHolder.enter();
                    instanceHolder.A00 = new UserScopedModelCache();
                }
                instanceHolder2 = instanceHolder;
                instance = (UserScopedModelCache) instanceHolder2.A00;
            } catch (Throwable th) {
                instanceHolder.exit();
                throw th;
            }
            instanceHolder2.exit();
        }
        return instance;
    }
}
