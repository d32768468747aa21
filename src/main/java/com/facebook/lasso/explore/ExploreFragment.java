/*
 * Shows the explore screen and builds its views lazily, at most once, on the first moment the
 * fragment is both inflated and visible. onFragmentCreate must run first, because it creates the
 * injector and componentContext that setup and loading read. Setup configures a Litho top
 * navigation component whose holder points back at this fragment, wires swipe-to-refresh to
 * ExploreRefreshListener, and then calls loadUserFeed. loadUserFeed runs a GraphQL request and
 * delivers its result to ExploreTemplateListener on an executor obtained from the service locator.
 */
package com.facebook.lasso.explore;

import app.feed.TitleBarHelper;
import app.feed.BackPressHandler2;
import app.feed.ExploreTemplateListener;
import app.feed.ExploreRefreshListener;
import app.feed.TopNavigationComponent;
import app.feed.ExploreFragmentHolder;
import app.feed.AnalyticsNamed;
import app.feed.ViewerContextProvider;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.FutureCallbacks;
import app.feed.BaseFragment;
import app.feed.GraphQLService2;
import app.feed.FetchPolicy2;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.GraphQLRequest2;
import app.feed.ClientIdProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;

/**
 * Explore fragment that loads the explore data and sets up its Litho views.
 */
public final class ExploreFragment extends BaseFragment implements BackPressHandler2, AnalyticsNamed {

  public boolean viewCreated;

  public boolean hasRendered;

  public LithoView topNavigationView;

  public SwipeRefreshLayout swipeRefreshLayout;

  public View rootView;

  public ScopedProvider2 injector;

  public Object topNavigationState;

  public LithoView exploreView;

  public ComponentContext2 componentContext;

  private void setupViews() {
    // Returning early leaves viewCreated false, so a later onCreateView or visibility change can
    // retry the setup.
    if (getActivity() == null || rootView == null) {
      return;
    }
    // The flag is set before any views are built, which stops onCreateView and onVisibilityChanged
    // from running setup a second time.
    viewCreated = true;
    swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.nt_swipe_container);
    topNavigationView = (LithoView) rootView.findViewById(R.id.top_navigation_component);

    // Initialize the top navigation bar
    TitleBarHelper.configureTopNavigation(topNavigationView, getContext(), getActivity().getWindow());
    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(514);
    ComponentBuilderCBuilderShape4_0S0400000.A8A(builder, componentContext, new TopNavigationComponent());
    ((TopNavigationComponent) builder.A03).holder = new ExploreFragmentHolder(this);
    // Mark the required prop as set before it is validated
    ((BitSet) builder.A00).set(0);
    // Validates the single required prop tracked in the BitSet. The set(0) call just above marks
    // it as present, so this check passes.
    ComponentUtils2.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
    topNavigationView.setComponentWithoutReconciliation((TopNavigationComponent) builder.A03);

    // Find container for litho component
    exploreView = (LithoView) rootView.findViewById(R.id.explore_view);
    // The swipe container may be absent from the layout. In that case refresh is simply not wired,
    // but the feed still loads.
    if (swipeRefreshLayout != null) {
      TitleBarHelper.setupSwipeRefresh(swipeRefreshLayout, getActivity().getResources());
      swipeRefreshLayout.setOnRefreshListener(new ExploreRefreshListener(this));
    }

    loadUserFeed(this);
  }

  public static void loadUserFeed(ExploreFragment newsfeedFragment) {
    String userId = null;
    // The user id stays null unless both the viewer context and its mUserId are non-null.
    if (((ViewerContextProvider) ServiceLocator2.getService(0, 8448, newsfeedFragment.injector)).getViewerContext() != null &&
        ((ViewerContextProvider) ServiceLocator2.getService(0, 8448, newsfeedFragment.injector)).getViewerContext().mUserId != null) {
      userId = ((ViewerContextProvider) ServiceLocator2.getService(0, 8448, newsfeedFragment.injector)).getViewerContext().mUserId;
    }
    GraphQLRequest2 request = null;
    // Without a user id, request stays null, and that null is what execute receives below.
    if (userId != null) {
      GQSQStringShape0S0000000 string = new GQSQStringShape0S0000000(349);
      string.addStringVariable(((ClientIdProvider) ServiceLocator2.getService(3, 16797, newsfeedFragment.injector)).getClientId(), 8);
      string.addStringVariable(userId, 60);
      request = GraphQLRequest2.of(string);
      request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
    }
    // The request's future is handed to ExploreTemplateListener, whose callback runs on the
    // ExecutorService fetched from the injector.
    FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(2, 8766, newsfeedFragment.injector)).execute(request), new ExploreTemplateListener(newsfeedFragment), (ExecutorService) ServiceLocator2.getService(1, 8293, newsfeedFragment.injector));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    rootView = inflater.inflate(R.layout.kototoro_explore_fragment, container, false);
    // Setup happens here only when the fragment is visible and the views are not built yet. Otherwise it waits
    // for onVisibilityChanged.
    if (isFragmentVisible() && !viewCreated) {
      setupViews();
    }
    return rootView;
  }

  @Override
  public final void onVisibilityChanged(boolean isVisibleToUser, boolean isVisibleFromCache) {
    super.onVisibilityChanged(isVisibleToUser, isVisibleFromCache);
    // This covers the case where the view was inflated while hidden: setup happens on the first
    // transition to visible.
    if (isVisibleToUser && !viewCreated) {
      setupViews();
    }
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    // The injector is created here, before onCreateView, because setupViews and loadUserFeed look
    // up services through it.
    injector = new ScopedProvider2(5, ServiceLocator2.get(getContext()));
    componentContext = new ComponentContext2(getActivity());
  }

  @Override
  public final boolean onBackPressed() {
    // Returning true consumes the back press after popping a child entry; returning false leaves
    // the press to the host.
    if (isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0) {
      getChildFragmentManager().popBackStack();
      return true;
    }
    return false;
  }

  @Override
  public final String getAnalyticsName() {
    return "lasso_explore_fragment";
  }
}
