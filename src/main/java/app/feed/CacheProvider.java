/*
 * Gets an instance through the service locator under binding 17543 and turns a story's props into
 * an array node of tracking data through JsonNodeHelper. getInstance, get and create all resolve
 * it the same way. The four other getters each return whatever getTrackingData returns for the
 * same props.
 */
package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Hands the ad and video rows the tracking codes of the row they show (binding 17543), as
 * JsonNodeHelper reads them.
 */
public final class CacheProvider {
    public final InjectorContext injector;

    public CacheProvider(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * The constructor only keeps the injector; callers are expected to go through this lookup
     * instead.
     */
    public static CacheProvider getInstance(InjectorContext injector) {
        return (CacheProvider) ServiceLocator2.getService(17543, injector);
    }

    public static CacheProvider get(InjectorContext injector) { return getInstance(injector); }

    public static CacheProvider create(InjectorContext injector) { return getInstance(injector); }

    public ArrayNode getTrackingData(StoryHolder props) {
        return JsonNodeHelper.toArrayNode(props);
    }

    public ArrayNode getJsonNode(StoryHolder props) { return getTrackingData(props); }

    public ArrayNode toJsonNode(StoryHolder props) { return getTrackingData(props); }

    public ArrayNode getLoggingData(StoryHolder props) { return getTrackingData(props); }

    public ArrayNode getCachedNode(StoryHolder props) { return getTrackingData(props); }
}
