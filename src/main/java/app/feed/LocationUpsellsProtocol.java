/*
 * Builds a GraphQL query for location upsells and sends it through the injected service and task
 * runner. The reply goes to an UpsellFetchCallback, which unwraps it for the caller's Disposable2.
 * The service and runner are taken from the injector at construction, while the device session id
 * is looked up through lazyProvider on each fetch.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class LocationUpsellsProtocol {
    public ScopedProvider2 lazyProvider;
    public final GraphQLService2 requestFactory;
    public final TaskRunner3 executor;

    public LocationUpsellsProtocol(final InjectorContext injector) {
        this.lazyProvider = new ScopedProvider2(1, injector);
        this.requestFactory = GraphQLService2.getInstance(injector);
        this.executor = TaskRunner3.getInstance(injector);
    }

    public final void fetchUpsells(final String source, final String locale, final String platform, final boolean enabled, final boolean bgCollectionChecked, final boolean latStorageChecked, final Disposable2 callback) {
        final UpsellFetchCallback fetchCallback = new UpsellFetchCallback(this, callback);
        final GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(382);
        query.addStringVariable(source, 118);
        query.addStringVariable(locale, 40);
        query.addStringValue("view_type", platform);
        query.addBooleanVariable("location_storage", enabled);
        // historyPrompt stays null unless latStorageChecked is set, so the query's prompt variable
        // holds either that constant or null.
        Object historyPrompt = null;
        if (latStorageChecked) {
            historyPrompt = "LOCATION_HISTORY_PROMPT";
        }
        query.addStringVariable((String)historyPrompt, 81);
        query.addBooleanVariable("background_collection", bgCollectionChecked);
        query.addStringVariable(((DeviceInfo)ServiceLocator2.get(0, 8587, this.lazyProvider)).getSessionId(), 36);
        final GraphQLRequest2 request = GraphQLRequest2.create(query);
        // fetchUpsells returns nothing; the caller learns the outcome only through fetchCallback
        // once the submitted request completes.
        this.executor.execute("LocationUpsellsNTProtocol.fetchLHNT", this.requestFactory.submit(request), fetchCallback);
    }
}
