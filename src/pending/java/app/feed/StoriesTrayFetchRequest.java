/*
 * Holds the inputs for one stories tray fetch and derives the tray connection from the source
 * model when the request is built. isEnabled reports that connection's enabled flag.
 */
package app.feed;

import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

public final class StoriesTrayFetchRequest implements Validatable {
    public final SourceModel sourceModel;
    public final CacheWrapper responseListener;
    public final StoriesTrayConfig requestParams;
    public final Executor executor;
    public final GraphQLService graphQLService;

    /**
     * Both fields are volatile, so a write made on one thread is visible to reads on another.
     */
    public volatile BucketFetchCallback cachedResult;
    public volatile boolean resultReady;
    public ConnectionData trayConfig;

    public StoriesTrayFetchRequest(
        SourceModel sourceModel,
        StoriesTrayConfig requestParams,
        CacheWrapper responseListener,
        Executor executor,
        GraphQLService graphQLService)
    {
        this.responseListener = responseListener;
        this.sourceModel = sourceModel;

        ConnectionData trayConfig;

        GSTMergedModel model = (GSTMergedModel) sourceModel;
        // A null model, or a missing sub-model, falls back to a connection built from an empty
        // list. trayConfig is therefore never null, and isEnabled can always read it.
        if (model == null || model.getSubModel(915) == null) {
            trayConfig = ConnectionData.fromList(ImmutableList.of());
        } else {
            trayConfig = model.getSubModel(915).getConnection(36);
        }
        this.trayConfig = trayConfig;
        this.executor = executor;
        this.requestParams = requestParams;
        this.graphQLService = graphQLService;
    }

    @Override
    public final boolean isEnabled() {
        return trayConfig.enabled;
    }
}
