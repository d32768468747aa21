/*
 * Chooses DataProviderPackageMap when ArConfig reports enabled, or the empty fallback map
 * otherwise, and wraps the choice in MapHolder6 at construction.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class ModelMapSelector {
    public static SingletonHolder instance;
    public static final Map packageMap = new DataProviderPackageMap();
    public static final Map fallbackMap = new HashMap();
    public ScopedProvider2 provider;
    public final MapHolder6 mapHolder;

    public ModelMapSelector(InjectorContext injectorLike) {
        // The provider is assigned inline because the ArConfig lookup needs it.
        ArConfig config = (ArConfig) ServiceLocator2.getService(2, 25073, provider = new ScopedProvider2(3, injectorLike));
        mapHolder =
                new MapHolder6(config.isEnabled() ? packageMap : fallbackMap);
    }
}
