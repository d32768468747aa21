package com.facebook.lasso.camera.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import X.CameraController;
import X.CaptureSource;
import X.CapturedMediaBuilder;
import X.MediaKeys;
import X.MessageKeys;
import X.ProcessingState;
import X.TranscodeInput;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.Dimensions;
import app.feed.DirtyTrackingMap;
import app.feed.EventResult;
import app.feed.ServiceLocator2;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.lasso.data.configuration.CapturedMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResizeCapturedMediaHandlerTest {
  /**
   * Keeps the latest payload for each message key, so a later dispatch overwrites an earlier one.
   * The map is concurrent because dispatches can come from a worker thread.
   */
  private final Map<String, Object> sent = new ConcurrentHashMap<>();
  /**
   * Counts MEDIA dispatches down from 2. In the first test, the missing-file clip's MEDIA dispatch
   * counts toward it before the resize starts.
   */
  private final CountDownLatch replaced = new CountDownLatch(2);
  private final ActionSink sink =
      new ActionSink() {
        @Override public void dispatch(String message) {}
        @Override public void dispatch(String message, Object payload) {
          // Null payloads are not stored, so containsKey reflects only messages that carried data.
          if (payload != null) sent.put(message, payload);
          if (message.equals(MediaKeys.MEDIA)) replaced.countDown();
        }
        @Override public void complete(EventResult result) {}
        @Override public void complete(EventResult result, Object payload) {}
      };

  /**
   * Gallery clip in TRANSCODING state with client id "clip-1", which the resized copy must keep.
   */
  private static CapturedMedia clip(File file) {
    CapturedMediaBuilder builder = new CapturedMediaBuilder();
    builder.file = Uri.fromFile(file).toString();
    builder.captureSource = CaptureSource.GALLERY;
    builder.processingState = ProcessingState.TRANSCODING;
    builder.clientId = "clip-1";
    return new CapturedMedia(builder);
  }

  @Test
  public void clipIsReplacedByItsResizedCopyAndAMissingFileFailsTheClip() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    ResizeCapturedMediaHandler handler = new ResizeCapturedMediaHandler(ServiceLocator2.get(app));
    // The 1280x720 recording size is what the stored TranscodeInput takes; there is no camera
    // controller.
    ActionContext camera = new ActionContext() {
      @Override public Dimensions getRecordingSize() { return new Dimensions(1280, 720); }
      @Override public CameraController getCameraController() { return null; }
    };
    DirtyTrackingMap store = new DirtyTrackingMap();

    // gone.mp4 is never created in the cache dir.
    handler.handle(sink, camera, store, clip(new File(app.getCacheDir(), "gone.mp4")));
    // This is read straight after handle returns, with no wait, so the failed clip is dispatched
    // before the call returns.
    assertEquals(ProcessingState.TRANSCODING_FAILED, ((CapturedMedia) sent.get(MediaKeys.MEDIA)).mProcessingState);
    assertTrue(sent.containsKey(MessageKeys.ERROR));
    // Cleared so the success checks below can't pick up the failed clip or its error.
    sent.clear();

    File source = new File(app.getFilesDir(), "clip.mp4");
    Files.write(source.toPath(), new byte[] {1, 2, 3});
    // Registers width and height for this file's URI so the shadow retriever can read them; the
    // last test shows that a file without them fails.
    DataSource video = DataSource.toDataSource(app, Uri.fromFile(source));
    ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
    ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
    handler.handle(sink, camera, store, clip(source));
    // Waits up to 5 seconds for the MEDIA dispatch that carries the resized clip.
    assertTrue(replaced.await(5, TimeUnit.SECONDS));
    CapturedMedia resized = (CapturedMedia) sent.get(MediaKeys.MEDIA);
    assertEquals(ProcessingState.TRANSCODED, resized.mProcessingState);
    assertEquals("clip-1", resized.mClientId);
    File output = new File(resized.getUri().getPath());
    // The resized clip points at a new file, not at the source.
    assertNotEquals(source, output);
    // The copy holds the source's three bytes.
    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(output.toPath()));
    // The stored width is 1280 from the recording size, not the source's 1920.
    assertEquals(1280, ((TranscodeInput) store.get(TranscodeInput.KEY)).size.width);
  }

  @Test
  public void aClipWithoutAFileFailsTheClip() {
    Application app = ApplicationProvider.getApplicationContext();
    ResizeCapturedMediaHandler handler = new ResizeCapturedMediaHandler(ServiceLocator2.get(app));
    // Copies the clip through the builder and then clears its file.
    CapturedMediaBuilder builder = new CapturedMediaBuilder(clip(new File(app.getFilesDir(), "clip.mp4")));
    builder.file = null;

    // A null context is passed, and the failure is still reported.
    handler.handle(sink, null, new DirtyTrackingMap(), new CapturedMedia(builder));
    assertEquals(ProcessingState.TRANSCODING_FAILED, ((CapturedMedia) sent.get(MediaKeys.MEDIA)).mProcessingState);
    assertTrue(sent.containsKey(MessageKeys.ERROR));
  }

  @Test
  public void aClipWhoseMediaInfoCantBeReadFailsTheClip() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    ResizeCapturedMediaHandler handler = new ResizeCapturedMediaHandler(ServiceLocator2.get(app));
    ActionContext camera = new ActionContext() {
      @Override public Dimensions getRecordingSize() { return new Dimensions(1280, 720); }
      @Override public CameraController getCameraController() { return null; }
    };
    // The file exists but no metadata is registered for it.
    File source = new File(app.getFilesDir(), "unreadable.mp4");
    Files.write(source.toPath(), new byte[] {1, 2, 3});

    handler.handle(sink, camera, new DirtyTrackingMap(), clip(source));
    // The failure arrives asynchronously, so this polls for up to 50 × 100 ms.
    for (int i = 0; i < 50 && !sent.containsKey(MediaKeys.MEDIA); i++) Thread.sleep(100);
    assertEquals(ProcessingState.TRANSCODING_FAILED, ((CapturedMedia) sent.get(MediaKeys.MEDIA)).mProcessingState);
    assertTrue(sent.containsKey(MessageKeys.ERROR));
  }
}
