/*
 * Hosts four search tabs in a ViewPager linked to a TabLayout, with a Litho navigation bar on top,
 * and pushes each typed query to the tabs with a debounce. Query messages reach handleMessage
 * through SearchMessageHandler: a code-98 message updates the visible tab at once and re-arms a
 * 2-second code-99 timer, and when that timer fires with a query still equal to currentQuery the
 * remaining tabs get it too. updateTabQuery records currentQuery and passes the tab's fragment to
 * setQuery, which hides the tab's views for an empty query or else sends a GraphQL search whose
 * response goes to SearchResultCallback. tabTypeForPosition maps pager positions to tab types,
 * swapping USER and HASHTAG on a gatekeeper flag.
 */
package com.facebook.lasso.ui.search;

import app.feed.AdActivityInterface;
import app.feed.ClientIdProvider;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ComposerState;
import app.feed.ErrorReporter2;
import app.feed.FetchPolicy2;
import app.feed.FutureCallbacks;
import app.feed.GatekeeperStore3;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.PresenterHolder3;
import app.feed.ScopedProvider2;
import app.feed.SearchActivityHolder;
import common.SearchMessageHandler;
import common.SearchMessageListener;
import common.SearchNavigationComponent;
import common.SearchPageChangeListener;
import common.SearchPagerAdapter;
import common.SearchResultCallback;
import common.SearchResultFetcher;
import common.SearchTab;
import common.SearchTabFragment;
import app.feed.ServiceLocator2;
import app.feed.StringUtil;
import app.feed.TitleBarHelper;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.calls.IndexedGraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.google.android.material.tabs.TabLayout;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;

/**
 * Activity hosting the search tabs in a view pager.
 */
public class SearchActivity extends FbFragmentActivity implements AdActivityInterface, SearchMessageListener {

  /**
   * Number of search tabs; it sizes tabFragments and bounds the position checks and the 99 loop,
   * and as the offscreen limit it lets the pager keep all four pages alive, so tabs that are not
   * visible can still be updated.
   */
  private static final int VIEWPAGER_OFFSCREEN_PAGE_LIMIT = 4;

  public ScopedProvider2 serviceHolder;
  public ViewPager viewPager;
  public TabLayout tabLayout;
  public View contentView;
  public LithoView navigationComponentView;
  public ComponentContext2 componentContext;
  public SearchPagerAdapter pagerAdapter;
  public SearchMessageHandler messageHandler;
  public final SearchTabFragment[] tabFragments = new SearchTabFragment[VIEWPAGER_OFFSCREEN_PAGE_LIMIT];
  /**
   * Latest query applied through updateTabQuery; the delayed 99 message compares its payload with
   * this to decide whether the query has settled.
   */
  public String currentQuery;

