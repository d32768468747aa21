/*
 * Robolectric test of CreateTranscodeConfigurationHandler, which stores a TranscodeInput in a
 * DirtyTrackingMap built from the camera's recording size and camera id. A recording size with
 * width 0 stores nothing, and the first valid size stores an input. Later calls leave that same
 * object in place.
 */
package com.facebook.lasso.camera.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.CameraController;
import X.TranscodeInput;
import X.VideoTranscodeChecker;
import app.feed.ActionContext;
import app.feed.Dimensions;
import app.feed.DirtyTrackingMap;
import app.feed.ServiceLocator2;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreateTranscodeConfigurationHandlerTest {
  /**
   * Builds an ActionContext that reports a fixed recording size and a CameraController for the
   * given id; only these two methods are overridden.
   */
  private static ActionContext camera(int width, int height, String cameraId) {
    return new ActionContext() {
      @Override public Dimensions getRecordingSize() { return new Dimensions(width, height); }
      @Override public CameraController getCameraController() { return new CameraController(cameraId); }
    };
  }

  @Test
  public void firstPassStoresTheCameraSizeAndIdLaterPassesKeepIt() {
    CreateTranscodeConfigurationHandler handler = new CreateTranscodeConfigurationHandler(
        new VideoTranscodeChecker(ServiceLocator2.get(ApplicationProvider.getApplicationContext())));
    DirtyTrackingMap store = new DirtyTrackingMap();

    // The sink and event are null here; the handler still runs, and width 0 leaves the key empty.
    handler.handle(null, camera(0, 720, "0"), store, null);
    assertNull(store.get(TranscodeInput.KEY));

    handler.handle(null, camera(1920, 1080, "1"), store, null);
    TranscodeInput input = (TranscodeInput) store.get(TranscodeInput.KEY);
    assertEquals(1920, input.size.width);
    assertEquals("1", input.cameraId);
    // The flags value is pinned to what the handler computes for this camera and size.
    assertEquals(63488, input.flags);

    // A third call with a different size and camera keeps the very same object, which is checked
    // by identity.
    handler.handle(null, camera(640, 480, "0"), store, null);
    assertSame(input, store.get(TranscodeInput.KEY));
  }
}
