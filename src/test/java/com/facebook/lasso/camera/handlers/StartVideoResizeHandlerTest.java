/*
 * Checks that the video resize handler refuses a gallery video when no trim is given and, once a
 * trim is supplied, transcodes it and reports the clip. The test registers a fake AVC encoder in
 * Robolectric's codec list and fake width and height metadata for a two-byte file. It then seeds a
 * DirtyTrackingMap with a gallery capture session and a transcode input. Results arrive through
 * the ActionSink: dispatches that carry a payload are recorded by message, and the completion
 * message releases a latch the test waits on. The last analytics event logged is read to confirm
 * that the start was recorded as trimmed.
 */
package com.facebook.lasso.camera.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureSource;
import X.ErrorCode;
import X.ProcessingState;
import X.TranscodeInput;
import X.TranscodeInputBuilder;
import X.VideoResizeCallback;
import app.feed.ActionSink;
import app.feed.AnalyticsEvent5;
import app.feed.Dimensions;
import app.feed.DirtyTrackingMap;
import app.feed.EventResult;
import app.feed.ServiceLocator2;

import android.app.Application;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.VideoTrimParams;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartVideoResizeHandlerTest {
  /**
   * Payloads keyed by message name. The map is concurrent so that a dispatch made on a callback
   * thread is visible to the test, which reads the map after the latch opens.
   */
  private final Map<String, Object> sent = new ConcurrentHashMap<>();
  /**
   * Counts down once, on the RESIZE_COMPLETE dispatch, so the test can block until the resize
   * reports its clip.
   */
  private final CountDownLatch done = new CountDownLatch(1);
  private final ActionSink sink =
      new ActionSink() {
        // Dispatches without a payload are ignored, because the test only checks messages that
        // carry data.
        @Override public void dispatch(String message) {}
        @Override public void dispatch(String message, Object payload) {
          // Null payloads leave no entry, and a later dispatch under the same message overwrites
          // the earlier payload.
          if (payload != null) sent.put(message, payload);
          if (message.equals(VideoResizeCallback.RESIZE_COMPLETE)) done.countDown();
        }
        // Completions are not recorded; every check reads dispatched payloads.
        @Override public void complete(EventResult result) {}
        @Override public void complete(EventResult result, Object payload) {}
      };

  @Test
  public void pickedVideoIsResizedWithItsTrimAndAMissingTrimIsRefused() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    // Makes Robolectric's codec list report an encoder for video/avc at 1280x720, advertising no
    // profile levels and no color formats.
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1280, 720)).setIsEncoder(true).setProfileLevels(new CodecProfileLevel[0])
            .setColorFormats(new int[0]).build())
        .build());
    StartVideoResizeHandler handler = new StartVideoResizeHandler(ServiceLocator2.get(app));
    File picked = new File(app.getFilesDir(), "picked.mp4");
    // The two bytes are not a real video: width and height come from the shadow retriever entries
    // below, which are keyed by this file's data source.
    Files.write(picked.toPath(), new byte[] {4, 5});
    DataSource video = DataSource.toDataSource(app, Uri.fromFile(picked));
    // A portrait frame, 720 wide by 1280 high, which matches the transcode input size set below.
    ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
    ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
    CaptureSessionBuilder session = new CaptureSessionBuilder();
    session.previewFile = picked;
    session.captureSource = CaptureSource.GALLERY;
    // The gallery item's content URI is what the finished clip must report as its original URI.
    session.galleryItem = new GalleryMediaItem(Uri.parse("content://media/external/file/9"), "video/mp4", "Camera", 720, 1280);
    DirtyTrackingMap store = new DirtyTrackingMap();
    store.put(CaptureSession.KEY, new CaptureSession(session));
    TranscodeInputBuilder input = new TranscodeInputBuilder();
    input.size = new Dimensions(720, 1280);
    store.put(TranscodeInput.KEY, new TranscodeInput(input));

    // A null trim is refused: the handler dispatches INVALID_SELECTION carrying the
    // invalid-gallery-selection string id.
    handler.handle(sink, null, store, null);
    assertEquals(R.string.camera_invalid_gallery_selection, sent.get(ErrorCode.INVALID_SELECTION));

    // The same store is reused and only the trim argument changes, so the refusal above can only
    // come from the missing trim.
    VideoTrimParams trim = new VideoTrimParams(true, 1000, 4000);
    handler.handle(sink, null, store, trim);
    // Waits at most five seconds for completion; a false result fails the test.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    CapturedMedia clip = (CapturedMedia) sent.get(VideoResizeCallback.RESIZE_COMPLETE);
    assertEquals(ProcessingState.TRANSCODED, clip.mProcessingState);
    assertEquals(trim, clip.mTrimParams);
    assertEquals("content://media/external/file/9", clip.mOriginalUri);
    // The output file named by the clip's URI must hold exactly the two picked bytes.
    assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(clip.getUri().getPath()).toPath()));
    List<AnalyticsEvent5> events = AnalyticsLoggerImpl.getInstance().getSentEvents();
    // Takes the newest logged event, so this check breaks if anything is logged after
    // resize_started.
    AnalyticsEvent5 started = events.get(events.size() - 1);
    assertEquals("resize_started", started.name);
    assertEquals("true", started.params.get("is_trimmed"));
  }
}