  @Override
  public final void onActivityDestroy() {
    super.onActivityDestroy();
    // Clearing the listener and removing every pending callback and message (a null token matches
    // all) stops a pending 2-second timer from reaching this activity after it is destroyed.
    messageHandler.setListener(null);
    messageHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public final void injectDependencies(final Bundle savedInstanceState) {
    super.injectDependencies(savedInstanceState);

    final InjectorContext serviceProvider = ServiceLocator2.get(this);
    serviceHolder = new ScopedProvider2(2, serviceProvider);
    componentContext = new ComponentContext2(this);
    TitleBarHelper.applyStatusBarStyle(getWindow(), false);
  }

  @Override
  public final void onActivityCreate(final Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    setContentView(R.layout.kototoro_search_activity_layout);
    // The handler gets this activity as its listener here and loses it in onActivityDestroy.
    messageHandler = new SearchMessageHandler();
    messageHandler.setListener(this);

    // Add Navigation Component to search activity
    navigationComponentView = (LithoView) findViewById(R.id.top_navigation_component);
    final ComponentContext2 context = componentContext;
    final ComponentBuilderCBuilderShape4_0S0400000 navigationBuilder = new ComponentBuilderCBuilderShape4_0S0400000(537);
    ComponentBuilderCBuilderShape4_0S0400000.A8X(navigationBuilder, context, new SearchNavigationComponent());
    final SearchActivityHolder activityHolder = new SearchActivityHolder(this);
    ((SearchNavigationComponent) navigationBuilder.A00).activityHolder = activityHolder;
    ((BitSet) navigationBuilder.A03).set(0);
    // Bit 0 was just set for the activity holder prop, and checkRequiredProps is asked to verify
    // that the single required prop is present before the component is mounted.
    ComponentUtils2.checkRequiredProps(1, (BitSet) navigationBuilder.A03, (String[]) navigationBuilder.A01);
    navigationComponentView.setComponentWithoutReconciliation((SearchNavigationComponent) navigationBuilder.A00);

    // Sync TabLayout with Viewpager and modify adapter
    viewPager = (ViewPager) findViewById(R.id.search_view_pager);
    viewPager.setVisibility(View.VISIBLE);
    tabLayout = (TabLayout) findViewById(R.id.tab_layout);

    tabLayout.setupWithViewPager(viewPager);

    pagerAdapter = new SearchPagerAdapter(this, getSupportFragmentManager());

    viewPager.setAdapter(pagerAdapter);
    viewPager.setOffscreenPageLimit(VIEWPAGER_OFFSCREEN_PAGE_LIMIT);
    // Page changes go to SearchPageChangeListener, which is given this activity.
    viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));
  }

  /**
   * Updates the current tab right away. The other tabs are updated with the same term once
   * the query has stayed unchanged for 2 seconds.
   *
   * @param msg Received message
   */
  @Override
  public final void handleMessage(final Message msg) {
    // Messages without a String payload are dropped, a null obj included, so every 98 or 99
    // message handled below carries a non-null query.
    if (!(msg.obj instanceof String)) {
      return;
    }

    final String currentQuery = (String) msg.obj; // The next query sent over
    final int currentViewPagerIndex;

    switch (msg.what) {
      // 98 means a new query arrived. Example: typing "ca" then "cat" within 2 seconds applies
      // each to the visible tab at once, but removeMessages(99) cancels the "ca" timer, so only
      // the "cat" timer fires, 2 seconds after the last change.
      case 98:
        currentViewPagerIndex = viewPager.getCurrentItem();

        updateTabQuery(this, currentViewPagerIndex, currentQuery);
        final Message timerMessage = new Message();
        timerMessage.what = 99;
        timerMessage.obj = currentQuery != null ? currentQuery : "";
        messageHandler.removeMessages(99);
        messageHandler.sendMessageDelayed(timerMessage, 2000L);
        break;
      case 99:
        // 99 means the timer fired; the query spreads only if currentQuery still equals the
        // timer's payload, so a timer overtaken by a newer query does nothing.
        currentViewPagerIndex = viewPager.getCurrentItem();
        if (StringUtil.areEqual(currentQuery, this.currentQuery)) {
          // Walks positions 0 to 3 and applies the settled query to every tab except the visible
          // one.
          for (int i = 0; i < VIEWPAGER_OFFSCREEN_PAGE_LIMIT; i++) {
            if (i != currentViewPagerIndex) { // Already updated the current page when the query arrived
              updateTabQuery(this, i, this.currentQuery);
            }
          }
        }
        break;
    }
  }

  /**
   * Sets the query on the tab at the given position and fetches its results.
   *
   * @param act      Activity reference
   * @param position Position of the viewpager
   * @param query    The current query
   */
  public static void updateTabQuery(final SearchActivity act, final int position, final String query) {
    // An out-of-range position returns before currentQuery is touched, so the 99 comparison only
    // sees queries sent to a valid tab.
    if (position < 0 || position >= VIEWPAGER_OFFSCREEN_PAGE_LIMIT) {
      return;
    }

    // currentQuery is recorded even when the tab's fragment does not exist yet, so the debounce
    // still tracks the latest term.
    act.currentQuery = query;

    final SearchTabFragment tabFragment =
        (SearchTabFragment) act.pagerAdapter.getFragment(position);
    // getFragment can return null for a page that is not instantiated; that tab is then skipped.
    if (tabFragment != null) {
      setQuery(tabFragment, act.currentQuery);
    }
  }

  private static void setQuery(final SearchTabFragment tabFragment, final String query) {
    // An unchanged query returns at once, so the 99 pass makes no request for tabs that already
    // hold the term.
    if (StringUtil.areEqual(tabFragment.query, query)) {
      return;
    }

    tabFragment.query = query;

    // An empty query hides both the results view and the empty view without fetching; either view
    // may still be null, hence the checks.
    if (StringUtil.isEmpty(query)) {
      if (tabFragment.view != null) {
        tabFragment.view.setVisibility(View.INVISIBLE);
      }

      if (tabFragment.emptyView != null) {
        tabFragment.emptyView.setVisibility(View.INVISIBLE);
      }
    } else {
      final ClientIdProvider clientIdProv =
          (ClientIdProvider) ServiceLocator2.getService(1, 16797, tabFragment.scopedProvider);
      // Without a client id provider no request or loading state starts; because query was already
      // stored above, sending the same query again returns early at the equality check.
      if (clientIdProv == null) {
        return;
      }

      SearchTabFragment.setLoading(tabFragment, true);

      final SearchResultFetcher resultFetcher =
          (SearchResultFetcher) ServiceLocator2.getService(0, 41983, tabFragment.scopedProvider);

      final SearchTab tabType = tabFragment.tabType;
      final ClientIdProvider clientIdProvider =
          (ClientIdProvider) ServiceLocator2.getService(1, 16797, tabFragment.scopedProvider);

      final String sessionInput =
          clientIdProvider.getClientId();

      // The presenter holder is created on the first fetch and reused, so every later request from
      // this tab reports into the same holder.
      PresenterHolder3 presenterHolder = tabFragment.presenterHolder;
      if (presenterHolder == null) {
        presenterHolder = new PresenterHolder3(tabFragment);
        tabFragment.presenterHolder = presenterHolder;
      }

      final GQSQStringShape0S0000000 searchQuery = new GQSQStringShape0S0000000(361);
      searchQuery.addStringVariable(sessionInput, 8);
      final IndexedGraphQlCallInput searchInput = new IndexedGraphQlCallInput(146);
      final String tabName;
      // Maps the tab type to the string sent in the search input; an unknown type is reported and
      // searched as HASHTAG.
      switch (tabType) {
        case USER:
          tabName = "USER";
          break;
        case MUSIC:
          tabName = "MUSIC";
          break;
        case VIDEO:
          tabName = "VIDEO";
          break;
        case HASHTAG:
          tabName = "HASHTAG";
          break;
        default:
          ((ErrorReporter2) ServiceLocator2.getService(2, 41602, resultFetcher.provider))
              .report("SearchResultFetcher", "Unrecognized SearchTabEnum");
          tabName = "HASHTAG";
          break;
      }
      searchInput.putStringByIndex(tabName, 147);
      searchInput.putStringByIndex(query, 114);
      searchQuery.setInputVariable("search_input", searchInput);

      final GraphQLRequest2 request = GraphQLRequest2.create(searchQuery);
      // NETWORK_ONLY makes each search go to the network instead of being answered from a cached
      // response.
      request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);

      // The callback receives the fetcher, the tab's presenter holder and the query text, and runs
      // on the executor taken from the fetcher's provider.
      FutureCallbacks.addCallback(
          ((GraphQLService2) ServiceLocator2.getService(1, 8766, resultFetcher.provider)).execute(request),
          new SearchResultCallback(resultFetcher, presenterHolder, query),
          (ExecutorService) ServiceLocator2.getService(0, 8293, resultFetcher.provider));
    }
  }

  @Override
  public final String getPageName() {
    return "lasso_search_activity";
  }

  /**
   * Convenience method. Returns the search tab based on the position of the viewpager
   */
  public static SearchTab tabTypeForPosition(final SearchActivity act, final int position) {
    // Positions 0 and 1 depend on the gatekeeper flag read here: when it is true the order is
    // USER, HASHTAG, otherwise HASHTAG, USER; positions 2 and 3 are always MUSIC and VIDEO.
    // Example: position 1 with the flag off gives USER.
    switch (position) {
      case 0:
        if (((GatekeeperStore3) ServiceLocator2.getService(
            1,
            8227,
            ((ComposerState) ServiceLocator2.getService(1, 41660, act.serviceHolder)).provider
        )).getBoolean(145, false)) {
          return SearchTab.USER;
        }

        return SearchTab.HASHTAG;
      case 1:
        if (((GatekeeperStore3) ServiceLocator2.getService(
            1,
            8227,
            ((ComposerState) ServiceLocator2.getService(1, 41660, act.serviceHolder)).provider
        )).getBoolean(145, false)) {
          return SearchTab.HASHTAG;
        }

        return SearchTab.USER;
      case 2:
        return SearchTab.MUSIC;
      case 3:
        return SearchTab.VIDEO;
      // An unknown position is reported, then falls through to the same flag check that position 0
      // uses.
      default:
        ((ErrorReporter2) ServiceLocator2.getService(0, 41602, act.serviceHolder))
            .report("SearchActivity", "Unrecognized SearchTabEnum");
    }
    if (((GatekeeperStore3) ServiceLocator2.getService(
        1,
        8227,
        ((ComposerState) ServiceLocator2.getService(1, 41660, act.serviceHolder)).provider
    )).getBoolean(145, false)) {
      return SearchTab.USER;
    }
    return SearchTab.HASHTAG;
  }
}
