/*
 * Checks that the upload manager, built over a store that holds both a capture session and a
 * multiple-capture configuration, points its uploader at the stitched output URI rather than at
 * the session's preview file. It also checks the default chunk size and that the uploader's
 * callbacks point back to this manager. Most constructor arguments are null; only the locator, a
 * resume directory and the store are given.
 */
package com.facebook.lasso.data.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.MultipleCaptureConfigurationBuilder;
import app.feed.DirtyTrackingMap;
import app.feed.ServiceLocator2;
import app.feed.UploadQueue;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KototoroUploadManagerTest {
  @Test
  public void uploaderSendsTheStitchedPreviewOverTheSessionFile() {
    DirtyTrackingMap store = new DirtyTrackingMap();
    CaptureSessionBuilder session = new CaptureSessionBuilder();
    // A different path from the output URI below, so the assertion shows which of the two the
    // uploader took.
    session.previewFile = new File("/data/clip.mp4");
    store.put(CaptureSession.KEY, new CaptureSession(session));
    MultipleCaptureConfigurationBuilder stack = new MultipleCaptureConfigurationBuilder();
    // A file URI; the uploader's path must be it without the scheme, "/cache/kototoro_video1.mp4".
    stack.outputUri = "file:///cache/kototoro_video1.mp4";
    store.put(MultipleCaptureConfiguration.KEY, stack.build());

    KototoroUploadManager manager = new KototoroUploadManager(
        ServiceLocator2.get(ApplicationProvider.getApplicationContext()), new File("/data/resume"),
        null, null, null, null, null, null, store, null);

    assertEquals("/cache/kototoro_video1.mp4", manager.uploader.filePath);
    // An identity check: the chunk size must be the very DEFAULT_PRIORITY object of UploadQueue.
    assertSame(UploadQueue.DEFAULT_PRIORITY, manager.defaultChunkSize);
    assertSame(manager, manager.uploader.callbacks.manager);
  }
}
