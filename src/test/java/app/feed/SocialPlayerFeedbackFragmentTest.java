/*
 * Loads the local graph server with its default data and hosts the social player's feedback tray
 * for a story parsed from JSON. A helper gathers every TextView text in the tray's view tree and
 * polls until the comment count appears, so the assertions see the loaded comments. The tests then
 * push one or two nested feedback screens through setCallback. They check that each back press,
 * routed through the shared back-handler registry, leaves one level until the original comments
 * fragment is the content again.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocialPlayerFeedbackFragmentTest {

  /**
   * Walks the tree depth first and adds each TextView's text before descending, so out holds texts
   * in tree order. A view that is neither a TextView nor a ViewGroup adds nothing.
   */
  private static void texts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /**
   * Polls up to 300 times with a real 10 ms sleep, about three seconds, until the comment count
   * text shows. It rebuilds the list on each pass and returns the last one even if the count never
   * appeared, which leaves the caller's asserts to fail.
   */
  private static List<String> shownTexts(SocialPlayerFeedbackFragment tray) throws InterruptedException {
    List<String> found = new ArrayList<>();
    for (int i = 0; i < 300 && !found.contains("2 comments"); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
      found.clear();
      texts(tray.getView(), found);
    }
    return found;
  }

  @Test
  public void showsTheStorysCommentsAndBackLeavesANestedScreen() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The story needs only its id and a feedback object with an id; the numeric-keyed flag is kept
    // as written.
    GraphQLStory story = TreeJNI.fromJson(JsonParser.parseString(
        "{\"id\":\"social_story1\",\"feedback\":{\"id\":\"social_feedback1\",\"1260619483\":true}}").getAsJsonObject(), GraphQLStory.class);
    BackHandlerRegistry registry = new BackHandlerRegistry();
    // The same registry is later asked to handle back, so the tray has to register its handling
    // there.
    SocialPlayerFeedbackFragment tray = new SocialPlayerFeedbackFragment(
        new ComponentTheme(StoryHolder.of(story), null, false), registry, new EventBus4());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tray).commitNow();

    List<String> found = shownTexts(tray);
    assertTrue(found.toString(), found.contains("Ben Okafor: That drop at the end!"));
    assertTrue(found.toString(), found.contains("Chen Wei: Filmed on the old pier?"));
    // The content fragment is kept so the test can check it is restored after back.
    FeedbackFragment comments = (FeedbackFragment) tray.getContentFragment();
    assertTrue(comments.composer.input.isEnabled());

    // The player shows the tray; a nested screen opens over the comments and back leaves it.
    tray.onTrayVisibilityChanged(true, false);
    FeedbackFragment nested = new FeedbackFragment();
    nested.setArguments(comments.getArguments());
    // setCallback opens the nested screen through a child transaction, and the pending
    // transactions are run so it is in place before back is pressed.
    tray.setCallback(nested);
    tray.getChildFragmentManager().executePendingTransactions();
    // True means the tray consumed back. Afterwards the first comments fragment is the content
    // again, with one back-stack entry still counted.
    assertTrue(registry.onBackPressed());
    assertSame(comments, tray.getContentFragment());
    assertEquals(1, tray.getChildFragmentManager().getBackStackEntryCount());
  }

  @Test
  public void backLeavesTwoNestedScreensOneAtATime() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    GraphQLStory story = TreeJNI.fromJson(JsonParser.parseString(
        "{\"id\":\"social_story1\",\"feedback\":{\"id\":\"social_feedback1\",\"1260619483\":true}}").getAsJsonObject(), GraphQLStory.class);
    BackHandlerRegistry registry = new BackHandlerRegistry();
    SocialPlayerFeedbackFragment tray = new SocialPlayerFeedbackFragment(
        new ComponentTheme(StoryHolder.of(story), null, false), registry, new EventBus4());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tray).commitNow();
    shownTexts(tray);
    FeedbackFragment comments = (FeedbackFragment) tray.getContentFragment();

    tray.onTrayVisibilityChanged(true, false);
    // Each nested screen copies the comments' arguments and is committed before the next is
    // pushed, so two levels stack up.
    for (int i = 0; i < 2; i++) {
      FeedbackFragment nested = new FeedbackFragment();
      nested.setArguments(comments.getArguments());
      tray.setCallback(nested);
      tray.getChildFragmentManager().executePendingTransactions();
    }
    // Each press must be consumed and leave only the top screen, so the second press returns to
    // the first comments fragment.
    assertTrue(registry.onBackPressed());
    assertTrue(registry.onBackPressed());
    assertSame(comments, tray.getContentFragment());
  }
}
