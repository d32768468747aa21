/*
 * Builds the request for an article fetch. A query shape is filled with IDs, layout sizes, limits,
 * feature flags and a session ID, then wrapped with cache duration, priority, viewer and fetch
 * policy. The constructor reads the factory's prefetch flag and the force-network preference once,
 * so a later change to the preference does not reach an existing instance. isReadDbEnabled and
 * buildRequest share that networkOnly flag and stay in step: the local database is skipped exactly
 * when the request is sent with NETWORK_ONLY.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ArticleQuery extends FetchRequest implements ChannelsInitializer {
    public ScopedProvider2 serviceProvider;
    public FbSharedPreferences prefs;
    public GatekeeperStore config;
    public boolean prefetchEnabled;
    public final boolean networkOnly;

    public ArticleQuery(ArticleQueryFactory factory) {
        super(factory);
        InjectorContext locator = ServiceLocator2.get(factory.context);
        serviceProvider = new ScopedProvider2(1, locator);
        prefs = SharedPrefsProvider.get(locator);
        config = GatekeeperProvider.get(locator);
        prefetchEnabled = factory.prefetchEnabled;
        networkOnly = prefs.Afc(CacheKeysModule.FORCE_NETWORK_KEY, false);
    }

    @Override
    public final boolean isReadDbEnabled() {
        if (networkOnly) {
            return false;
        }
        return imageSizing.readDB;
    }

    @Override
    public final Object buildRequest() {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(332);

        query.addStringVariable(videoId, 10);
        query.putStringParam("ctaID", videoId);
        query.putNumberParam("maxAuthors", 100);
        query.putIntParam(1000, 58);
        query.putNumberParam("maxListElements", 100);
        query.putNumberParam("maxSlideshowMedia", 100);
        query.addStringVariable(fetchPolicy.toString(), 73);
        query.putScaleParam(pixelRatio.toDouble(), 3);
        query.putNumberParam("numFeaturedArticlesToFetch", 15);
        query.putNumberParam("numRelatedArticlesToFetch", 3);
        query.putIntParam(super.halfWidth, 89);
        query.putIntParam(super.adHeight, 88);
        query.putIntParam(2500, 18);
        query.putIntParam(super.screenHeight, 17);
        query.addBooleanVariable(true, 24);
        query.putIntParam(super.screenWidth, 50);
        query.putStringParam("logoSizeType", "ARTICLE_LOGO_2X");
        query.putIntParam(120, 72);
        // The value sent is the inverse of the gatekeeper check, so an enabled gatekeeper sends
        // false.
        query.addBooleanVariable(!config.isEnabled(282613143569892L), 55);
        query.addBooleanParam("fetch_stonehenge_read_mutation_trigger_info", prefetchEnabled);
        query.addStringVariable(sourceName, 122);
        query.addStringVariable(transformName, 119);

        // The session ID is looked up each time a request is built, not stored on the instance.
        query.putInputParam(((ClientIdProvider) ServiceLocator2.getService(0, 16797, serviceProvider)).getSessionId(), 8);

        // Narrow screens also send their size under two extra keys; for example, a width of 720
        // writes 720 and the height, while a width of 1080 writes neither.
        if (super.screenWidth < 960) {
            query.putIntParam(super.screenWidth, 119);
            query.putIntParam(super.screenHeight, 118);
        }

        query.addStringVariable("HD", 96);
        query.addStringVariable("MPEG_DASH", 97);
        query.addStringVariable("MPEG_DASH", 94);

        GraphQLRequest2 request = GraphQLRequest2.create(query);
        request.setCacheDuration(super.cacheDuration);
        request.setPriority(priority);
        request.viewerContext = viewer;
        // NETWORK_ONLY replaces the image-sizing policy whenever the force-network preference was
        // set at construction.
        FetchPolicy2 policy = networkOnly ? FetchPolicy2.NETWORK_ONLY : imageSizing;
        request.setFetchPolicy(policy);
        // Only cached requests get the adaptive-prefetch tag.
        if (useCache) {
            request.addTag("graphql_optimizer:adaptive_prefetch");
        }
        return request;
    }
}
