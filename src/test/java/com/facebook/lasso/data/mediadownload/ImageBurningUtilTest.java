/*
 * Checks the burn request that places a logo watermark on a saved portrait video: its bitrate and
 * the watermark's left, right and top placement. The util is fetched through ServiceLocator2. The
 * video's 720x1280 size comes from shadow retriever entries, and the logo is copied from the app's
 * drawable resource so that it holds real image data.
 */
package com.facebook.lasso.data.mediadownload;

import static org.junit.Assert.assertEquals;

import X.TranscodeOptions;
import app.feed.ProcessingSpec;
import app.feed.ServiceLocator2;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.lasso.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageBurningUtilTest {
  @Test
  public void watermarkIsScaledToTheLogoAndPlacedForThePortraitVideo() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    ImageBurningUtil util = ServiceLocator2.getLazy(41657, ServiceLocator2.get(app));
    File video = new File(app.getFilesDir(), "saved.mp4");
    Files.write(video.toPath(), new byte[] {1});
    DataSource source = DataSource.toDataSource(app, Uri.fromFile(video));
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
    File logo = new File(app.getFilesDir(), "logo.png");
    // REPLACE_EXISTING lets the copy overwrite a logo.png already in the files directory.
    Files.copy(app.getResources().openRawResource(R.drawable.gfycat_logo), logo.toPath(), StandardCopyOption.REPLACE_EXISTING);

    TranscodeOptions params = ImageBurningUtil.createBurnRequest(util, video, Uri.fromFile(logo), app, true, null);
    assertEquals(3962880, params.bitrate);
    ProcessingSpec watermark = params.watermark.spec;
    // Left is 0.4 halved and scaled by width over height: 0.2 × 720/1280 = 0.2 × 0.5625 = 0.1125.
    assertEquals(0.4f / 2f * (720f / 1280f), watermark.left, 0.0001f);
    // Right and top are compared with zero tolerance, so they must be exactly these values.
    assertEquals(0.8f, watermark.right, 0f);
    assertEquals(0.55f, watermark.top, 0f);

  }
}
