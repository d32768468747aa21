/*
 * Checks that the gallery video validator stores a capture session only for a video within the
 * configured maximum duration. A 30000 ms video is refused with INVALID_INPUT and leaves no
 * session. A 9000 ms video becomes the session, with the gallery source, the same item instance
 * and a preview file taken from its URI path. The sink drops payloads and records one entry per
 * call, so the second outcome sits at index 1.
 */
package com.facebook.lasso.camera.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.CaptureSession;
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
public class ValidateGalleryVideoHandlerTest {
  private final List<Object> sent = new ArrayList<>();
  private final ActionSink sink =
      new ActionSink() {
        @Override public void dispatch(String message) { sent.add(message); }
        // The payload is dropped, so each sink call adds exactly one entry.
        @Override public void dispatch(String message, Object payload) { sent.add(message); }
        @Override public void complete(EventResult result) { sent.add(result); }
        @Override public void complete(EventResult result, Object payload) { sent.add(result); }
      };

  /**
   * Registers the duration for the item's URI in the shadow retriever before returning the item,
   * so the handler reads the given value.
   */
  private GalleryMediaItem video(Application app, long id, String durationMs) {
    Uri uri = Uri.parse("content://media/external/file/" + id);
    ShadowMediaMetadataRetriever.addMetadata(
        DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
    return new GalleryMediaItem(uri, "video/mp4", "Camera", 720, 1280);
  }

  @Test
  public void withoutATranscoderOnlyVideosWithinTheLimitBecomeTheSession() {
    Application app = ApplicationProvider.getApplicationContext();
    ValidateGalleryVideoHandler handler = new ValidateGalleryVideoHandler(ServiceLocator2.get(app));
    MultipleCaptureConfigurationBuilder config = new MultipleCaptureConfigurationBuilder();
    config.maxDuration = 15000;
    DirtyTrackingMap store = new DirtyTrackingMap();
    store.put(MultipleCaptureConfiguration.KEY, config.build());

    // 30000 ms is over the 15000 ms limit.
    handler.handle(sink, null, store, video(app, 7, "30000"));
    assertEquals(ErrorCode.INVALID_INPUT, sent.get(0));
    // A refusal must leave nothing under CaptureSession.KEY.
    assertNull(store.get(CaptureSession.KEY));

    GalleryMediaItem shortVideo = video(app, 8, "9000");
    handler.handle(sink, null, store, shortVideo);
    CaptureSession session = (CaptureSession) store.get(CaptureSession.KEY);
    // The session must hold the very item instance passed in, not an equal copy.
    assertSame(shortVideo, session.galleryItem);
    assertEquals(CaptureSource.GALLERY, session.captureSource);
    // The preview file is built from the content URI's path, "/external/file/8", not from a file
    // on disk.
    assertEquals("/external/file/8", session.previewFile.getPath());
    // Index 1, because the refusal took index 0.
    assertEquals(EventResult.HANDLED, sent.get(1));
  }
}
