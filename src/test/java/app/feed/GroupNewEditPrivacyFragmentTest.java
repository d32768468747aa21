/*
 * Checks that choosing the second privacy option in the group privacy editor makes group g1
 * private on the local back end and shows a confirmation toast. choices() finds the first
 * RadioGroup in the view tree depth-first. The test polls the main looper until that group appears
 * and checks the first option starts selected. It then checks the second option and polls again
 * until a toast is shown.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.groups.editsettings.privacy.fragment.GroupNewEditPrivacyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupNewEditPrivacyFragmentTest {

  /**
   * Returns null when no RadioGroup exists yet, which is how the wait loop below knows the options
   * are not drawn.
   */
  private static RadioGroup choices(View view) {
    if (view instanceof RadioGroup) {
      return (RadioGroup) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RadioGroup found = choices(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void checkingPrivateMakesTheGroupPrivate() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    GroupNewEditPrivacyFragment fragment = new GroupNewEditPrivacyFragment();
    Bundle args = new Bundle();
    args.putString("group_feed_id", "g1");
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Up to 300 rounds of a 10 ms sleep and a looper idle. If the group never appears, choices
    // stays null and the next lines fail.
    for (int i = 0; i < 300 && choices(activity.findViewById(android.R.id.content)) == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    RadioGroup choices = choices(activity.findViewById(android.R.id.content));
    assertEquals(true, ((RadioButton) choices.getChildAt(0)).isChecked());
    ((RadioButton) choices.getChildAt(1)).setChecked(true);
    // Waits for any toast to appear, then the text check below decides whether it is the right
    // one.
    for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("The group's privacy was changed.", ShadowToast.getTextOfLatestToast());
    // Reads the result back from the back end rather than the fragment: g1 must be the first
    // object found with privacy PRIVATE.
    assertEquals("g1", LocalGraphServer.get().find("privacy", "PRIVATE")[0]);
  }
}
