/*
 * Fragment that fetches one story's 3D scene and shows it full screen. onFragmentCreate runs first
 * and stores the scope-held FullscreenGltfDependencies and a funnel logger. onCreateContentView
 * starts the funnel and inflates the layout. onContentViewCreated shows the spinner, builds the
 * query from the client id and the "story_id" argument, and hands the fetch future to a
 * GltfDownloadCallback that runs on the dependencies' executor. That callback hides the spinner,
 * logs the outcome to the same funnel and fills componentView.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;

public final class FullscreenGltfFragment extends BaseFragment {
    public LithoView componentView;
    public FullscreenGltfDependencies dependencies;
    public FunnelLogger funnelLogger;
    public ProgressBar progressBar;

    @Override
    public final View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // funnelLogger is set in onFragmentCreate, so that call must run before this one; the
        // download callback later logs to the funnel started here.
        this.funnelLogger.startFunnel(AnalyticsEvent7.GLTF_FULLSCREEN_FUNNEL);
        return layoutInflater.inflate(R.layout.gltf_fullscreen_fragment, viewGroup, false);
    }

    @Override
    public final void onContentViewCreated(View view, Bundle bundle) {
        super.onContentViewCreated(view, bundle);
        // A missing "story_id" yields null, and that null goes into both the query and the
        // callback state.
        String string = this.arguments.getString("story_id");
        this.componentView = (LithoView) view.findViewById(R.id.component_view);
        this.progressBar = (ProgressBar) view.findViewById(R.id.gltf_fullscreen_loading_spinner);
        this.progressBar.setVisibility(View.VISIBLE);
        FullscreenGltfDependencies fullscreenGltfDependencies = this.dependencies;
        // Pairs this fragment with the story id so the callback can reach the views, logger and id
        // once the fetch completes.
        GltfFragmentCallbackState callbackState = new GltfFragmentCallbackState(this, string);
        GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(255);
        gQSQStringShape0S0000000.A0E(fullscreenGltfDependencies.stateLoader.getClientId(), 8);
        gQSQStringShape0S0000000.A0F(string, 95);
        GraphQLRequest2 request = GraphQLRequest2.create(gQSQStringShape0S0000000);
        FutureCallbacks.addCallback(fullscreenGltfDependencies.fetcher.fetch(request), new GltfDownloadCallback(fullscreenGltfDependencies, callbackState), fullscreenGltfDependencies.executor);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        InjectorContext serviceLocator2 = ServiceLocator2.get(getContext());
        FullscreenGltfDependencies fullscreenGltfDependencies;
        // The holder is obtained, filled once for this scope, read, and then released on both the
        // normal path and the throwing path.
        synchronized (FullscreenGltfDependencies.class) {
            FullscreenGltfDependencies.instanceHolder = SingletonHolder.obtain(FullscreenGltfDependencies.instanceHolder);
            SingletonHolder currentHolder;
            try {
                if (FullscreenGltfDependencies.instanceHolder.needsInstance(serviceLocator2)) {
                    InjectorContext scopedInjector = (InjectorContext) FullscreenGltfDependencies.instanceHolder.getInjector();
                    FullscreenGltfDependencies.instanceHolder.A00 = new FullscreenGltfDependencies(scopedInjector);
                }
                currentHolder = FullscreenGltfDependencies.instanceHolder;
                fullscreenGltfDependencies = (FullscreenGltfDependencies) currentHolder.A00;
            } catch (Throwable th) {
                FullscreenGltfDependencies.instanceHolder.release();
                throw th;
            }
            currentHolder.release();
        }
        this.dependencies = fullscreenGltfDependencies;
        this.funnelLogger = FunnelLogger.getInstance(serviceLocator2);
    }
}
