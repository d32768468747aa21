/*
 * Checks the burn-text processor against a stitched video. With no overlay image, it dispatches
 * the empty message. Once an overlay URI is set, it finishes asynchronously and dispatches the
 * completion message with the stitched file as payload. The sink stores every dispatched message
 * in a concurrent map keyed by message name, and the first dispatch that carries a payload also
 * releases the latch the test waits on.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.MultipleCaptureConfigurationBuilder;

import android.app.Application;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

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
public class BurnTextProcessorTest {
  /**
   * Concurrent because dispatches may arrive from the processor's worker thread while the test
   * thread reads.
   */
  private final Map<String, Object> sent = new ConcurrentHashMap<>();
  /**
   * Released once, by the first dispatch that carries a payload.
   */
  private final CountDownLatch completed = new CountDownLatch(1);
  private final ActionSink sink =
      new ActionSink() {
        @Override public void dispatch(String message) { sent.put(message, message); }
        @Override public void dispatch(String message, Object payload) {
          sent.put(message, payload);
          completed.countDown();
        }
        @Override public void complete(EventResult result) {}
        @Override public void complete(EventResult result, Object payload) {}
      };

  @Test
  public void overlayIsBurntIntoTheStitchedVideoAndNoOverlayIsEmpty() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    File stitched = new File(app.getCacheDir(), "stitched.mp4");
    // The file only needs to exist; the processor reads its metadata from the entry registered on
    // the shadow retriever below.
    Files.write(stitched.toPath(), new byte[] {2});
    // Registers metadata for this file's data source so the shadow retriever answers without
    // decoding a real video.
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(stitched)), 9, "1000");
    MultipleCaptureConfigurationBuilder stack = new MultipleCaptureConfigurationBuilder();
    stack.outputUri = Uri.fromFile(stitched).toString();
    // The processor reads the capture configuration from this store, so each pass rebuilds and
    // stores it again.
    DirtyTrackingMap store = new DirtyTrackingMap();
    store.put(MultipleCaptureConfiguration.KEY, stack.build());
    BurnTextProcessor processor = new BurnTextProcessor(ServiceLocator2.get(app));

    // First pass: the configuration has no overlay image.
    processor.handle(sink, null, store, null);
    assertTrue(sent.containsKey("OverlayItemMessages.BURN_TEXT_EMPTY"));

    stack.overlayImageUri = "file:///data/overlay.png";
    store.put(MultipleCaptureConfiguration.KEY, stack.build());
    processor.handle(sink, null, store, null);
    // Completion is asynchronous, so the test waits up to five seconds for the payload dispatch
    // before reading it.
    assertTrue(completed.await(5, TimeUnit.SECONDS));
    assertEquals(stitched, sent.get("OverlayItemMessages.BURN_TEXT_COMPLETED"));
  }
}
