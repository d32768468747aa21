/*
 * Shows the avatar finish fragment on its own with a preview URI, and checks that its Done button
 * finishes the host activity with RESULT_OK. No back end is involved.
 */
package app.feed;

import static app.feed.AvatarEditorFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarFinishFragmentTest {

  @Test
  public void theDoneButtonEndsTheFlowWithOk() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AvatarFinishFragment fragment = new AvatarFinishFragment();
    Bundle arguments = new Bundle();
    arguments.putString("preview_uri", "https://example.invalid/hub_avatar/preview.png");
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // A simulated second lets work the fragment posts with a delay run before its views are
    // searched.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    find(fragment.getView(), "Done").performClick();
    // Done ends the activity itself, not just this fragment.
    assertTrue(activity.isFinishing());
    // The result code is read from Robolectric's shadow of the activity, which records what the
    // activity set as its result.
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
