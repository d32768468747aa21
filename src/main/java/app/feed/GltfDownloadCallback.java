/*
 * Callback for the fullscreen fragment's scene query. Both outcomes hide the spinner and log a
 * funnel action tagged with the story id. A result whose data lacks the nested AHd(95) and AHr(76)
 * value is turned into a failure. On success the scene component is built and set on the
 * fragment's LithoView, but only if the fragment still has a context and is added.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

import java.io.IOException;

public final class GltfDownloadCallback implements ResultCallback8 {
    public final FullscreenGltfDependencies dependencies;
    public final GltfFragmentCallbackState fragmentInfo;

    public GltfDownloadCallback(FullscreenGltfDependencies fullscreenGltfDependencies, GltfFragmentCallbackState gltfFragmentCallbackState) {
        this.dependencies = fullscreenGltfDependencies;
        this.fragmentInfo = gltfFragmentCallbackState;
    }

    /**
     * Hides the spinner and logs "download_failed", with the story id as the only parameter.
     */
    @Override
    public final void onFailure(Throwable th) {
        GltfFragmentCallbackState gltfFragmentCallbackState = this.fragmentInfo;
        gltfFragmentCallbackState.fragment.progressBar.setVisibility(View.GONE);
        FullscreenGltfFragment fullscreenGltfFragment = gltfFragmentCallbackState.fragment;
        String str = gltfFragmentCallbackState.storyId;
        AnalyticsParams params = AnalyticsParams.create();
        params.put("storyId", str);
        fullscreenGltfFragment.funnelLogger.logAction(AnalyticsEvent7.GLTF_FULLSCREEN_FUNNEL, "download_failed", null, params);
    }

    @Override
    public final void onResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result, null data or a missing nested value each fall through to onFailure with
        // an IOException, so fetch failures and incomplete data end in the same "download_failed"
        // event.
        if (!(graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(95) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(95).AHr(76) == null)) {
            GltfFragmentCallbackState gltfFragmentCallbackState = this.fragmentInfo;
            GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) graphQLResult.data;
            gltfFragmentCallbackState.fragment.progressBar.setVisibility(View.GONE);
            FullscreenGltfFragment fullscreenGltfFragment = gltfFragmentCallbackState.fragment;
            String str = gltfFragmentCallbackState.storyId;
            AnalyticsParams params = AnalyticsParams.create();
            params.put("storyId", str);
            // Success is logged before the view checks below, so "download_successful" is recorded
            // even when the fragment can no longer show the scene.
            fullscreenGltfFragment.funnelLogger.logAction(AnalyticsEvent7.GLTF_FULLSCREEN_FUNNEL, "download_successful", null, params);
            Context context = gltfFragmentCallbackState.fragment.getContext();
            // The fragment may be detached by the time the fetch completes; without a context and
            // an added fragment, the scene is dropped.
            if (context != null && gltfFragmentCallbackState.fragment.isFragmentAdded() && gSTModelShape1S0000000.AHd(95) != null && gSTModelShape1S0000000.AHd(95).AHr(76) != null) {
                LithoView view = gltfFragmentCallbackState.fragment.componentView;
                ComponentBuilderCBuilderShape1_0S0400000 componentBuilder = ItemComponentFactory.create(new ComponentContext2(context));
                componentBuilder.ADY(gSTModelShape1S0000000.AHd(95).AHr(76));
                view.setComponentWithoutReconciliation(componentBuilder.ACv());
                return;
            }
            return;
        }
        onFailure(new IOException("GraphQL error."));
    }
}
