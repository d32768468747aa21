/*
 * Interstitial controller tied to the timeline trigger, with the default component type and a
 * fixed id. A rate limit of zero means this controller imposes no delay between showings, and
 * onShown does nothing.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.google.common.collect.ImmutableList;

public final class ManageNuxInterstitial implements InterstitialController {
  /**
   * Preference key nested under the root key, built once at class load.
   */
  public static final PrefKey MANAGE_NUX_SEEN_KEY =
      PrefKeys.ROOT.child("memorialization/has_seen_manage_nux");
  public final Context mAppContext;
  public final FbSharedPreferences mPrefs;

  @Override
  public final Integer getType(InterstitialTrigger interstitialTrigger) {
    return ComponentTypes.DEFAULT;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    // Builds a new one-element trigger list on each call.
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE));
  }

  @Override
  public final String getInterstitialId() {
    return "3226";
  }

  @Override
  public final long getRateLimitMs() {
    return 0;
  }

  @Override
  public final void onShown(long j) {
  }

  public ManageNuxInterstitial(InjectorContext injectorLike) {
    // Both dependencies come from the injector, so construction needs a usable injector context.
    this.mPrefs = FbSharedPreferencesModule.getInstance(injectorLike);
    this.mAppContext = AppContextProvider.getInstance(injectorLike);
  }
}
