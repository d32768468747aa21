/*
 * Checks that selecting gallery items adds to the multiple-capture stack only videos no longer
 * than the configured maximum. Every ActionSink call is appended to one list in call order, so the
 * assertions read fixed positions in that list. Three items are handled against a 15000 ms limit:
 * an image, a 20000 ms video and a 10000 ms video. Durations come from Robolectric's shadow
 * retriever, which the helper registers for each content URI.
 */
package com.facebook.lasso.camera.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CaptureSource;
import X.ErrorCode;
import X.MultipleCaptureConfigurationBuilder;
import app.feed.ActionSink;
import app.feed.DirtyTrackingMap;
import app.feed.EventResult;
import app.feed.ServiceLocator2;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateSelectedGalleryItemHandlerTest {
  /**
   * Flat log of sink calls: a dispatch with a payload adds two entries (message, then payload),
   * and a complete adds only its result even when a payload is given.
   */
  private final List<Object> sent = new ArrayList<>();
  private final ActionSink sink =
      new ActionSink() {
        @Override public void dispatch(String message) { sent.add(message); }
        @Override public void dispatch(String message, Object payload) { sent.add(message); sent.add(payload); }
        @Override public void complete(EventResult result) { sent.add(result); }
        @Override public void complete(EventResult result, Object payload) { sent.add(result); }
      };

  /**
   * Registers the duration string for the item's URI before the item is built, so the handler's
   * metadata read finds it; width and height are always 720x1280.
   */
  private GalleryMediaItem video(Application app, long id, String durationMs) {
    Uri uri = Uri.parse("content://media/external/file/" + id);
    ShadowMediaMetadataRetriever.addMetadata(
        DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
    return new GalleryMediaItem(uri, "video/mp4", "Camera", 720, 1280);
  }

  @Test
  public void videosWithinTheLimitJoinTheStackOthersAreRefused() {
    Application app = ApplicationProvider.getApplicationContext();
    UpdateSelectedGalleryItemHandler handler =
        new UpdateSelectedGalleryItemHandler(ServiceLocator2.get(app));
    MultipleCaptureConfigurationBuilder config = new MultipleCaptureConfigurationBuilder();
    config.maxDuration = 15000;
    DirtyTrackingMap store = new DirtyTrackingMap();
    // The handler's changes are read back from this same key after the calls.
    store.put(MultipleCaptureConfiguration.KEY, config.build());

    // An image item, expected to be refused with VALIDATION_FAILED and the invalid-selection
    // string (entries 0 and 1).
    handler.handle(sink, null, store, new GalleryMediaItem(Uri.parse("content://media/external/file/1"), "image/jpeg", "Camera", 1, 1));
    // A 20000 ms video exceeds the 15000 ms limit, so it is refused with a message that states the
    // limit as 15000 / 1000 = "15 seconds" (entries 2 and 3).
    handler.handle(sink, null, store, video(app, 2, "20000"));
    // A 10000 ms video fits, so it completes with HANDLED at entry 4.
    handler.handle(sink, null, store, video(app, 3, "10000"));

    assertEquals(ErrorCode.VALIDATION_FAILED, sent.get(0));
    assertEquals(R.string.camera_invalid_gallery_selection, sent.get(1));
    assertEquals(ErrorCode.VALIDATION_FAILED, sent.get(2));
    assertTrue(((String) sent.get(3)).contains("15 seconds"));
    assertEquals(EventResult.HANDLED, sent.get(4));
    MultipleCaptureConfiguration stack = (MultipleCaptureConfiguration) store.get(MultipleCaptureConfiguration.KEY);
    // Only the third item joined, so the refused items left the stack unchanged.
    assertEquals(1, stack.mCapturedMediaStack.size());
    CapturedMedia media = stack.mCapturedMediaStack.get(0);
    // mFile keeps the content URI string as given, not a resolved file path.
    assertEquals("content://media/external/file/3", media.mFile);
    assertEquals(10000, media.mDurationMs);
    assertEquals(CaptureSource.GALLERY, media.getCaptureSource());
  }
}
