/*
 * Checks the transcode options built for a 1280x720 video that is rotated 90 degrees: the bitrate
 * and codec for an h264 target, no overlays when the logo is off, and a logo overlay sized for the
 * rotated frame when it is on. Video metadata comes from shadow retriever entries keyed by the
 * file's data source, and the file's three bytes are never decoded.
 */
package com.facebook.lasso.camera.handlers.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.OverlayParams;
import X.TranscodeInput;
import X.TranscodeInputBuilder;
import X.TranscodeOptions;
import app.feed.Dimensions;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoResizeUtilTest {
  @Test
  public void optionsFollowTheTargetSizeCodecAndTheVideosRotation() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    File video = new File(app.getFilesDir(), "portrait.mp4");
    Files.write(video.toPath(), new byte[] {9, 9, 9});
    DataSource source = DataSource.toDataSource(app, Uri.fromFile(video));
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
    // With a 90 degree rotation the frame is displayed 720 wide by 1280 high, which the overlay
    // height check below relies on.
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
    TranscodeInputBuilder input = new TranscodeInputBuilder();
    input.size = new Dimensions(1280, 720);
    // The codec name "h264" must come out as the MIME type "video/avc".
    input.codecName = "h264";
    TranscodeInput transcodeInput = new TranscodeInput(input);

    // With false, no logo is requested, so the overlay list stays empty.
    TranscodeOptions options = VideoResizeUtil.createTranscodeOptions(app, video, transcodeInput, false);
    assertEquals(3962880, options.bitrate);
    assertEquals("video/avc", options.codec);
    assertTrue(options.overlays.isEmpty());

    // The logo's size is known once its image is cached, so the second run sizes it for the rotated video.
    VideoResizeUtil.createTranscodeOptions(app, video, transcodeInput, true);
    // The first overlay is the logo.
    OverlayParams logo = (OverlayParams) VideoResizeUtil.createTranscodeOptions(app, video, transcodeInput, true).overlays.get(0);
    // The expected height is 0.1 scaled by the rotated aspect 720/1280 and then halved: 0.1 ×
    // 0.5625 / 2 = 0.028125.
    assertEquals(0.1f * (720f / 1280f) / 2f, logo.relativeHeight, 0.0001f);
  }
}
