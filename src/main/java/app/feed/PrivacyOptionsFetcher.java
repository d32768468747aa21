/*
 * Fetches the viewer's composer privacy options and keeps the result in the shared
 * PrivacyOptionsCache. fetch either answers from the cache or runs the query, and toPrivacyData
 * turns the result into selectable data. Both toPrivacyData and select replace cache.privacyData
 * with a new object instead of changing it. The cache is a process-wide singleton, so every holder
 * of it sees the latest fetch or selection.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fetches the viewer's composer privacy options (ComposerPrivacyOptionsQuery: the viewer's
 * privacy_options and the label of its selected_privacy_option) and keeps them in the PrivacyOptionsCache; a
 * selection made in a sheet becomes the cached selection (one per application).
 */
public final class PrivacyOptionsFetcher {
    /**
     * Created on the first getInstance call, which is synchronized so only one instance is ever
     * made.
     */
    private static PrivacyOptionsFetcher instance;

    public final GraphQLService2 queryExecutor;
    public final PrivacyOptionsCache cache;

    public PrivacyOptionsFetcher(InjectorContext injector) {
        this.queryExecutor = GraphQLService2.getInstance(injector);
        this.cache = PrivacyOptionsCache.getInstance(injector);
    }

    /**
     * The instance is always built from the application injector, whatever injector the first
     * caller passes.
     */
    public static synchronized PrivacyOptionsFetcher getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new PrivacyOptionsFetcher(injector.getApplicationInjector());
        }
        return instance;
    }

    /** Cached options when stale data is fine and some are cached; else the back end's. */
    public ListenableFuture fetch(DataFreshness freshness) {
        // The volatile field is read once, so the null check and the returned value come from the
        // same snapshot.
        SelectablePrivacyData cached = cache.privacyData;
        // Any other freshness, or an empty cache, always goes to the back end.
        if (freshness == DataFreshness.STALE_DATA_OKAY && cached != null) {
            return Futures.immediateFuture(cached);
        }
        GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(499));
        // The direct executor runs toPrivacyData on the thread that completes the query, and that
        // call also writes the cache.
        return Futures.transform(queryExecutor.execute(request), this::toPrivacyData, MoreExecutors.directExecutor());
    }

    private SelectablePrivacyData toPrivacyData(GraphQLResult result) {
        GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) result.data;
        // With no data the list is empty, so selected stays -1 and the option is null.
        ImmutableList<GraphQLPrivacyOption> options = viewer == null ? ImmutableList.of()
                : viewer.getModelList(TreeJNI.keyOf("privacy_options"), GraphQLPrivacyOption.class, GraphQLPrivacyOption.TYPE_TAG);
        String selectedLabel = viewer == null ? null : viewer.AHs(TreeJNI.keyOf("selected_privacy_option"));
        // Defaults to the first option and moves to the last option whose label equals the
        // selected label. For labels Public, Friends, Only me and selected "Friends", selected
        // becomes 1. With no match, or a null selected label, it stays 0.
        int selected = options.isEmpty() ? -1 : 0;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getLabel() != null && options.get(i).getLabel().equals(selectedLabel)) {
                selected = i;
            }
        }
        GraphQLPrivacyOption option = selected < 0 ? null : options.get(selected);
        SelectablePrivacyData data = new SelectablePrivacyDataBuilder(new PrivacyOptionsResult(options, ImmutableList.of(),
                ImmutableList.of(), ImmutableList.of(), selected, option, -1, null, false, true)).selectPrivacyOption(option).build();
        // The cache is written before the future completes, so a later STALE_DATA_OKAY fetch
        // returns this data.
        cache.privacyData = data;
        return data;
    }

    /** The option chosen for a share becomes the cached selection. */
    public void select(GraphQLPrivacyOption option) {
        // Does nothing until a fetch has filled the cache.
        SelectablePrivacyData data = cache.privacyData;
        if (data != null) {
            cache.privacyData = new SelectablePrivacyDataBuilder(data).selectPrivacyOption(option).build();
        }
    }
}
