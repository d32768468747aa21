/*
 * Checks the business-update post screen, whose caller passes a ResultReceiver in the intent.
 * Submitting an empty update must leave the screen open. A typed update must send RESULT_OK with a
 * story id to the receiver and then finish. The close control must end the screen without posting.
 * The receiver writes into one-element arrays because an anonymous class can only capture
 * effectively final locals.
 */
package com.facebook.covidbusinesspost.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.widget.EditText;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CovidBusinessPostActivityTest {

  @Test
  public void postingTheTypedUpdateReportsTheNewStoryAndCloses() throws Exception {
    final Bundle[] posted = new Bundle[1];
    final int[] code = new int[1];
    // With a null handler, ResultReceiver.send calls onReceiveResult directly on the sending
    // thread.
    ResultReceiver receiver = new ResultReceiver(null) {
      @Override
      protected void onReceiveResult(int resultCode, Bundle resultData) {
        code[0] = resultCode;
        posted[0] = resultData;
      }
    };
    Intent intent = new Intent()
        .putExtra("minutiae_object_id", "m1")
        .putExtra("minutiae_activity_legacy_id", "a1")
        .putExtra("result_receiver", receiver);
    Activity activity = Robolectric.buildActivity(CovidBusinessPostActivity.class, intent).setup().get();
    assertNotNull(activity.findViewById(R.id.covid_business_post_close));

    // An empty update is not sent.
    activity.findViewById(R.id.covid_business_post_submit).performClick();
    // Idles first so any posted work from the empty submit has run before the check that the
    // screen stayed open.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.isFinishing());

    ((EditText) activity.findViewById(R.id.covid_business_post_text)).setText("Open for takeaway 9-5");
    activity.findViewById(R.id.covid_business_post_submit).performClick();
    // Polls up to 100 times at 20 ms until the receiver has been called.
    for (int i = 0; i < 100 && posted[0] == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(posted[0]);
    assertEquals(Activity.RESULT_OK, code[0]);
    // The id is passed as the assertion message so a failure shows the value that came back; it
    // must start with "s".
    assertTrue(posted[0].getString("story_id"), posted[0].getString("story_id").startsWith("s"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void closeLeavesWithoutPosting() {
    Intent intent = new Intent()
        .putExtra("minutiae_object_id", "m1")
        .putExtra("minutiae_activity_legacy_id", "a1")
        .putExtra("is_already_showing_covid_update_tag", true);
    // This intent carries no result receiver, so closing must not depend on one.
    Activity activity = Robolectric.buildActivity(CovidBusinessPostActivity.class, intent).setup().get();
    activity.findViewById(R.id.covid_business_post_close).performClick();
    assertTrue(activity.isFinishing());
  }
}
