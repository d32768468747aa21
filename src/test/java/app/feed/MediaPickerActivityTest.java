/*
 * Inserts one image into the shadow MediaStore, opens MediaPickerActivity with an empty intent,
 * selects the first grid cell and presses done. It then checks that the activity finishes with
 * RESULT_OK and returns that image's uri in the PickerFragment.EXTRA_MEDIA_ITEMS list.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;


import com.facebook.composer.media.picker.fragment.MediaPickerActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaPickerActivityTest {

  @Test
  public void thePickedPhotoGoesBackToTheOpener() {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "trail.jpg");
    // The insert returns the new image's content uri, and its last path segment is what the picked
    // result is compared against.
    Uri photo = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    MediaPickerActivity activity = Robolectric.buildActivity(MediaPickerActivity.class, new Intent()).setup().get();
    PickerFragment picker = activity.mPickerFragment;
    // The grid is measured and laid out by hand into a 1000 by 1000 box, so it has child cells for
    // getChildAt(0) to return.
    picker.grid.measure(0, 0);
    picker.grid.layout(0, 0, 1000, 1000);
    picker.grid.getChildAt(0).performClick();
    picker.doneButton.performClick();
    // Idling lets the work posted by the done click run before the result is read.
    shadowOf(Looper.getMainLooper()).idle();

    ShadowActivity shadow = shadowOf(activity);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    ArrayList<Uri> picked = shadow.getResultIntent().getParcelableArrayListExtra(PickerFragment.EXTRA_MEDIA_ITEMS);
    // Only the last path segment is compared, so the test does not depend on the rest of the
    // returned uri's form.
    assertEquals(photo.getLastPathSegment(), picked.get(0).getLastPathSegment());
  }
}
