/*
 * Loads an Athens page from the local graph server into a bare activity and checks both what the
 * fragment renders and the performance marker it ends. The arguments set the page id, the entry
 * point and a URL-encoded title with decoding turned on. A navigation bar added to the content
 * view receives the decoded title.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.quicklog.QuickPerformanceLoggerImpl;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AthensSurfaceFragmentTest {

  /**
   * Collects the text of every TextView under the view in depth-first order, so the list follows
   * the layout order of titles and bodies.
   */
  private static void texts(android.view.View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  @Test
  public void showsThePagesUnitsAndEndsItsPerfMarkerOnceTheyAreShown() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Bundle args = new Bundle();
    args.putString("extra_athens_page_id", "athens_news_page");
    args.putString("extra_athens_entry_point", "bookmark");
    args.putString("extra_athens_surface_title", "Harbour%20News");
    args.putString("extra_athens_decode_surface_title", "true");
    AthensSurfaceFragment fragment = new AthensSurfaceFragment();
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The host's navigation bar shows the surface's (decoded) title.
    LegacyNavigationBar bar = new LegacyNavigationBar(activity);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    List<String> shown = new ArrayList<>();
    // Polls up to 1000 times at 10 ms until a given title appears, rebuilding the text list on
    // each pass; the list is cleared first so it holds a single snapshot.
    for (int i = 0; i < 1000 && !shown.contains("Market square reopens"); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
      shown.clear();
      texts(fragment.getView(), shown);
    }
    // There are three units: the first two each show a title and a body, and the third shows only
    // a title, in the page's order.
    assertEquals(List.of("Ferry timetable changes on Monday", "Two early sailings move to the north pier.",
        "Market square reopens", "Stalls are back from Saturday morning.", "Rowing club wins the bay race"), shown);

    // The surface's marker (29753345) started with the fragment and ended successfully once its
    // three units were shown; it has left the running markers.
    String marker = null;
    // Keeps the last finished line for that marker id, in case the marker finished more than once.
    for (String line : QuickPerformanceLoggerImpl.getInstance().getFinished()) {
      if (line.startsWith("marker 29753345/")) {
        marker = line;
      }
    }
    assertTrue(marker, marker.contains("action=2") && marker.contains("unit_count=3")
        && marker.contains("end_reason=rendered") && marker.contains("session_count="));
    assertEquals(null, fragment.mobileConfig.getMarkerById(29753345));
    // The %20 in the title argument comes out as a space because the decode flag was set to true.
    assertEquals("Harbour News", bar.getTitle().toString());
  }
}
