package com.facebook.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.feed.IntentLauncher;

/**
 * The injected activity launcher (binding 8192). Facebook activities are the app's own: their
 * intents stay inside the app's package; startActivity starts an intent as given.
 */
public class SecureContextHelper {

  public static void launch(Intent intent, Context context) {
    IntentLauncher.launch(intent, context);
  }

  /** Starts an activity of the app from activity; false (nothing started) when no activity takes the intent. */
  public boolean launch(Intent intent, Activity activity) {
    if (intent.resolveActivity(activity.getPackageManager()) == null) {
      return false;
    }
    startFacebookActivity(intent, activity);
    return true;
  }

  public void startFacebookActivity(Intent intent, Context context) {
    IntentLauncher.launchInternal(intent, context);
  }

  public void startActivity(Intent intent, Context context) {
    IntentLauncher.launch(intent, context);
  }

  public void open(Intent intent, Context context) {
    startActivity(intent, context);
  }

  public void startActivityForResult(Intent intent, int requestCode, Activity activity) {
    IntentLauncher.launchForResult(intent, requestCode, activity);
  }

  public void startActivityForResult(Intent intent, int requestCode, Fragment fragment) {
    startFragmentForResult(intent, requestCode, fragment);
  }

  public void startFragmentForResult(Intent intent, int requestCode, Fragment fragment) {
    IntentLauncher.launchForResult(intent, requestCode, fragment);
  }

  public void startForResult(Intent intent, int requestCode, Fragment fragment) {
    startFragmentForResult(intent, requestCode, fragment);
  }
}
