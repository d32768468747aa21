/*
 * Robolectric test of MediaPreviewProcessingHandler working on a DirtyTrackingMap that holds a
 * MultipleCaptureConfiguration stack and an optional MusicConfiguration. With a song path whose
 * file does not exist, handling completes with FAILED. With no music, it stitches the clips in the
 * background, dispatches a success message and stores an output URI whose file holds the stitched
 * bytes. The sink gathers completions and one-argument dispatches in one list and counts down a
 * latch on each dispatch, so the test can wait for the background stitch.
 */
package com.facebook.lasso.camera.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CaptureSource;
import X.CapturedMediaBuilder;
import X.MultipleCaptureConfigurationBuilder;
import X.PlaybackSpeed;
import X.ProcessingState;
import X.StitchRunnable;
import app.feed.ActionSink;
import app.feed.DirtyTrackingMap;
import app.feed.EventResult;
import app.feed.ServiceLocator2;

import android.app.Application;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.configuration.MusicConfiguration;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaPreviewProcessingHandlerTest {
  /**
   * The list is copy-on-write because dispatch can run on the stitching thread while the test
   * thread reads it.
   */
  private final List<Object> results = new CopyOnWriteArrayList<>();
  /**
   * Released by the first one-argument dispatch; the test waits on it for up to 5 seconds.
   */
  private final CountDownLatch stitched = new CountDownLatch(1);
  private final ActionSink sink =
      new ActionSink() {
        @Override public void dispatch(String message) {
          results.add(message);
          stitched.countDown();
        }
        // The payload overloads record nothing, so only the one-argument calls appear in results.
        @Override public void dispatch(String message, Object payload) {}
        @Override public void complete(EventResult result) { results.add(result); }
        @Override public void complete(EventResult result, Object payload) {}
      };

  /**
   * Builds a gallery clip at normal speed whose file is the given file's URI and whose processing
   * state is the one given.
   */
  private static CapturedMedia clip(File file, ProcessingState state) {
    CapturedMediaBuilder builder = new CapturedMediaBuilder();
    builder.file = Uri.fromFile(file).toString();
    builder.clipSpeed = PlaybackSpeed.NORMAL;
    builder.captureSource = CaptureSource.GALLERY;
    builder.processingState = state;
    return new CapturedMedia(builder);
  }

  @Test
  public void readyClipsAreStitchedIntoThePreviewAndAMissingSongFails() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    MediaPreviewProcessingHandler handler = new MediaPreviewProcessingHandler(ServiceLocator2.get(app));
    File first = new File(app.getFilesDir(), "first.mp4");
    // Two known bytes let the preview be compared byte for byte afterwards.
    Files.write(first.toPath(), new byte[] {7, 8});
    MultipleCaptureConfigurationBuilder stack = new MultipleCaptureConfigurationBuilder();
    stack.mediaStack.add(clip(first, ProcessingState.TRANSCODED));
    // This second clip is still DOWNLOADING and its file is never written; the preview holding
    // only {7, 8} shows that only the transcoded clip was stitched.
    stack.mediaStack.add(clip(new File(app.getFilesDir(), "second.mp4"), ProcessingState.DOWNLOADING));
    DirtyTrackingMap store = new DirtyTrackingMap();
    store.put(MultipleCaptureConfiguration.KEY, stack.build());

    // song.m4a is never written, so the song is missing.
    store.put(MusicConfiguration.KEY, new MusicConfiguration(new File(app.getFilesDir(), "song.m4a").getPath(), false, 500));
    handler.handle(sink, null, store, null);
    // The failed call adds exactly one entry, so the stitch result below lands at index 1.
    assertEquals(EventResult.FAILED, results.get(0));

    // Clearing the music entry lets the second call go on to stitching.
    store.put(MusicConfiguration.KEY, null);
    handler.handle(sink, null, store, null);
    // Waits up to 5 seconds for the background stitch; a timeout returns false and fails the test.
    assertTrue(stitched.await(5, TimeUnit.SECONDS));
    assertEquals(StitchRunnable.SUCCESS, results.get(1));
    MultipleCaptureConfiguration stored = (MultipleCaptureConfiguration) store.get(MultipleCaptureConfiguration.KEY);
    // mOutputUri is stored as a string, and its path names the preview file.
    File preview = new File(Uri.parse(stored.mOutputUri).getPath());
    assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(preview.toPath()));
  }
}
