/*
 * Drives BadgeDrawable's spring animation on the simulated main looper. Setting a count with
 * animation pops the scale from 0 to 1, and setting zero shrinks it back to 0. Every recorded
 * frame's scale must stay between 0 and 1. The callback given to initialize records the scale each
 * time it runs.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeDrawableTest {

  @Test
  public void theSpringPopsTheBadgeInThenShrinksItClampedToNothing() {
    Application app = RuntimeEnvironment.getApplication();
    BadgeDrawable badge = new BadgeDrawable(ServiceLocator2.get(app));
    List<Float> scales = new ArrayList<>();
    // The callback appends the current scale each time it runs, so the list's size counts the
    // animation steps.
    badge.initialize(app, () -> scales.add(badge.scale));

    badge.setCount(12, true);
    // The scale is still 0 right after setCount, because the animation only advances when the
    // looper runs.
    assertEquals(0.0f, badge.scale, 0.0f);
    // With a count of 12, the badge text is 9+.
    assertEquals("9+", badge.getBadgeText());
    // Twenty simulated seconds lets the spring settle; more than five recorded steps shows the
    // badge animated rather than jumped to its final scale.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    assertEquals(1.0f, badge.scale, 0.0f);
    assertTrue(scales.size() > 5);

    scales.clear();
    // Zero with animation runs the shrink, starting from the full scale of 1.
    badge.setCount(0, true);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    assertEquals(0.0f, badge.scale, 0.0f);
    assertTrue(scales.size() > 5);
    // A spring can swing past its target, so every recorded step is checked to be clamped within 0
    // to 1.
    for (float scale : scales) {
      assertTrue(scale >= 0.0f && scale <= 1.0f);
    }
  }
}
