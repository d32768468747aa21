package app.feed;

import android.app.Activity;

import com.facebook.inject.APAProviderShape0S0000000;

/** Helps a screen with its activity; made by its assisted provider for the activity it is given. */
public final class ActivityHelper {
  public final Activity activity;

  public ActivityHelper(Activity activity) {
    this.activity = activity;
  }

  public static APAProviderShape0S0000000 getProvider(InjectorContext injector) {
    return new APAProviderShape0S0000000(injector, 0);
  }
}
