/*
 * Checks that the share-to-story screen forwards the incoming media and caption. The forwarding
 * happens through a chooser that wraps an ACTION_SEND intent, and leaving with back must report
 * RESULT_OK. findButton locates the screen's action without knowing its id.
 */
package com.facebook.crossposting.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareToStoryActivityTest {

  /**
   * Depth-first, in child order, returning the view itself when it is a Button. Otherwise it
   * returns the first Button found among the descendants, or null when there is none.
   */
  static Button findButton(View view) {
    if (view instanceof Button) {
      return (Button) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Button found = findButton(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void sharingHandsTheMediaOnAndReturnsOk() {
    Uri photo = Uri.parse("content://com.whatsapp.provider.media/item/7");
    Intent intent = new Intent().putExtra(Intent.EXTRA_STREAM, photo).putExtra(Intent.EXTRA_TEXT, "Beach day");
    ShareToStoryActivity activity = Robolectric.buildActivity(ShareToStoryActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    // Clicks the first Button under the container view.
    findButton(activity.findViewById(com.facebook.lasso.R.id.container_view)).performClick();
    // The started activity is the chooser; the ACTION_SEND intent it wraps sits in EXTRA_INTENT.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(photo, send.getParcelableExtra(Intent.EXTRA_STREAM));
    assertEquals("Beach day", send.getStringExtra(Intent.EXTRA_TEXT));

    activity.onBackPressed();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
