/*
 * Handles a tap on the clip button. The plugin must have a state store, a media with an id, a clip
 * button and a progress view, or the tap does nothing. The tap builds a clip request for that
 * media and sends it through the ClippingController's query executor. The result goes to a
 * ClipResultCallback along with the computed flag and the reset runnable. Meanwhile the button is
 * hidden, the progress view is shown, and the reset runnable is posted for 60 seconds later.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputShape;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.plugins.ClippingButtonPlugin;

public final class ClippingButtonClickListener implements View.OnClickListener {

    public final ClippingButtonPlugin plugin;

    public ClippingButtonClickListener(ClippingButtonPlugin clippingButtonPlugin) {
        this.plugin = clippingButtonPlugin;
    }

    @Override
    public final void onClick(View view) {
        ClippingButtonPlugin clippingButtonPlugin = this.plugin;
        if (clippingButtonPlugin.stateStore != null && clippingButtonPlugin.media != null) {
            GraphQLMedia graphQLMedia = plugin.media;
            if (graphQLMedia.getId() == null || plugin.clipButton == null || plugin.progressView == null) {
                return;
            }
            ClippingController clippingController = plugin.clippingController;
            String mediaId = plugin.media.getId();
            // Dividing by the int 1000 means an integer-typed buffer value is truncated before it
            // widens to double. For example, 45500 ms gives 45.0 seconds.
            double endSeconds = plugin.stateStore.getMaxBufferMs() / 1000;
            Runnable resetRunnable = plugin.resetRunnable;
            boolean isDarkTheme = ((FeatureFlags13) ServiceLocator2.getInstance(0, 16984, plugin.injectorContext)).isEnabled(plugin.getRichVideoPlayerParams());
            FeatureFlags13 featureFlags = (FeatureFlags13) ServiceLocator2.getInstance(0, 16984, plugin.injectorContext);
            RichVideoPlayerParams richVideoPlayerParams = plugin.getRichVideoPlayerParams();
            ConfigQuery configQuery = new ConfigQuery();
            configQuery.setConfigKey(284361197031158L);
            boolean clipFlagEnabled;
            // A config hit sets the flag to true directly, so the gatekeeper store is read only on
            // a miss.
            if (!FeatureFlags13.isConfigEnabled(featureFlags, richVideoPlayerParams, configQuery)) {
                // fall back to the gatekeeper when the config check is off
                clipFlagEnabled = ((GatekeeperStore2) ServiceLocator2.getInstance(0, 41690, plugin.settings.injector)).getBool(286452843877950L);
            } else {
                clipFlagEnabled = true;
            }
            GraphQLQueryParams queryParams = new GraphQLQueryParams();
            // The media id, the controller's id provider value and the injected input value go
            // into numbered slots. Only end_seconds and is_dark_theme are set by name.
            GQLCallInputShape input = new GQLCallInputShape(125);
            input.putString(mediaId, 178);
            input.putDouble("end_seconds", endSeconds);
            input.putString((String) clippingController.idProvider.get(), 3);
            input.putValue(((InputValueProvider) ServiceLocator2.getInstance(0, 16797, clippingController.injector)).getInputValue(), 16);
            input.putBoolean("is_dark_theme", isDarkTheme);
            queryParams.setParam("input", input);
            GraphQLRequest2 request = GraphQLRequests.create(queryParams);
            FutureCallbacks.addCallback(clippingController.queryExecutor.execute(request), new ClipResultCallback(clippingController, clipFlagEnabled, resetRunnable), DirectExecutor.INSTANCE);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the button leaves the layout
            // while the progress view appears.
            plugin.clipButton.setVisibility(8);
            plugin.progressView.setVisibility(0);
            // The reset runnable runs on the root view's thread after 60000 ms, whatever the query
            // result.
            plugin.rootView.postDelayed(plugin.resetRunnable, 60000L);
        }
    }
}
