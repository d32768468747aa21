/*
 * Gets the ScreencastController from the service locator and gives it an overlay config bound to a
 * new event bus and recording result. The test starts the overlay and checks that its view is
 * attached, then stops it and checks that the first RecordingEvent on the bus carries that same
 * result object. The controller's static instance is reset after the test, so no controller
 * carries over to another test.
 */
package app.feed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreencastControllerTest {

  @After
  public void clear() {
    ScreencastController.instance = null;
  }

  @Test
  public void overlayShowsAndADroppedRecordingReachesTheAskingScreensBus() {
    Application app = ApplicationProvider.getApplicationContext();
    ScreencastController controller = (ScreencastController) ServiceLocator2.getService(0, 16805,
        new ScopedProvider2(1, ServiceLocator2.get(app)));
    EventDispatcher bus = new EventDispatcher();
    List<RecordingEvent> heard = new ArrayList<>();
    // Records each RecordingEvent the bus delivers; heard.get(0) below throws if none arrived.
    bus.register(new EventSubscriber<RecordingEvent>() {
      @Override
      public Class<RecordingEvent> getEventClass() {
        return RecordingEvent.class;
      }

      @Override
      public void handleEvent(RecordingEvent event) {
        heard.add(event);
      }
    });
    RecordingResult result = new RecordingResult();
    ScreencastOverlayController overlay = new ScreencastOverlayController();
    controller.setOverlayConfig(new ScreencastConfig(
        new ScreencastBinding(new ScreencastBinding.Owner(() -> bus), result), overlay, app, "Stop", "Done"));

    controller.startOverlay(null);
    // Attaching the overlay runs on the main looper, so it is idled before the view is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(overlay.view);
    assertTrue(overlay.view.isAttachedToWindow());

    controller.stopAndCleanup();
    assertSame(result, heard.get(0).result);
    // Leaves the controller without this test's config before the instance is cleared.
    controller.setOverlayConfig(null);
  }
}
