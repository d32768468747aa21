/*
 * Checks several of the app's base services under Robolectric. A preference committed through
 * FbSharedPreferencesImpl must reach its XML file and be read back by a fresh instance. The
 * watermark gatekeepers follow gk. system properties, and values set in the gatekeeper store
 * override those properties. Config values come from mc. system properties, or else fall back to
 * the caller's default. Gate values set in the store, or as system properties, are cleared after
 * each test so they do not leak into the others.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseCoreTest {
  /**
   * These are the two gate ids the watermark check reads, and the test sets and clears them by id.
   */
  private static final long WATERMARK_GATE = 289459321053883L;
  private static final long UPSELL_WATERMARK_GATE = 289459321250494L;

  private final Context app = RuntimeEnvironment.getApplication();

  @After
  public void clearGates() {
    GatekeeperStoreImpl.set(WATERMARK_GATE, null);
    GatekeeperStoreImpl.set(UPSELL_WATERMARK_GATE, null);
    // The gk. property must be cleared as well, since clearing the store alone would leave the
    // start-command value for later tests.
    System.clearProperty("gk." + WATERMARK_GATE);
  }

  @Test
  public void preferenceWrittenIsReadBackAfterRestart() throws Exception {
    FbSharedPreferences prefs = new FbSharedPreferencesImpl(app);
    // A fresh data directory has the flag unset, so the default false comes back.
    assertFalse(prefs.getBoolean(MigrationPrefs.IS_MIGRATED, false));
    prefs.edit().putBoolean(MigrationPrefs.IS_MIGRATED, true).commit();

    // The app's next process reads the file the commit wrote.
    File file = new File(app.getDataDir(), "shared_prefs/fb_shared_prefs.xml");
    String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    // The key is written with a leading slash, so the XML holds /is_migrated.
    assertTrue(stored.contains("name=\"/is_migrated\" value=\"true\""));
    FbSharedPreferences afterRestart = new FbSharedPreferencesImpl(app);
    // A second instance built on the same context plays the next process, and it must see the
    // committed value through both B9D and Afc.
    assertTrue(afterRestart.B9D(MigrationPrefs.IS_MIGRATED));
    assertTrue(afterRestart.Afc(MigrationPrefs.IS_MIGRATED, false));
  }

  @Test
  public void gatekeeperOnAndOffChangesTheBranch() {
    WatermarkGatekeepers gates = new WatermarkGatekeepers(ServiceLocator2.get(app));
    // With neither gate set and true passed, the check is false.
    assertFalse(gates.isWatermarkEnabled(true));

    // A gk.<id> system property is the start command's value; setting it to true turns the
    // watermark on even with false passed.
    System.setProperty("gk." + WATERMARK_GATE, "true");
    assertTrue(gates.isWatermarkEnabled(false));

    // A value the app sets wins over the start command's.
    GatekeeperStoreImpl.set(WATERMARK_GATE, false);
    assertFalse(gates.isWatermarkEnabled(false));
    // With the watermark gate now false in the store, the upsell gate counts only when true is
    // passed: true gives true, false gives false.
    GatekeeperStoreImpl.set(UPSELL_WATERMARK_GATE, true);
    assertTrue(gates.isWatermarkEnabled(true));
    assertFalse(gates.isWatermarkEnabled(false));
  }

  @Test
  public void configParamFromTheStartCommandOrTheCallersDefault() {
    InjectorContext injector = ServiceLocator2.get(app);
    // A lookup through a scoped provider must give a GatekeeperStore2.
    assertTrue(ServiceLocator2.getService(0, 41690, new ScopedProvider2(1, injector))
        instanceof GatekeeperStore2);
    // With no mc. property, the maximum clip duration is the default 120 seconds.
    assertEquals(120, new ClippingConfig(injector).maxClipDurationSeconds);
    // An mc.<id> property overrides the default; a new ClippingConfig is built after setting it,
    // and the property is cleared in finally.
    System.setProperty("mc.567773201762082", "60");
    try {
      assertEquals(60, new ClippingConfig(injector).maxClipDurationSeconds);
    } finally {
      System.clearProperty("mc.567773201762082");
    }
  }

  @Test
  public void configFlagsFallBackToTheCallersDefault() {
    // An unset name returns the caller's default of 7; mc.<name> properties supply values by name,
    // just as mc.<id> ones do by id.
    assertEquals(7, ConfigFlags.getInt(app, "basecore_test_unset", 7));
    System.setProperty("mc.basecore_test_flag", "3");
    try {
      assertEquals(3, ConfigFlags.getInt(app, "basecore_test_flag", 7));
    } finally {
      System.clearProperty("mc.basecore_test_flag");
    }
  }
}
