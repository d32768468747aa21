/*
 * Adapts an Activity to the Finishable interface, so calling onFinish closes that activity.
 */
package app.feed;

import android.app.Activity;

public final class ActivityFinisher implements Finishable {
  public final Activity activity;

  public ActivityFinisher(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFinish() {
    this.activity.finish();
  }
}
