/*
 * Renders a template-driven screen keyed by an id argument against the local back end. It reads
 * back what a user would see by collecting the text of every visible TextView in the view tree.
 * One test loads the default data, checks the tab titles and the first tab's items, then switches
 * tabs and checks again. The other loads an empty JSON document and expects only the connection
 * error text.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.google.android.material.tabs.TabLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeTemplatesFragmentTest {

  /**
   * Walks the tree depth-first in child order, so the list order matches layout order. A view that
   * is not VISIBLE is skipped together with its whole subtree, which is why content on unselected
   * tabs drops out. A TextView that is also a ViewGroup adds its own text before its children's.
   */
  private static List<String> texts(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) {
      return out;
    }
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
    return out;
  }

  /**
   * Runs a fixed 50 rounds of idle plus a 10 ms sleep, about half a second, with no early exit.
   * This gives asynchronous loads time to land.
   */
  private static void idle() throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  private static View open() throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    NativeTemplatesFragment fragment = new NativeTemplatesFragment();
    Bundle args = new Bundle();
    args.putString("id", "searchbar_nt_1");
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // open() idles before returning, so callers see the screen after loading has had time to run.
    idle();
    return activity.findViewById(android.R.id.content);
  }

  @Test
  public void showsTheBackEndsContentInTabs() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    View screen = open();
    // A GONE progress bar means loading has finished.
    assertEquals(View.GONE, screen.findViewById(com.facebook.lasso.R.id.nt_progress_bar).getVisibility());
    assertEquals(Arrays.asList("Searchbar Pages", "Searchbar Events", "Sunrise Bikes", "Trail Runners"), texts(screen, new ArrayList<>()));

    // Reaches the TabLayout as the first child of the first child of the tabbed container, so this
    // line depends on that exact nesting.
    TabLayout tabs = (TabLayout) ((ViewGroup) ((ViewGroup) screen.findViewById(com.facebook.lasso.R.id.nt_tabbed_container)).getChildAt(0)).getChildAt(0);
    tabs.getTabAt(1).select();
    idle();
    List<String> shown = texts(screen, new ArrayList<>());
    // The last visible text is the final row of the second tab; the first tab's entry must no
    // longer be visible.
    assertEquals("Night skate, Friday 8 pm", shown.get(shown.size() - 1));
    assertTrue(!shown.contains("Sunrise Bikes"));
  }

  @Test
  public void contentTheBackEndLacksShowsTheError() throws Exception {
    Path empty = Files.createTempFile("searchbar-nt", ".json");
    // "{}" is valid JSON that holds no content, so the request for the id finds nothing.
    Files.write(empty, "{}".getBytes(StandardCharsets.UTF_8));
    LocalGraphServer.load(empty.toString());
    try {
      assertEquals(Arrays.asList("Can't connect"), texts(open(), new ArrayList<>()));
    } finally {
      LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    }
  }
}
