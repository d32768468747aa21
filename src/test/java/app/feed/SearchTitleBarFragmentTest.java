/*
 * Builds a screen with a LegacyNavigationBar above a content frame and adds SearchTitleBarFragment
 * to the frame with a module name and a URL-encoded query. It checks that the title bar shows a
 * SearchBox holding the decoded text and the module's hint. The test then sends a touch-up to the
 * field, checks that the next started activity is SearchActivity, and drives the activity through
 * pause, stop and destroy.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.ui.search.SearchActivity;
import com.facebook.search.common.searchbox.SearchBox;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchTitleBarFragmentTest {

  @Test
  public void showsTheDecodedQueryInTheTitleBarAndATapOpensSearch() {
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity activity = controller.get();
    // The title bar is placed in the activity's layout before the fragment is added; the box is
    // then found in its customTitleContainer.
    LinearLayout screen = new LinearLayout(activity);
    screen.setOrientation(LinearLayout.VERTICAL);
    LegacyNavigationBar titleBar = new LegacyNavigationBar(activity);
    screen.addView(titleBar);
    FrameLayout content = new FrameLayout(activity);
    // A generated id lets the transaction below add the fragment into this frame.
    content.setId(View.generateViewId());
    screen.addView(content);
    activity.setContentView(screen);

    Bundle args = new Bundle();
    args.putString("module_name", "MarketplaceSearch");
    // "%20" decodes to a space, giving "red bike" in the field and in the built query.
    args.putString("search_query", "red%20bike");
    SearchTitleBarFragment fragment = new SearchTitleBarFragment();
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commitNow();
    // Runs any work posted to the main looper while the fragment was added, before the title bar
    // is inspected.
    shadowOf(Looper.getMainLooper()).idle();

    // The search box takes the title, with the query URL-decoded and the scope's hint.
    SearchBox box = (SearchBox) titleBar.customTitleContainer.getChildAt(0);
    assertEquals(View.VISIBLE, titleBar.customTitleContainer.getVisibility());
    assertEquals("red bike", box.searchEditText.getText().toString());
    assertEquals("Search Marketplace", box.searchEditText.getHint().toString());
    // The query built for search carries the same decoded text as the field.
    assertEquals("red bike", fragment.buildGraphSearchQuery().queryText);

    // The field takes no focus: a tap opens the app's search.
    long now = SystemClock.uptimeMillis();
    // A single ACTION_UP at (5, 5) with no ACTION_DOWN; a true return means the field consumed it.
    assertTrue(box.searchEditText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0)));
    assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // Takes the activity through the rest of its lifecycle, so the fragment is torn down before
    // the test ends.
    controller.pause().stop().destroy();
  }
}
