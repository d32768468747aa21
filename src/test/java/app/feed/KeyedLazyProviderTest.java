package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class KeyedLazyProviderTest {

  @Test
  public void itsClampedFrictionlessSpringRisesFrameByFrameAndRestsOnItsEndValue() {
    Application app = RuntimeEnvironment.getApplication();
    ControllerContext springs = (ControllerContext) ServiceLocator2.getService(1, 8905, ServiceLocator2.get(app));
    Spring spring = (Spring) new KeyedLazyProvider("row", springs).createStateFactory();
    List<Double> values = new ArrayList<>();
    boolean[] rested = new boolean[1];
    spring.addListener(new ProgressBase() {
      @Override
      public void onSpringUpdate(Spring s) {
        values.add(s.getCurrentValue());
      }

      @Override
      public void onSpringAtRest(Spring s) {
        rested[0] = true;
      }
    });

    spring.setEndValue(1.0);
    assertFalse(spring.isAtRest());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    assertTrue(rested[0]);
    assertEquals(1.0, spring.getCurrentValue(), 0.0);
    // Without friction it would swing on to 2; clamped, it stops at 1 after some frames.
    assertTrue(values.size() > 5);
    for (int i = 1; i < values.size(); i++) {
      assertTrue(values.get(i) >= values.get(i - 1) && values.get(i) <= 1.0);
    }
  }
}
