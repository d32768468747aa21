/*
 * Shows the notifications list and delays view setup and the first fetch until the fragment has a
 * view and is visible to the user. onCreate resolves the token store, executor, query service and
 * client id provider, so it must run first. onCreateView and setUserVisibleHint both call
 * initViews, and dataLoaded limits it to one successful run. initViews wires swipe-to-refresh and
 * calls fetchNotifications, which sends a query built from the client id and access token.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;

import java.util.concurrent.ExecutorService;

public final class NotificationFragment extends BaseFragment implements AnalyticsNamed {
    public static final String __redex_internal_original_name = "com.facebook.lasso.notification.NotificationFragment";
    public SwipeRefreshLayout swipeContainer;
    public ComponentContext2 layoutHelper;
    public LithoView lithoView;
    public ClientIdProvider viewerProvider;
    public ExecutorService executor;
    public GraphQLService2 fetcher;
    public ScopedProvider2 scopedProvider;
    public ProfileStore tokenProvider;
    public Object lock;
    public boolean dataLoaded;
    public View rootView;

    /**
     * Builds and sends the notifications query only when an access token exists. It reads fields
     * that onCreate sets.
     */
    public static void fetchNotifications(NotificationFragment fragment) {
        String accessToken = fragment.tokenProvider.getAccessToken();
        GraphQLRequest2 request = null;
        if (accessToken != null) {
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(352);
            query.addStringVariable(fragment.viewerProvider.getClientId(), 8);
            query.addStringVariable(accessToken, 60);
            GraphQLRequest2 r = GraphQLRequest2.of(query);
            r.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
            request = r;
        }
        // A null request means there is no access token, so the spinner is stopped rather than
        // left running.
        if (request == null) {
            if (fragment.swipeContainer != null) {
                fragment.swipeContainer.setRefreshing(false);
            }
            return;
        }
        // NotificationsFetchCallback receives this fragment and runs on the fragment's executor
        // when the future completes.
        FutureCallbacks.addCallback(
            fragment.fetcher.execute(request),
            new NotificationsFetchCallback(fragment),
            fragment.executor);
    }

    // Sets up the views and starts loading the first time the fragment is shown.
    public static void initViews(NotificationFragment fragment) {
        // Without a host activity the title bar cannot get a window. Setup returns early and
        // dataLoaded stays false, so a later call can try again.
        if (fragment.getHostActivity() == null) {
            return;
        }
        // Set before fetching so that later lifecycle calls do not repeat the setup.
        fragment.dataLoaded = true;
        TitleBarHelper.setUp(
                fragment.rootView.findViewById(R.id.title),
                fragment.getContext(),
                fragment.getHostActivity().getWindow());

        fragment.swipeContainer = fragment.rootView.findViewById(R.id.nt_swipe_container);
        fragment.lithoView = fragment.rootView.findViewById(R.id.notification_view);
        if (fragment.swipeContainer != null) {
            fragment.swipeContainer.setRefreshing(true);
            fragment.swipeContainer.setOnRefreshListener(new RefreshListener2(fragment));
        }
        fetchNotifications(fragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kototoro_notification_fragment, container, false);
        rootView = view;
        // Covers the case where the fragment is already visible when its view is created.
        if (getUserVisibleHint() && !dataLoaded) {
            initViews(this);
        }
        return view;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers visibility that arrives after the view exists. A hint that arrives earlier finds
        // rootView null, and onCreateView then acts on it.
        if (isVisibleToUser && !dataLoaded && rootView != null) {
            initViews(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are resolved here, so fetchNotifications must not run before onCreate.
        InjectorContext locator = ServiceLocator2.get(getContext());
        scopedProvider = new ScopedProvider2(1, locator);
        tokenProvider = ProfileStore.getInstance(locator);
        executor = ExecutorProvider.getExecutorService(locator);
        fetcher = GraphQLService2.getInstance(locator);
        viewerProvider = ClientIdProvider.getInstance(locator);
        layoutHelper = new ComponentContext2(getContext());
    }

    @Override
    public final String getAnalyticsName() {
        return "lasso_notifications_fragment";
    }
}
