package com.facebook.base.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.feed.ActivityLifecycleListener2;
import app.feed.ActivityLifecycleListener3;
import app.feed.ActivityListenerRegistry;
import app.feed.FragmentManagerHost;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * FragmentActivity base of the app's screens. onCreate runs the set-up hooks in order
 * (onPreCreate, readParams, injectDependencies, onBeforeActivityCreate), then the platform
 * onCreate, then onCreateInner, initComponent and onCreateContentView, then onActivityCreate,
 * where the screen builds its views. onDestroy, onNewIntent and
 * finish reach the screen through onActivityDestroy, onActivityNewIntent and onPreFinish.
 * Registered listeners hear each lifecycle step; an ActivityLifecycleListener3 also hears the
 * create steps, results, intents and the back press, which it may consume.
 */
public class FbFragmentActivity extends FragmentActivity
    implements ActivityListenerRegistry, FragmentManagerHost {

  private final CopyOnWriteArrayList<ActivityLifecycleListener2> listeners =
      new CopyOnWriteArrayList<>();

  @Override
  public void addListener(ActivityLifecycleListener2 listener) {
    listeners.addIfAbsent(listener);
  }

  @Override
  public void removeListener(ActivityLifecycleListener2 listener) {
    listeners.remove(listener);
  }

  public void addActivityListener(ActivityLifecycleListener2 listener) {
    addListener(listener);
  }

  /** The view with this id, which the screen's layout must hold. */
  public <T extends android.view.View> T findRequiredViewById(int id) {
    return app.feed.ViewFinder.find(this, id);
  }

  public <T extends android.view.View> T getViewOrThrow(int id) {
    return findRequiredViewById(id);
  }

  public <T extends android.view.View> T findRequiredView(int id) {
    return findRequiredViewById(id);
  }

  public <T extends android.view.View> T requireView(int id) {
    return findRequiredViewById(id);
  }

  public <T extends android.view.View> T findView(int id) {
    return findRequiredViewById(id);
  }

  public <T extends android.view.View> T findViewInLayout(int id) {
    return findRequiredViewById(id);
  }

  public <T extends android.view.View> T getViewById(int id) {
    return findRequiredViewById(id);
  }

  @Override
  public FragmentManager getHostFragmentManager() {
    return getSupportFragmentManager();
  }

  public FragmentManager getFragmentManagerCompat() {
    return getSupportFragmentManager();
  }

  public FragmentManager getFbFragmentManager() {
    return getSupportFragmentManager();
  }

  public FragmentManager getActivityFragmentManager() {
    return getSupportFragmentManager();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    onPreCreate(savedInstanceState);
    readParams(savedInstanceState);
    injectDependencies(savedInstanceState);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onBeforeSuperOnCreate(this, savedInstanceState);
    }
    onBeforeActivityCreate(savedInstanceState);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onBeforeActivityCreate(this, savedInstanceState);
    }
    super.onCreate(savedInstanceState);
    onCreateInner(savedInstanceState);
    initComponent();
    onCreateContentView(savedInstanceState);
    onActivityCreate(savedInstanceState);
    for (ActivityLifecycleListener2 l : listeners) {
      l.onCreated(this);
    }
    for (ActivityLifecycleListener3 l : extended()) {
      l.onActivityCreate(this);
    }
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

  /** Makes the screen's helpers and controllers, right after the platform onCreate. */
  public void onCreateInner(Bundle savedInstanceState) {
  }

  /** Starts what the screen's controllers run, once onCreateInner has made them. */
  public void initComponent() {
  }

  /** Sets the screen's content view. */
  public void onCreateContentView(Bundle savedInstanceState) {
  }

  /** Builds the screen: content view, fragments, listeners. */
  public void onActivityCreate(Bundle savedInstanceState) {
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onPostCreate(this, savedInstanceState);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    for (ActivityLifecycleListener2 l : listeners) {
      l.onStarted(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    for (ActivityLifecycleListener2 l : listeners) {
      l.onResumed(this);
    }
  }

  @Override
  public void onPostResume() {
    super.onPostResume();
    for (ActivityLifecycleListener3 l : extended()) {
      l.onPostResume(this);
    }
  }

  @Override
  public void onPause() {
    for (ActivityLifecycleListener2 l : listeners) {
      l.onPaused(this);
    }
    super.onPause();
  }

  @Override
  public void onStop() {
    for (ActivityLifecycleListener2 l : listeners) {
      l.onStopped(this);
    }
    super.onStop();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    onActivityNewIntent(intent);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onNewIntent(this, intent);
    }
  }

  public void onActivityNewIntent(Intent intent) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onActivityResult(this, requestCode, resultCode, data);
    }
  }

  /** A listener that returns true from onBackPressed consumes the back press. */
  @Override
  public void onBackPressed() {
    for (ActivityLifecycleListener3 l : extended()) {
      if (l.onBackPressed(this)) {
        return;
      }
    }
    super.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onConfigurationChanged(this, newConfig);
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onWindowFocusChanged(this, hasFocus);
    }
  }

  @Override
  public void onUserInteraction() {
    super.onUserInteraction();
    for (ActivityLifecycleListener3 l : extended()) {
      l.onUserInteraction(this);
    }
  }

  @Override
  public void onUserLeaveHint() {
    super.onUserLeaveHint();
    for (ActivityLifecycleListener3 l : extended()) {
      l.onUserLeaveHint(this);
    }
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onTrimMemory(this, level);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    for (ActivityLifecycleListener3 l : extended()) {
      l.onSaveInstanceState(outState);
    }
  }

  @Override
  public void onDestroy() {
    onActivityDestroy();
    for (ActivityLifecycleListener2 l : listeners) {
      l.onDestroyed(this);
    }
    listeners.clear();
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

  private Iterable<ActivityLifecycleListener3> extended() {
    java.util.ArrayList<ActivityLifecycleListener3> out = new java.util.ArrayList<>();
    for (ActivityLifecycleListener2 l : listeners) {
      if (l instanceof ActivityLifecycleListener3) {
        out.add((ActivityLifecycleListener3) l);
      }
    }
    return out;
  }
}
