/*
 * Runs MediaDownloadHandler on a stored capture configuration that points at a small stitched
 * video and carries a download request, first with gatekeeper 928 off and then on. With the gate
 * off, the file is copied into the lasso directory and handed to the media scanner, and the
 * request is cleared from the stored configuration. With the gate on, the watermark saved in
 * preferences is burnt into the stitched file itself, which is then scanned. The after-method
 * resets the gate.
 */
package app.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.MultipleCaptureConfigurationBuilder;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.mediadownload.ImageBurningUtil;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaDownloadHandlerTest {
  /**
   * Plain dispatches record their message and payload dispatches record only their payload, so the
   * assertions compare a string resource id and an action constant in call order.
   */
  private final List<Object> sent = new ArrayList<>();
  private final ActionSink sink =
      new ActionSink() {
        @Override public void dispatch(String message) { sent.add(message); }
        @Override public void dispatch(String message, Object payload) { sent.add(payload); }
        @Override public void complete(EventResult result) {}
        @Override public void complete(EventResult result, Object payload) {}
      };

  @After
  public void gateOff() {
    GatekeeperStoreImpl.set(928, null);
  }

  @Test
  public void stitchedVideoIsSavedToTheLassoFolderOrGetsTheWatermarkWhenGated() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    File stitched = new File(app.getCacheDir(), "stitched.mp4");
    // Three known bytes let the saved copy be compared byte for byte with the source.
    Files.write(stitched.toPath(), new byte[] {3, 1, 4});
    MultipleCaptureConfigurationBuilder stack = new MultipleCaptureConfigurationBuilder();
    stack.outputUri = Uri.fromFile(stitched).toString();
    stack.setDownloadRequest("save");
    DirtyTrackingMap store = new DirtyTrackingMap();
    // The handler is given the store, and the last assertion of the first run reads the
    // configuration back from it under the same key.
    store.put(MultipleCaptureConfiguration.KEY, stack.build());
    MediaDownloadHandler handler = new MediaDownloadHandler(ServiceLocator2.get(app));

    handler.handle(sink, null, store, null);
    assertEquals(R.string.lasso_postcapture_download_success, sent.get(0));
    assertEquals(GallerySaveActions.GALLERY_SAVE_SUCCESS_ACTION, sent.get(1));
    // The media scanner shadow records each scanned path, and the first one is the saved copy.
    String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
    assertEquals(ImageBurningUtil.getLassoDirectory(), new File(saved).getParentFile());
    assertArrayEquals(new byte[] {3, 1, 4}, Files.readAllBytes(new File(saved).toPath()));
    assertNull(((MultipleCaptureConfiguration) store.get(MultipleCaptureConfiguration.KEY)).mDownloadRequest);

    // With the gate on, the stitched video itself gets the downloaded watermark burnt in, then is scanned.
    GatekeeperStoreImpl.set(928, true);
    File watermark = new File(app.getFilesDir(), "watermark.png");
    // The watermark is a real image from the app resources, copied into files storage. Its file
    // uri is then stored under the watermark preference key.
    Files.copy(app.getResources().openRawResource(R.drawable.gfycat_logo), watermark.toPath());
    PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, new ScopedProvider2(1, ServiceLocator2.get(app)))).edit();
    editor.putString(KototoroPrefKeys.WATERMARK_URI, Uri.fromFile(watermark).toString());
    editor.commit();
    DataSource source = DataSource.toDataSource(app, Uri.fromFile(stitched));
    // The shadow retriever reports a 720 by 1280 video for the stitched file's data source, so
    // reading the video's size gives those values.
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
    handler.handle(sink, null, store, null);
    // The test sleeps rather than idling a looper, checking for the stitched path up to 50 times,
    // 100 ms apart, for about five seconds at most.
    for (int i = 0; i < 50 && !ShadowMediaScannerConnection.getSavedPaths().contains(stitched.getPath()); i++) {
      Thread.sleep(100);
    }
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(stitched.getPath()));
  }
}
