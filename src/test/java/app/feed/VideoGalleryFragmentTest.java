/*
 * Builds a local GIF video item and opens the gallery fragment in composer mode with it. It checks
 * that the title bar shows a one-GIF count and that tapping Done returns the same item as the
 * activity result. The result intent is written to a Parcel and read back, so the check covers how
 * the item parcels, including its nested local media data. A recursive view search finds title-bar
 * children by their visible text.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoGalleryFragmentTest {

  @Test
  public void theComposersGifPreviewHandsItsVideoItemBackThroughTheParcel() {
    MediaData data = new MediaData();
    data.mUri = Uri.parse("file:///sdcard/DCIM/clip.gif");
    data.mType = MediaKind.Video;
    // The GIF mime type on a Video-kind item is what the title bar is expected to count as "1
    // GIF".
    data.mMimeType = MimeType.GIF;
    LocalMediaData media = new LocalMediaData(data);
    // The media store id sits on the local media data, not on MediaData, and is checked again
    // after the parcel round trip.
    media.mMediaStoreId = 42;
    VideoItemBuilder builder = new VideoItemBuilder();
    builder.mediaItem = media;
    builder.videoUri = data.mUri.toString();
    builder.videoDuration = 3000;
    Bundle arguments = new Bundle();
    // The title text and the Done behaviour below are checked in the composer source mode only.
    arguments.putSerializable("source", PickerMode.COMPOSER);
    arguments.putParcelable("video_item", builder.build());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    VideoGalleryFragment fragment = new VideoGalleryFragment();
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    View titleBar = fragment.getView().findViewById(R.id.titlebar);
    assertTrue(withText(titleBar, "1 GIF") != null);

    // withText returns null when nothing matches, so a missing Done label fails here with a
    // NullPointerException.
    withText(titleBar, "Done").performClick();
    Intent result = shadowOf(activity).getResultIntent();
    Parcel parcel = Parcel.obtain();
    result.writeToParcel(parcel, 0);
    // Writing left the read position at the end; rewinding to 0 lets createFromParcel read from
    // the start.
    parcel.setDataPosition(0);
    Intent read = Intent.CREATOR.createFromParcel(parcel);
    // Without this class loader, unparcelling the extras may fail to find the VideoItem class.
    read.setExtrasClassLoader(VideoItem.class.getClassLoader());
    VideoItem item = read.getParcelableExtra("extra_video_item");
    assertEquals("file:///sdcard/DCIM/clip.gif", item.videoUri);
    assertEquals(3000, item.videoDuration);
    assertEquals(42, item.localMediaData.mMediaStoreId);
    // Compares the mime value strings, since the read-back MimeType need not be the same instance.
    assertEquals(MimeType.GIF.value, item.getMediaData().mMimeType.value);
    assertEquals(MediaKind.Video, item.getMediaData().mType);
    assertTrue(activity.isFinishing());
  }

  /**
   * Searches depth first in child order and returns the first TextView whose text equals the given
   * string exactly, or null if none does. Views that are neither a matching TextView nor a
   * ViewGroup end the search at once, because the loop condition fails before any child is read.
   * For example, a title bar holding a label and a "Done" button returns the button when asked for
   * "Done".
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
