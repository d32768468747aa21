/*
 * Exercises services obtained through ServiceLocator2. These are a duration formatter under a
 * Finnish locale, two gate objects whose answers follow GatekeeperStoreImpl as it changes, and the
 * IntentExtras helpers that carry a model object through an Intent and a Parcel. clearGates resets
 * every gate the tests set back to null after each test, so one test's values do not leak into the
 * next.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared services that many screens resolve through the injector: locale, gates, model hand-over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreServicesTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @After
  public void clearGates() {
    GatekeeperStoreImpl.set(FeatureGate.THREAD_MENTIONS, null);
    GatekeeperStoreImpl.set(ExperimentConfig5.LIVING_ROOM, null);
    GatekeeperStoreImpl.set(ExperimentConfig5.REPLAY_CHAINING, null);
  }

  @Test
  @Config(qualifiers = "fi")
  public void durationsUseTheAppLocalesSeparator() {
    DurationFormatter formatter = ServiceLocator2.getService(33082, ServiceLocator2.get(app));
    // 3725000 ms is 1 h 2 min 5 s, and the test expects the fi locale to join the parts with
    // periods.
    assertEquals("1.02.05", formatter.formatLocalizedDuration(3725000L));
  }

  @Test
  public void gatesResolvedByBindingReadTheStoreLive() {
    InjectorContext injector = ServiceLocator2.get(app);
    FeatureGate threadGate = ServiceLocator2.getService(26068, injector);
    Object params = new Object();
    // The gate is false while unset, and the same object turns true once the store is set. The
    // value is read on each call, not captured when the gate was resolved.
    assertFalse(threadGate.isMentionsEnabled(params));
    GatekeeperStoreImpl.set(FeatureGate.THREAD_MENTIONS, true);
    assertTrue(threadGate.isMentionsEnabled(params));
    // No thread, no feature.
    assertFalse(threadGate.isMentionsEnabled(null));

    ExperimentConfig5 livingRoom = ServiceLocator2.getService(16582, injector);
    GatekeeperStoreImpl.set(ExperimentConfig5.REPLAY_CHAINING, true);
    // Chaining needs the living room itself on.
    assertFalse(livingRoom.isChainingEnabled());
    GatekeeperStoreImpl.set(ExperimentConfig5.LIVING_ROOM, true);
    assertTrue(livingRoom.isChainingEnabled());
  }

  @Test
  public void modelsTravelThroughIntentsAndParcels() {
    Object model = new StringBuilder("a story model");
    Intent intent = new Intent();
    IntentExtras.putModel(intent, "story", model);
    // The copied intent still returns the very instance that was put, not an equal copy.
    assertSame(model, IntentExtras.getParcelable(new Intent(intent), "story"));
    assertNull(IntentExtras.getParcelable(intent, "missing"));

    Parcel parcel = Parcel.obtain();
    IntentExtras.writeModel(parcel, model);
    // A null model is written as well, and it reads back as null in its own position.
    IntentExtras.writeModel(parcel, null);
    // Rewinds before reading, because reads return values in the order they were written.
    parcel.setDataPosition(0);
    assertSame(model, IntentExtras.readModel(parcel));
    assertNull(IntentExtras.readModel(parcel));
    parcel.recycle();
  }
}
