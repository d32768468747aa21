/*
 * Runs two back-end calls through the injected executor. fetchSettings asks for the viewer's
 * settings with a refetch flag, walks the nested models of the answer and tells the load task
 * either the boolean found there or a failure. saveSettings builds a mutation whose input holds
 * both collection states and hands its outcome straight to the caller's callback.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Reads the account's location history setting from the back end (the viewer's location settings)
 * and saves the settings an opt-in chose.
 */
public final class LocationSettingsProtocol {
    public final GraphQLService2 requestFactory;
    public final TaskRunner3 executor;

    public LocationSettingsProtocol(InjectorContext injector) {
        this.requestFactory = GraphQLService2.getInstance(injector);
        this.executor = TaskRunner3.getInstance(injector);
    }

    /** Tells task whether location history is on for the account. */
    public void fetchSettings(final OptInLoadTask task) {
        GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(383));
        request.forceRefetch = true;
        this.executor.execute("LocationSettingsProtocol.fetchSettings", this.requestFactory.submit(request), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                GSTModelShape1S0000000 viewer = o == null ? null : (GSTModelShape1S0000000) ((GraphQLResult) o).data;
                // A null result, or a missing level of either nested model, becomes a failure
                // instead of a default value, so the task hears one outcome either way.
                if (viewer == null || viewer.getModel(2156) == null || viewer.getModel(2156).getModel(896) == null) {
                    task.onFailure(new Throwable("Null result obtained from GraphQL."));
                } else {
                    // Reads the same nested path checked above, so none of these getModel calls
                    // returns null here.
                    task.onSuccess(viewer.getModel(2156).getModel(896).getBoolean(145));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport and query failures reach the task unchanged.
                task.onFailure(t);
            }
        });
    }

    /** Saves the history and background collection states of settings; an unset state is sent as off. */
    public void saveSettings(ConfigListener settings, final SettingsSaveCallback callback) {
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                "LocationHistorySettingsUpdateMutation", "location_history_settings_update", "input", false, 0L);
        // LinkedHashMap keeps the two keys in the order they are put, history first.
        java.util.Map<String, Object> input = new java.util.LinkedHashMap<>();
        input.put("location_history_enabled", settings.historyState.asBoolean(false));
        input.put("background_collection_enabled", settings.backgroundState.asBoolean(false));
        mutation.setParam("input", input);
        // The caller's callback receives the mutation's outcome directly, under a tag naming this
        // method.
        this.executor.execute("LocationSettingsProtocol.saveSettings", this.requestFactory.submit(GraphQLRequest2.of(mutation)), callback);
    }
}
