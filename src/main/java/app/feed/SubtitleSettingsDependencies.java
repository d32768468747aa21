/*
 * Bundles a device info object and a GraphQL service so the result-to-model functions can take
 * them as one constructor argument.
 */
package app.feed;

public final class SubtitleSettingsDependencies {
    public final DeviceInfo fetcher;
    public final GraphQLService2 responseCache;

    public SubtitleSettingsDependencies(DeviceInfo fetcher, GraphQLService2 responseCache) {
        this.fetcher = fetcher;
        this.responseCache = responseCache;
    }
}
