/*
 * Robolectric test for a video channel's notification-level sheet. It shows the dialog fragment in
 * a plain FragmentActivity, with the channel's current status, id and name as arguments, and finds
 * radio buttons by their label. It checks that the current level is checked, and that picking
 * another level subscribes the channel and dismisses the dialog.
 */
package com.facebook.video.followvideos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import app.feed.LiveExperienceManager;
import app.feed.ServiceLocator2;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoHomeNotificationSettingFragmentTest {

  /**
   * Depth-first search for the first RadioButton whose label equals the text exactly. It returns
   * null when none matches, so a missing label shows up as a NullPointerException at the call
   * site.
   */
  private static RadioButton choice(View view, String text) {
    if (view instanceof RadioButton && ((RadioButton) view).getText().toString().equals(text)) {
      return (RadioButton) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      RadioButton found = choice(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void theSheetChecksTheChannelsLevelAndAPickedLevelSubscribesTheChannelAndCloses() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle arguments = new Bundle();
    // The HIGHLIGHT status is expected to show as the Highlights choice checked.
    arguments.putSerializable("subscription_status", GraphQLVideoHomeNotificationSubscriptionStatus.HIGHLIGHT);
    arguments.putString("channel_id", "channel1");
    arguments.putString("video_channel_name", "Trail Runners Weekly");
    VideoHomeNotificationSettingFragment fragment = new VideoHomeNotificationSettingFragment();
    fragment.setArguments(arguments);
    // show only commits the transaction without running it, so the idle after it is what makes
    // getDialog return the live dialog.
    fragment.show(activity.getSupportFragmentManager(), "VideoHomeNotificationSettingFragment");
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = fragment.getDialog();
    // The search starts at the dialog window's decor view, because the sheet is not part of the
    // activity's own content.
    View sheet = dialog.getWindow().getDecorView();
    assertTrue(choice(sheet, "Highlights").isChecked());
    assertFalse(choice(sheet, "All").isChecked());

    choice(sheet, "All").performClick();
    // Idling lets the click's work and the dismissal run before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    // The manager is fetched from the service locator by id and must report channel1 as
    // subscribed.
    assertTrue(((LiveExperienceManager) ServiceLocator2.get(activity).getInstance(16441)).isSubscribed("channel1"));
    assertFalse(dialog.isShowing());
  }
}
