/*
 * Shared cache of model shapes keyed by string. getInstance creates the single instance inside the
 * class lock through SingletonHolder. It releases the holder on both the normal path and the
 * exception path and rethrows any failure. getModel is synchronized and returns null for an
 * unknown key.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashMap;
import java.util.Map;

public final class ShapeCache {
    public static SingletonHolder instance;
    public final Map models = new HashMap<>();
    public final Map pendingModels = new HashMap<>();

    public static final ShapeCache getInstance(InjectorContext injector) {
        synchronized (ShapeCache.class) {
            instance = SingletonHolder.of(instance);
            ShapeCache result;
            try {
                if (instance.shouldInit(injector)) {
                    instance.get();
                    instance.A00 = new ShapeCache();
                }
                result = (ShapeCache) instance.A00;
            } catch (Throwable e) {
                // The release runs before the rethrow, so a failed creation does not leave the
                // holder held.
                instance.release();
                throw e;
            }
            instance.release();
            return result;
        }
    }

    public final synchronized GSTModelShape1S0000000 getModel(String key) {
        if (models.containsKey(key)) {
            return (GSTModelShape1S0000000) models.get(key);
        }
        return null;
    }
}
