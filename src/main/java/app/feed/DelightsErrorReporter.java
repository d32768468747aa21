package app.feed;

import android.util.Log;

/** Binding 25580: where the delights report what went wrong (the log, under the delights' tag). */
public final class DelightsErrorReporter {
  public static final String TAG = "Delights";

  public void log(String message) {
    Log.w(TAG, message);
  }
}
