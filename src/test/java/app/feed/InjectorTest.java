/*
 * Checks the app's service locator. A lookup through a scoped provider gives the bound launch
 * logger, and an application-wide binding is shared across injector contexts. A scoped binding
 * gives one instance per context, and an id with no binding throws. Each ServiceLocator2.get on a
 * new ContextWrapper yields a distinct InjectorContext, which is what lets the scope tests tell
 * the two kinds of binding apart.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;

import internal.LaunchLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InjectorTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void lookupThroughFactoryGivesBoundType() {
    ScopedProvider2 provider = new ScopedProvider2(1, ServiceLocator2.get(app));
    Object logger = ServiceLocator2.getService(0, 41560, provider);
    assertTrue(logger instanceof LaunchLogger);
    // A second lookup through the same provider returns the very same object.
    assertSame(logger, ServiceLocator2.getService(0, 41560, provider));
  }

  @Test
  public void applicationBindingGivesOneInstanceToTwoScopes() {
    InjectorContext first = ServiceLocator2.get(new ContextWrapper(app));
    InjectorContext second = ServiceLocator2.get(new ContextWrapper(app));
    assertNotSame(first, second);
    // Two distinct contexts over the same application must hand back one shared instance.
    assertSame(first.getInstance(8194), second.getInstance(8194));
  }

  @Test
  public void scopedBindingGivesOneInstancePerScope() {
    InjectorContext first = ServiceLocator2.get(new ContextWrapper(app));
    InjectorContext second = ServiceLocator2.get(new ContextWrapper(app));
    Object instance = first.getInstance(40961);
    assertTrue(instance instanceof ConfiguredServiceHolder);
    assertSame(instance, first.getInstance(40961));
    // The same context repeats its instance, but the other context builds its own.
    assertNotSame(instance, second.getInstance(40961));
  }

  @Test
  public void idWithoutBindingFailsAsDefaultBranch() {
    try {
      // This id has no binding. The lookup must throw a RuntimeException whose message is exactly
      // "Binding Exception"; any other exception type escapes the catch and fails the test.
      ServiceLocator2.get(app).getInstance(40960 + 1563);
      fail();
    } catch (RuntimeException e) {
      assertEquals("Binding Exception", e.getMessage());
    }
  }
}
