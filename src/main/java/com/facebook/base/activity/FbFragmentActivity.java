package com.facebook.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * FragmentActivity base of the app's screens. onCreate runs the set-up hooks in order
 * (onPreCreate, readParams, injectDependencies, onBeforeActivityCreate), then the platform
 * onCreate, then onActivityCreate, where the screen builds its views. onDestroy, onNewIntent and
 * finish reach the screen through onActivityDestroy, onActivityNewIntent and onPreFinish.
 */
public class FbFragmentActivity extends FragmentActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    onPreCreate(savedInstanceState);
    readParams(savedInstanceState);
    injectDependencies(savedInstanceState);
    onBeforeActivityCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
    onActivityCreate(savedInstanceState);
  }

  /** Runs first, before anything else of onCreate. */
  public void onPreCreate(Bundle savedInstanceState) {
  }

  /** Reads the screen's parameters from the saved state or the intent. */
  public void readParams(Bundle savedInstanceState) {
  }

  /** Sets up the screen's injected members. */
  public void injectDependencies(Bundle savedInstanceState) {
  }

  /** Last hook before the platform onCreate. */
  public void onBeforeActivityCreate(Bundle savedInstanceState) {
  }

  /** Builds the screen: content view, fragments, listeners. */
  public void onActivityCreate(Bundle savedInstanceState) {
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    onActivityNewIntent(intent);
  }

  public void onActivityNewIntent(Intent intent) {
  }

  @Override
  public void onDestroy() {
    onActivityDestroy();
    super.onDestroy();
  }

  public void onActivityDestroy() {
  }

  @Override
  public void finish() {
    onPreFinish();
    super.finish();
  }

  /** Runs when the screen is about to finish, before the platform finish. */
  public void onPreFinish() {
  }
}
