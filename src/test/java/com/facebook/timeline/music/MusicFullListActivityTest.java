/*
 * Robolectric tests for a profile's music list, opened for a profile id and a self-view flag
 * against the local graph back end's default data. The rows helper collects the text of every
 * TextView under the list fragment and keeps polling while a loading text is present. The tests
 * compare those texts with the expected songs or the empty line, and check that only the owner's
 * view puts an add button in the title bar, which opens search.
 */
package com.facebook.timeline.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.LocalGraphServer;

import com.facebook.lasso.R;
import com.facebook.lasso.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicFullListActivityTest {

  /**
   * Retries up to 300 times with 10 ms sleeps, clearing the list on each pass so that only the
   * latest tree is returned. After the cap it returns whatever it last saw, loading text included.
   */
  private static List<String> rows(MusicFullListActivity activity) throws InterruptedException {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      texts.clear();
      collect(activity.findViewById(R.id.music_full_list_fragment_id), texts);
      if (!texts.contains("Loading…")) {
        break;
      }
      Thread.sleep(10);
    }
    return texts;
  }

  /**
   * Walks depth-first in child order, so the texts come out in the order the views sit in the
   * tree.
   */
  private static void collect(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  private static MusicFullListActivity open(String profileId, boolean selfView) {
    // Each call reloads the default data, so every test starts from the same back end state.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicFullListActivity.class)
        .putExtra("profile_Id", profileId).putExtra("session_id", "s1").putExtra("is_self_view", selfView);
    return Robolectric.buildActivity(MusicFullListActivity.class, intent).setup().get();
  }

  @Test
  public void listsTheProfilesSongsAndTheOwnersAddButtonOpensSearch() throws Exception {
    MusicFullListActivity activity = open("u1", true);
    // The four titles are expected in this exact order, which follows the tree order of the rows.
    assertEquals(List.of("Golden Hour Beat", "Lumen", "Night Drive", "The Coastlines"), rows(activity));

    ViewGroup buttons = activity.titleBar.buttonContainer;
    // The owner's title bar must hold exactly one button.
    assertEquals(1, buttons.getChildCount());
    buttons.getChildAt(0).performClick();
    assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void anotherProfileGetsNoAddButtonAndAnEmptyLine() throws Exception {
    MusicFullListActivity activity = open("u2", false);
    // A profile with no songs shows only the empty-state line, with no rows.
    assertEquals(List.of("No songs on this profile yet."), rows(activity));
    assertEquals(0, activity.titleBar.buttonContainer.getChildCount());
  }
}
