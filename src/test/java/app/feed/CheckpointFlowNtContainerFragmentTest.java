/*
 * Checks that the checkpoint container fragment shows what the local graph server returns. The
 * server is loaded with its default data, and the fragment is added to a freshly launched
 * activity. The main looper is then idled until visible text appears.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckpointFlowNtContainerFragmentTest {

  /**
   * Collects the text of visible TextViews depth-first in child order; a hidden view skips its
   * whole subtree.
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

  private static List<String> open() throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CheckpointFlowNtContainerFragment fragment = new CheckpointFlowNtContainerFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Up to 300 rounds of 10 ms, about three seconds, idling the main looper so posted UI updates
    // run; it stops as soon as any visible text shows, and may return an empty list if none does.
    for (int i = 0; i < 300 && texts(fragment.getView(), new ArrayList<>()).isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return texts(fragment.getView(), new ArrayList<>());
  }

  @Test
  public void showsTheCheckpointTheBackEndSends() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    List<String> shown = open();
    assertEquals("Confirm it's you", shown.get(0));
    // Exactly two visible texts, with the checkpoint title first.
    assertEquals(2, shown.size());
  }
}
