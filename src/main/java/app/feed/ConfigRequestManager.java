package app.feed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The avatar editor's config requests in one activity (binding 25365): the open ones, until they
 * are answered, time out or are disposed. Its slots: 3 the GraphQL service (8766), 6 the screen
 * size (8988), 7 the context (8223), 0 the main-thread executor (8293).
 */
public final class ConfigRequestManager {
    public final ScopedProvider2 injector;
    public final Set<FbGraphQLSubscriber> subscribers = new LinkedHashSet<>();

    public ConfigRequestManager(InjectorContext injector) {
        this.injector = new ScopedProvider2(8, injector);
    }
}
