/*
 * Sets a gatekeeper to true, checks that applyConfig returns true, and clears the value in finally
 * so a failed assertion still leaves the store unset for other tests.
 */
package app.feed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeableInjectorHolderTest {
  @Test
  public void applyConfigReturnsTheGate() {
    GatekeeperStoreImpl.set(844510829477895L, true);
    try {
      assertTrue(new SwipeableInjectorHolder(ServiceLocator2.get(RuntimeEnvironment.getApplication())).applyConfig());
    } finally {
      GatekeeperStoreImpl.set(844510829477895L, null);
    }
  }
}
