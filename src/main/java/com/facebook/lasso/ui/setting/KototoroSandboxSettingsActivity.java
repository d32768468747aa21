/*
 * Builds an in-code preference screen of internal debug settings, opened only for users that
 * ComposerState reports as internal. The access check runs in onActivityCreate before any layout
 * is set and again on every onResume; when it fails, the activity finishes and logs a warning. The
 * screen holds a web server tier list, a free-text web sandbox entry, links to the gatekeeper
 * override and MobileConfig screens, and a toggle for showing navigation events. Each stored
 * setting lives under the key given to its preference.
 */
package com.facebook.lasso.ui.setting;

import app.feed.AdActivityInterface;
import app.feed.ComposerState;
import app.feed.DefaultSummaryTextPreference;
import app.feed.EntrySummaryListPreference;
import app.feed.HierarchicalKey;
import app.feed.Logger2;
import common.NavigationKeys;
import common.PreferenceHolderBase;
import common.SandboxKeys;
import app.feed.ScopedProvider2;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.TogglePreferenceWidget;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.InputType;

import com.facebook.abtest.gkprefs.GkSettingsListActivity;
import com.facebook.base.activity.FbPreferenceActivity;
import com.facebook.lasso.R;
import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;

public class KototoroSandboxSettingsActivity extends FbPreferenceActivity implements AdActivityInterface {

  /**
   * Set in injectDependencies; both access checks resolve ComposerState through it.
   */
  public ScopedProvider2 serviceHolder;


  @Override
  public final void injectDependencies(final Bundle savedInstanceState) {
    super.injectDependencies(savedInstanceState);

    final InjectorContext serviceProvider = ServiceLocator2.get(this);
    serviceHolder = new ScopedProvider2(
        0,
        serviceProvider
    );
  }

  @Override
  public final void onActivityCreate(final Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    if (!((ComposerState) ServiceLocator2.getServiceForScope(
        41660,
        serviceHolder
    )).isInternalUser()) {
      // The return after finish matters because finish only schedules closing; without it the
      // preferences would still be built for a non-internal user.
      finish();
      Logger2.warn("KototoroSandboxSettingsActivity", "Internal settings not supported for non employees");
      return;
    }
    setContentView(R.layout.kototoro_preferences);

    PreferenceManager preferenceManager = getPreferenceManager();
    // The screen is built in code rather than inflated from XML, and it is installed before any
    // preference is added to it.
    final PreferenceScreen preferenceScreen = preferenceManager.createPreferenceScreen(this);
    setPreferenceScreen(preferenceScreen);

    final EntrySummaryListPreference webServerTier = new EntrySummaryListPreference(this);
    webServerTier.setKey(SandboxKeys.WEB_SERVER_TIER.getFullName());
    webServerTier.setTitle(R.string.debug_web_server_tier_title);
    webServerTier.setSummary(R.string.debug_web_server_tier_description);
    // "default" is the stored value until a tier is chosen; the entries and entryValues arrays
    // pair display labels with stored values by index.
    webServerTier.setDefaultValue("default");
    webServerTier.setEntries(R.array.web_server_tiers);
    webServerTier.setEntryValues(R.array.web_server_tiers_values);
    preferenceScreen.addPreference(webServerTier);

    final DefaultSummaryTextPreference textPreference = new DefaultSummaryTextPreference(this);
    final HierarchicalKey prefKey = SandboxKeys.WEB_SANDBOX;
    ((PreferenceHolderBase) textPreference).preferenceHelper.preference.setKey(prefKey.getFullName());
    textPreference.setTitle(R.string.debug_web_sandbox_title);
    textPreference.defaultSummary = getString(R.string.debug_web_sandbox_description);
    // refreshSummary runs after defaultSummary is assigned so that the shown summary picks up the
    // description text.
    textPreference.refreshSummary();
    textPreference.setDialogTitle(R.string.debug_web_sandbox_title);
    textPreference.getEditText().setHint(R.string.debug_web_sandbox_hint);
    textPreference.getEditText().setSingleLine(true);
    textPreference.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
    final String textPreferenceKey = textPreference.getKey();
    // The text change listener is registered under the key, so it is only registered when a key is
    // present.
    if (textPreferenceKey != null) {
      textPreference.prefs.registerListener(textPreferenceKey, textPreference.textChangeListener);
    }
    preferenceScreen.addPreference(textPreference);

    Preference overrideGkPreference = new Preference(this);
    overrideGkPreference.setTitle("Override A Gk");
    // These two entries store no value; tapping one starts the activity named in its intent.
    overrideGkPreference.setIntent(new Intent(this, GkSettingsListActivity.class));
    preferenceScreen.addPreference(overrideGkPreference);

    Preference mobileconfigPref = new Preference(this);
    mobileconfigPref.setTitle("MobileConfig");
    mobileconfigPref.setIntent(new Intent(this, MobileConfigPreferenceActivity.class));
    preferenceScreen.addPreference(mobileconfigPref);

    TogglePreferenceWidget navigationEventsPreferenceWidget = new TogglePreferenceWidget(this);
    navigationEventsPreferenceWidget.setSettingKey(NavigationKeys.SHOW_NAVIGATION_EVENTS);
    navigationEventsPreferenceWidget.setTitle("Show navigation events when there is a page transition");
    navigationEventsPreferenceWidget.setSummary("Show navigation events");
    preferenceScreen.addPreference(navigationEventsPreferenceWidget);
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Repeats the access check on every resume, so the screen closes if the user is no longer
    // reported as internal when it returns to the foreground.
    if (!((ComposerState) ServiceLocator2.getServiceForScope(
        41660,
        serviceHolder
    )).isInternalUser()) {
      finish();
      Logger2.warn("KototoroSandboxSettingsActivity", "Internal settings not supported for non employees");
    }
  }

  @Override
  public final String getPageName() {
    return "lasso_sandbox_activity";
  }

}
