/*
 * Walks the full avatar editor path. The loading fragment fetches with the default back-end data
 * and hands on to the editor. A hair picked in the Hair tab is recorded as a pending choice. Save
 * then moves to the finish fragment, while the back end's answer fills the model's initial and
 * committed choices. The find helper here is also imported by the other avatar tests to locate a
 * view by its text, or the first RecyclerView.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.LocalGraphServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarEditorFragmentTest {

  @Test
  public void aPickedHairIsSavedToTheBackEndAndTheFinishStepShows() throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // Publishing with full consistency after loading makes the service serve this data rather than
    // an answer kept from an earlier test.
    GraphQLService2.getInstance(ServiceLocator2.get(activity)).publishWithFullConsistency(null);
    AvatarLoadingFragment loading = new AvatarLoadingFragment();
    loading.setArguments(new Bundle());
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, loading).commitNow();
    // The test reads the model through the activity's service locator and relies on it being the
    // instance the fragments update.
    AvatarEditorModel model = (AvatarEditorModel) ServiceLocator2.get(activity).getInstance(25381);
    waitFor(activity, () -> current(activity) instanceof AvatarEditorFragment);
    AvatarEditorFragment editor = (AvatarEditorFragment) current(activity);

    find(editor.tabsView, "Hair").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With null text, find returns the first RecyclerView in the open tab's view, which is the
    // choice grid.
    RecyclerView grid = (RecyclerView) find(editor.currentFragment.getView(), null);
    // The default data is expected to yield four hair choices.
    assertEquals(4, grid.getChildCount());
    // Picks the second choice; its id must be in pendingChoices under the hair category at once,
    // before any save.
    grid.getChildAt(1).performClick();
    assertEquals("hub_avatar_hair_2", model.pendingChoices.get("hub_avatar_cat_hair"));

    // Save is looked up in the editor's window view, not in the tabs view.
    find(editor.windowView, "Save").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With the plain application's gatekeepers off, the save hands on to AvatarFinishFragment.
    assertTrue(current(activity) instanceof AvatarFinishFragment);
    // The back end's answer makes the saved choices the avatar's own.
    waitFor(activity, () -> "hub_avatar_hair_2".equals(model.initialChoices.get("hub_avatar_cat_hair")));
    // This is checked only after initialChoices has caught up, so by then the back end has
    // answered and the committed choices hold the saved hair too.
    assertEquals("hub_avatar_hair_2", model.committedChoices.get("hub_avatar_cat_hair"));
  }

  private static Fragment current(FragmentActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * Polls the condition at most 250 times, idling the main looper and sleeping 20 ms each round,
   * about five seconds in all; the final assert fails the test if the condition never became true.
   */
  private static void waitFor(FragmentActivity activity, java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }

  /** The first view showing text, or the first RecyclerView when text is null. */
  static View find(View view, String text) {
    // With null text, the first RecyclerView matches; otherwise a TextView matches when its text
    // equals the string exactly, and contentEquals also accepts a styled CharSequence.
    if (text == null ? view instanceof RecyclerView : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    // Children are searched depth first in layout order, so the first match in that order wins.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    // Returns null when nothing in the subtree matches, which lets callers assert that a view is
    // absent.
    return null;
  }
}
