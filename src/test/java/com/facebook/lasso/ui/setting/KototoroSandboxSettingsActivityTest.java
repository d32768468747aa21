/*
 * Checks that the sandbox settings screen closes itself for a user who is not flagged as internal.
 * Once the internal-user flag is set in shared preferences, the screen stays open and keeps a
 * chosen server tier in a fresh instance. The tier preference is looked up by the full name of its
 * sandbox key. Because each instance is built anew, the value set in the first can reach the
 * second only through stored preferences.
 */
package com.facebook.lasso.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.ListPreference;

import androidx.test.core.app.ApplicationProvider;

import app.feed.ComposerState;
import app.feed.ServiceLocator2;
import com.facebook.prefs.shared.FbSharedPreferences;
import common.SandboxKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KototoroSandboxSettingsActivityTest {

  private static ListPreference tier(KototoroSandboxSettingsActivity activity) {
    // Preferences are found by the key's full name; if the screen does not add this one, the
    // helper returns null.
    return (ListPreference) activity.findPreference(SandboxKeys.WEB_SERVER_TIER.getFullName());
  }

  @Test
  public void serverTierChosenByAnEmployeeIsKeptWhenTheScreenOpensAgain() {
    Application app = ApplicationProvider.getApplicationContext();
    KototoroSandboxSettingsActivity refused =
        Robolectric.buildActivity(KototoroSandboxSettingsActivity.class).setup().get();
    // Before the flag is set, the activity finishes during setup.
    assertTrue(refused.isFinishing());

    FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator2.get(app).getInstance(8194);
    // Sets the flag in the preferences object handed out by the service locator, and the later
    // builds of the activity read that object.
    prefs.edit().putBoolean(ComposerState.INTERNAL_USER, true).apply();

    KototoroSandboxSettingsActivity first =
        Robolectric.buildActivity(KototoroSandboxSettingsActivity.class).setup().get();
    assertFalse(first.isFinishing());
    // A fresh start shows the "default" tier.
    assertEquals("default", tier(first).getValue());
    tier(first).setValue("sandbox");

    KototoroSandboxSettingsActivity again =
        Robolectric.buildActivity(KototoroSandboxSettingsActivity.class).setup().get();
    assertEquals("sandbox", tier(again).getValue());
  }
}
