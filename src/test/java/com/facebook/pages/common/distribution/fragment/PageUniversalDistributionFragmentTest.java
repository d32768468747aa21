/*
 * Robolectric test of share-flow logging in the page distribution fragment. The fragment is hosted
 * in a bare activity, and its ShareFlowLogger is cleared before the test logs FLOW_START. Clicking
 * "Share to your profile" must start the share handler for a result and log PROFILE_SHARE_CLICK. A
 * RESULT_OK handed to onActivityResult must log SHARE_SUCCESS and no SHARE_CANCEL. Back press must
 * not be consumed and must leave the event list empty.
 */
package com.facebook.pages.common.distribution.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.feed.ShareFlowEvent;
import app.feed.ShareFlowLogger;

import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageUniversalDistributionFragmentTest {

  /**
   * Exact text match, depth-first. The instanceof check in the loop condition skips views that are
   * not groups, and null means nothing matched.
   */
  private static TextView text(View view, String value) {
    if (view instanceof TextView && value.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = text(((ViewGroup) view).getChildAt(i), value);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void aShareFromTheProfileRowEndsTheFlowWithAShare() {
    PageUniversalDistributionFragment fragment = new PageUniversalDistributionFragment();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    ShareFlowLogger logger = fragment.shareFlowLogger;
    // Clearing drops anything logged while the fragment was created, so the later checks see only
    // this flow's events.
    logger.loggedEvents.clear();
    ShareFlowLogger.logEvent(logger, ShareFlowEvent.FLOW_START);

    text(activity.findViewById(android.R.id.content), "Share to your profile").performClick();
    // The click's work may be posted, so the looper is drained before reading what was started.
    shadowOf(Looper.getMainLooper()).idle();
    // The share must be started for a result. Without one, .intent throws NullPointerException.
    Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(AbstractShareIntentHandler.class.getName(), share.getComponent().getClassName());
    assertTrue(logger.loggedEvents.contains(ShareFlowEvent.PROFILE_SHARE_CLICK));

    // The result goes straight to the fragment with request code 1756, not through the activity.
    fragment.onActivityResult(1756, Activity.RESULT_OK, null);
    assertTrue(logger.loggedEvents.contains(ShareFlowEvent.SHARE_SUCCESS));
    assertFalse(logger.loggedEvents.contains(ShareFlowEvent.SHARE_CANCEL));

    // false means the fragment leaves back handling to its host. The empty list shows no events
    // remain in loggedEvents once the flow ends.
    assertFalse(fragment.onBackPressed());
    assertTrue(logger.loggedEvents.isEmpty());
  }
}
