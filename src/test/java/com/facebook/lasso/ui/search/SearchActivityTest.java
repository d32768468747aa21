/*
 * Drives the search screen against a local graph back end loaded with its default data. The test
 * selects the second tab, types a query, and then pumps the main looper until that tab shows
 * either its results list or its empty view. A matching name yields one formatted row, and a name
 * that matches nothing shows the empty view while the list is hidden.
 */
package com.facebook.lasso.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import common.SearchTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchActivityTest {

  /** Types into the query box and waits until the visible tab has the back end's answer. */
  private static SearchTabFragment search(SearchActivity activity, String text) throws InterruptedException {
    ((EditText) activity.findViewById(R.id.search_query)).setText(text);
    // The tab is taken from the pager's current item, so callers must select the tab before they
    // type.
    SearchTabFragment tab = activity.tabFragments[activity.viewPager.getCurrentItem()];
    // Up to 500 rounds of idling the looper and sleeping 10 ms give the back end about 5 seconds
    // to answer; on timeout the tab is returned anyway and the caller's assertions fail.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (tab.view.getVisibility() == View.VISIBLE || tab.emptyView.getVisibility() == View.VISIBLE) {
        break;
      }
      Thread.sleep(10);
    }
    return tab;
  }

  @Test
  public void searchShowsHitsAndEmptyResultForMiss() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    // Tab index 1 holds the user search, which is checked before any query runs.
    activity.viewPager.setCurrentItem(1);
    assertEquals(common.SearchTab.USER, activity.tabFragments[1].tabType);

    SearchTabFragment tab = search(activity, "ben");
    ListView results = (ListView) tab.view;
    assertEquals(View.VISIBLE, results.getVisibility());
    assertEquals(1, results.getAdapter().getCount());
    // The row text joins the display name and the handle with two spaces.
    assertEquals("Ben Okafor  @ben.ok", results.getAdapter().getItem(0));

    search(activity, "nobody-by-this-name");
    assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
    // The list is only checked to be not visible, so either GONE or INVISIBLE passes.
    assertTrue(results.getVisibility() != View.VISIBLE);
  }
}
