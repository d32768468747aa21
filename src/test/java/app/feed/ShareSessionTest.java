/*
 * Runs the error toast runnable and then the success one, each built around the same share
 * session. After each run it drains the main looper and checks the text of the newest toast.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareSessionTest {

  @Test
  public void aFailedPostTellsTheUserOnTheUiThread() {
    Application app = ApplicationProvider.getApplicationContext();
    ShareSession share = new ShareSession(ServiceLocator2.get(app));

    new ShareErrorToast(share).run();
    // Whatever run() queued on the main looper is run here, before the toast is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Couldn't post. Please try again.", ShadowToast.getTextOfLatestToast());

    new ShareSuccessToast(share).run();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Shared", ShadowToast.getTextOfLatestToast());
  }
}
