/*
 * Shows a checkpoint screen that is fetched over GraphQL and drawn with Litho. onCreate builds the
 * injection scope. onCreateView wraps the layout in a loading view, keeps its LithoView and a
 * render context, then starts the query. CheckpointNtLoadCallback later fills the LithoView or
 * shows an error with a retry, and RetryHandler runs loadCheckpoint again. onDestroyView clears
 * the view references, so the callback checks isActive before it touches them.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;

import java.util.concurrent.ExecutorService;

public final class CheckpointFlowNtContainerFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.checkpoint.ui.CheckpointFlowNTContainerFragment";
    public ScopedProvider2 contextHolder;
    public RenderContext componentContext;
    public LithoView lithoView;
    public LoadingIndicatorView loadingView;

    /**
     * Static so a retry handler can run it again for a given fragment. It reads contextHolder, so
     * it can only run after onCreate. The client id goes in as query parameter 8, and the callback
     * runs on the executor taken from the same scope.
     */
    public static void loadCheckpoint(CheckpointFlowNtContainerFragment checkpointFlowNtContainerFragment) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(54);
        query.setParam(((ClientIdProvider) ServiceLocator2.getInstance(1, 16797, checkpointFlowNtContainerFragment.contextHolder)).getClientId(), 8);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getInstance(0, 8766, checkpointFlowNtContainerFragment.contextHolder)).execute(request), new CheckpointNtLoadCallback(checkpointFlowNtContainerFragment), (ExecutorService) ServiceLocator2.getInstance(2, 8293, checkpointFlowNtContainerFragment.contextHolder));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InjectorContext injector = ServiceLocator2.get(getContext());
        // Every service lookup in loadCheckpoint and in the callbacks goes through this holder.
        this.contextHolder = new ScopedProvider2(6, injector);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = getContext();
        LoadingIndicatorView loadingIndicatorView = new LoadingIndicatorView(context);
        this.loadingView = loadingIndicatorView;
        loadingIndicatorView.setContentLayout(R.layout.checkpoint_flow_nt_container_fragment);
        this.lithoView = (LithoView) this.loadingView.findViewById(R.id.litho_view);
        // Created before loadCheckpoint because the load callback builds its component tree from
        // this context.
        this.componentContext = new RenderContext(context);
        loadCheckpoint(this);
        this.loadingView.showLoading();
        return this.loadingView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.loadingView = null;
        this.lithoView = null;
        this.componentContext = null;
    }
}
