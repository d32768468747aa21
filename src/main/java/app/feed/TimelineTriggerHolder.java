/*
 * Keeps a shared timeline trigger constant, plus a scoped provider that each holder builds from
 * the injector when it is constructed.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class TimelineTriggerHolder {
  public static final InterstitialTrigger TIMELINE_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE);
  public ScopedProvider2 cache;

  public TimelineTriggerHolder(InjectorContext injectorLike) {
    this.cache = new ScopedProvider2(7, injectorLike);
  }
}
