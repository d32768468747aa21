package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Loads the minutiae verbs from the back end (minutiae_verbs) into its module's list and filters
 * them by the typed query. Loading is reported to the toggle callback (true while it runs); a
 * failed load asks the upload listener for a notice whose button loads again.
 */
public final class ShareController {
    public final PresenterDependencies dependencies;
    public final UploadListener uploadListener;
    public final ToggleCallback loadingCallback;
    public final ShareEnvironment environment;
    public final LocaleProvider localeProvider;
    public ShareSheetModule2 owner;
    public ImmutableList<MinutiaeItem> verbs = ImmutableList.of();
    public String query = "";

    public ShareController(PresenterDependencies dependencies, UploadListener uploadListener, ToggleCallback loadingCallback, ShareEnvironment environment, LocaleProvider localeProvider) {
        this.dependencies = dependencies;
        this.uploadListener = uploadListener;
        this.loadingCallback = loadingCallback;
        this.environment = environment;
        this.localeProvider = localeProvider;
    }

    public void load() {
        loadingCallback.onResult(true);
        GraphQlQuery graphQlQuery = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, true, false, 0,
                "MinutiaeVerbsQuery", "minutiae_verbs", 0L);
        environment.uiThread.addCallback(environment.graphQLService.query(GraphQLRequest2.create(graphQlQuery)), new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                ImmutableList.Builder<MinutiaeItem> loaded = ImmutableList.builder();
                if (result != null && result.data instanceof List) {
                    for (Object node : (List<?>) result.data) {
                        loaded.add(MinutiaeItem.fromNode((TreeJNI) node));
                    }
                }
                verbs = loaded.build();
                loadingCallback.onResult(false);
                search(query);
            }

            @Override
            public void onFailure(Throwable t) {
                loadingCallback.onResult(false);
                uploadListener.onRequestLink(dependencies.context.getString(R.string.minutiae_verbs_load_error), ShareController.this::load);
            }
        });
    }

    /** Shows the verbs whose text holds the query (any case); an empty query shows them all. */
    public void search(String newQuery) {
        query = newQuery == null ? "" : newQuery;
        String needle = query.trim().toLowerCase(localeProvider.getLocale());
        ImmutableList.Builder<MinutiaeItem> shown = ImmutableList.builder();
        for (MinutiaeItem verb : verbs) {
            if (verb.text != null && verb.text.toLowerCase(localeProvider.getLocale()).contains(needle)) {
                shown.add(verb);
            }
        }
        owner.adapter.items = shown.build();
        owner.adapter.notifyDataSetChanged();
    }
}
