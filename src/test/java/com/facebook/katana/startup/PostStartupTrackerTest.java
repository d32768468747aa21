/*
 * Robolectric test that a first pre-draw on a view starts a post-startup performance marker. After
 * thirty seconds of looper time the marker finishes with its annotations, and PerfLogger records
 * the begin and end of POST_CHROME. The PostStartupTracker comes from ServiceLocator2 and is fed
 * by a PostStartupPreDrawListener built with 3, which appears as startup_kind=3 in the finished
 * marker line.
 */
package com.facebook.katana.startup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.feed.PerfLogger;
import app.feed.PostStartupPreDrawListener;
import app.feed.ServiceLocator2;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PostStartupTrackerTest {
  @Test
  public void firstDrawOpensThePostChromePhaseWhichEndsAfterThirtySeconds() {
    PostStartupTracker tracker =
        PostStartupTracker.getInstance(ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    View view = new View(RuntimeEnvironment.getApplication());
    // onPreDraw is called directly instead of drawing the view, and the looper is then idled so
    // the work it posted runs.
    new PostStartupPreDrawListener(tracker, 3, view.getViewTreeObserver(), view).onPreDraw();
    shadowOf(Looper.getMainLooper()).idle();
    // Marker 3997707, instance 0, must already be running right after the first pre-draw.
    assertTrue(QuickPerformanceLoggerImpl.getInstance().isMarkerOn(3997707, 0));

    // Advancing the main looper's clock by 30 seconds runs the delayed end of the phase without
    // waiting in real time.
    shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
    assertTrue(QuickPerformanceLoggerImpl.getInstance().getFinished().stream().anyMatch(
        line -> line.startsWith("marker 3997707/0 action=2")
            && line.contains("used_draw_listener=1 startup_kind=3 starting_module=")));
    // The marks text doubles as the assertion message, so a failure prints what was recorded.
    String marks = PerfLogger.getInstance(null).marks.toString();
    assertTrue(marks, marks.contains("POST_CHROME.begin") && marks.contains("POST_CHROME.end"));
  }
}
