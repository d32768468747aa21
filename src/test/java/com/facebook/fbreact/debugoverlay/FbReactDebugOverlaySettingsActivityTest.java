/*
 * Launches the debug overlay settings activity under Robolectric, where the overlay permission is
 * not granted. It checks that the activity shows a toast, starts the system overlay-permission
 * screen for a result and lists seven preferences. It then toggles the BETA marker's checkbox and
 * reads the value back from the default SharedPreferences. Finally a cancelled permission result
 * must finish the activity.
 */
package com.facebook.fbreact.debugoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.provider.Settings;

import app.feed.PerfMarkers;
import app.feed.PrefKeyRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FbReactDebugOverlaySettingsActivityTest {

  @Test
  public void asksForTheOverlayPermissionAndStoresEachMarkerToggle() {
    FbReactDebugOverlaySettingsActivity activity =
        Robolectric.buildActivity(FbReactDebugOverlaySettingsActivity.class).setup().get();

    // setup() runs the lifecycle through resume, so the toast and the started intent already exist
    // when they are read here.
    assertEquals("Need to give permission to draw overlay first", ShadowToast.getTextOfLatestToast());
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    assertEquals(7, activity.getPreferenceScreen().getPreferenceCount());

    // The key is taken from the registry using the marker's title, so the test follows whatever
    // key the registry assigns to BETA.
    String key = PrefKeyRegistry.INSTANCE.getPrefKey(PerfMarkers.BETA.title).key;
    CheckBoxPreference beta = (CheckBoxPreference) activity.getPreferenceScreen().findPreference(key);
    assertFalse(beta.isChecked());
    beta.setChecked(true);
    // The read uses false as its default, so it passes only if setChecked(true) wrote true under
    // that key.
    assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean(key, false));

    // Turned down: the screen closes, since the overlay needs the permission first.
    activity.onActivityResult(1337, Activity.RESULT_CANCELED, null);
    assertTrue(activity.isFinishing());
  }
}
