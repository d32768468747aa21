/*
 * Puts a search box into the host's title bar. onCreateView builds the box, stores it and its edit
 * text in the injected controller, and chooses a hint. onViewCreated registers a query callback
 * and a touch listener. A0u installs the box as the custom title unless the account type is PAA,
 * and restores a saved query. A0t unregisters both and clears the stored references.
 * buildGraphSearchQuery uses the current edit text when one is available.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;
import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.common.searchbox.SearchBox;
import com.facebook.systrace.Systrace;
import com.facebook.ui.search.SearchEditText;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * React fragment that shows a search box as the title of its title bar.
 */
public class SearchTitleBarFragment extends SearchableReactFragment {
  public static final String __redex_internal_original_name = "com.facebook.fbreact.searchfragment.FbReactFragmentWithSearchTitleBar";
  public ScopedProvider2 injector;
  /**
   * A0t removes this exact instance, so it must stay in this field between onViewCreated and A0t.
   */
  public View.OnTouchListener mTouchListener;
  public FragmentQueryCallback callback;

  @Override
  public void onFragmentCreate(Bundle bundle) {
    Systrace.A01(8192L, "FbReactFragmentWithSearchTitleBar.onFragmentCreate");
    InjectorContext locator = ServiceLocator2.get(this.getContext());
    // Set before super.onFragmentCreate, so the injector already exists if the superclass setup
    // reaches code here that uses it.
    this.injector = new ScopedProvider2(5, locator);
    super.onFragmentCreate(bundle);
    Systrace.A00(8192L);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // The superclass view is returned unchanged; the new search box only reaches the screen when
    // A0u sets it as the title bar's custom title.
    View v = super.onCreateView(layoutInflater, viewGroup, bundle);
    Systrace.A01(8192L, "FbReactFragmentWithSearchTitleBar.searchBoxSetup");
    SearchBox searchBox = new SearchBox(this.getContext());
    SearchBoxController b7s = (SearchBoxController) ServiceLocator2.lookup(0, 33189, this.injector);
    b7s.searchBox = searchBox;
    b7s.searchEditText = searchBox.searchEditText;
    b7s.searchEditTextHolder.searchEditText = b7s.searchEditText;
    b7s.searchBoxHolder.searchBox = b7s.searchBox;
    // clear the search box text
    searchBox.searchEditText.setText("");
    b7s.searchBox.searchEditText.setHint(R.string.graph_search_placeholder_text);
    // A non-empty search_context_placeholder_text argument wins; otherwise the hint depends on the
    // search scope's ordinal.
    String placeholderString = this.args.bundle.getString("search_context_placeholder_text", "");
    if (Strings.isNullOrEmpty(placeholderString)) {
      // Ordinals 20 and 22 share the general placeholder, and 11 leaves the scoped hint unset. Any
      // ordinal not listed, such as 12 or 16, gets the default hint. Reordering the enum's
      // constants changes which hint each scope gets.
      switch (this.searchScope.ordinal()) {
        case 17:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.marketplace_vehicles_search_placeholder_text));
          break;
        case 19:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.marketplace_ticketing_search_placeholder_text));
          break;
        case 11:
          // no scoped hint for this scope
          break;
        case 21:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.marketplace_daily_deals_search_placeholder_text));
          break;
        case 18:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.marketplace_property_rentals_search_placeholder_text));
          break;
        case 22:
        case 20:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.graph_search_placeholder_text));
          break;
        case 15:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.neo_friend_search_placeholder_text));
          break;
        case 10:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.job_search_keyword_query_placeholder_text));
          break;
        case 8:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.marketplace_buy_sell_group_search_placeholder_text));
          break;
        case 9:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.commerce_search_placeholder_text));
          break;
        case 13:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.blocking_search_keyword_query_placeholder_text));
          break;
        case 14:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.fundraiser_search_placeholder_text));
          break;
        default:
          searchBox.setScopedHint(searchBox.getContext().getString(R.string.marketplace_search_placeholder_text));
      }
    } else {
      searchBox.setScopedHint(placeholderString);
    }
    Systrace.A00(8192L);
    return v;
  }

  /**
   * Unregisters the callback object created in onViewCreated. The holders are always cleared, but
   * the title bar is reset only while both titleBar and searchEditText are set; a second call
   * finds both null and skips that block.
   */
  @Override
  public final void A0t() {
    super.A0t();
    ((SearchQueryRegistry) ServiceLocator2.lookup(2, 33446, this.injector)).unregister(this.callback);
    SearchEditText searchEditText = ((SearchEditTextHolder) ServiceLocator2.lookup(3, 32805, this.injector)).searchEditText;
    if (searchEditText != null) {
      searchEditText.touchListeners.remove(this.mTouchListener);
    }
    SearchBoxController b7s = (SearchBoxController) ServiceLocator2.lookup(0, 33189, this.injector);
    b7s.searchEditTextHolder.searchEditText = null;
    b7s.searchBoxHolder.searchBox = null;
    if (b7s.titleBar != null && b7s.searchEditText != null) {
      b7s.titleBar.setPrimaryButton(null);
      b7s.titleBar.setOnToolbarButtonListener(null);
      b7s.titleBar.setCustomTitle(null);
      b7s.titleBar.setCustomTitleVisible(false);
      b7s.searchEditText = null;
      b7s.titleBar = null;
    }
  }

  @Override
  public void A0u() {
    super.A0u();
    // set search as custom title view
    TitleBar titleBar = this.queryInterface(TitleBar.class);
    if (titleBar != null) {
      SearchBoxController b7s = (SearchBoxController) ServiceLocator2.lookup(0, 33189, this.injector);
      // Needs onCreateView to have stored a box first; checkNotNull throws NullPointerException
      // otherwise.
      Preconditions.checkNotNull(b7s.searchBox);
      b7s.titleBar = titleBar;

      // For PAA accounts only the title is blanked and the box is not shown. Other accounts get
      // the default primary button, no toolbar listener, and the box as a visible custom title.
      if (b7s.accountType.equals(AccountType.PAA)) {
        titleBar.setTitle("");
      } else {
        titleBar.setPrimaryButton(TitleBarButtonSpec.DEFAULT_BUTTON);
        b7s.titleBar.setOnToolbarButtonListener(null);
        b7s.titleBar.setTitle("");
        b7s.titleBar.setCustomTitle(b7s.searchBox);
        b7s.titleBar.setCustomTitleVisible(true);
      }
    }
    SearchEditText searchEditText = ((SearchEditTextHolder) ServiceLocator2.lookup(3, 32805, this.injector)).searchEditText;
    if (searchEditText != null) {
      searchEditText.setFocusable(false);
      // restore search query if exists
      Bundle args = ((BaseFragment) this).A0A;
      if (args == null) {
        return;
      }
      String searchQuery = args.getString("search_query");
      if (!Strings.isNullOrEmpty(searchQuery)) {
        // Decodes as UTF-8, so "red%20bike" and "red+bike" both become "red bike"; if decoding
        // throws, the raw string is shown.
        try {
          searchQuery = URLDecoder.decode(searchQuery, "UTF-8");
        } catch (final UnsupportedEncodingException | IllegalArgumentException ignored) {
        }
        searchEditText.setText(searchQuery);
      }
    }
    SearchBox marketplaceSearchBox = ((SearchBoxHolder) ServiceLocator2.lookup(4, 32804, this.injector)).searchBox;
    final Bundle args2 = ((BaseFragment) this).A0A;
    // The click listener is attached only when referralSurface matches the pill-tab constant,
    // ignoring case; parentFragment is passed on even if it is null.
    if (args2 != null && marketplaceSearchBox != null && "GLOBAL_SEARCH_MARKETPLACE_PILL_TAB".equalsIgnoreCase(args2.getString("referralSurface"))) {
      final Fragment fragment = ((BaseFragment) this).parentFragment;
      marketplaceSearchBox.setSearchBoxClickListener(new MarketplaceSearchBoxListener(this, fragment));
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    SearchEditText searchEditText = ((SearchEditTextHolder) ServiceLocator2.lookup(3, 32805, this.injector)).searchEditText;

    // viewId stays 0 when rootView is null; the registered callback carries this fragment together
    // with that id.
    int viewId = 0;
    if (this.rootView != null) {
      viewId = this.rootView.getId();
    }
    this.callback = new FragmentQueryCallback(new FragmentViewIdPair(this, viewId));
    ((SearchQueryRegistry) ServiceLocator2.lookup(2, 33446, this.injector)).register(this.callback);
    if (searchEditText != null) {
      mTouchListener = new SearchTouchListener(this, this);
      searchEditText.touchListeners.add(mTouchListener);
    }
  }

  @Override
  public final GraphSearchQuery buildGraphSearchQuery() {
    // Uses the typed text with this fragment's scope and source; without an edit text or its text,
    // the superclass query is used.
    final SearchEditText searchEditText =
      ((SearchEditTextHolder) ServiceLocator2.lookup(3, 32805, this.injector)).searchEditText;
    if (searchEditText != null && searchEditText.getText() != null) {
      return SearchQueryBuilder.build(this.searchScope, searchEditText.getText().toString(), this.searchSource);
    }
    return super.buildGraphSearchQuery();
  }
}
