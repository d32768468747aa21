package com.facebook.base.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * PreferenceActivity base of the app's settings screens: onCreate runs injectDependencies, then
 * the platform onCreate, then onActivityCreate, where the screen builds its preferences.
 */
public class FbPreferenceActivity extends PreferenceActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    onActivityCreate(savedInstanceState);
  }

  /** Sets up the screen's injected members. */
  public void injectDependencies(Bundle savedInstanceState) {
  }

  /** Builds the preference screen. */
  public void onActivityCreate(Bundle savedInstanceState) {
  }
}
