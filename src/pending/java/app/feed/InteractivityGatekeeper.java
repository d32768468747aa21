/*
 * Reads boolean gatekeeper and experiment values to answer three questions about a video's card
 * type and a display surface. Every string match compares hashCode first and then equals, so a
 * hash collision still falls through to false. Each method returns false for any card type or
 * surface not listed in its branches.
 */
package app.feed;

/**
 * Decides from gatekeeper and experiment values which interactive card types and
 * surfaces the interactivity plugin is enabled for.
 */
public final class InteractivityGatekeeper {
  public final GatekeeperStore gatekeepers;
  public final WagerConfig wagerConfig;
  public final AdBreakConfig adBreakConfig;

  public InteractivityGatekeeper(InjectorContext injector) {
    this.gatekeepers = GatekeeperProvider.get(injector);

    this.wagerConfig = new WagerConfig(injector);
    this.adBreakConfig = AdBreakConfig.get(injector);
  }

  public final boolean isWagerEligible(RichVideoPlayerParams richVideoPlayerParams) {
    // The card type must be non-null, since hashCode is called on it directly.
    String str = CardTypes.getCardType(richVideoPlayerParams);

    int hash = str.hashCode();
    if (hash == 112890954 && str.equals("wager")) {
      // Only the wager card type reads this flag; every other type gives false.
      return wagerConfig.store.getBoolean(283974648794309L);
    }
    return false;
  }

  public final boolean isInteractivityEnabled(
          RichVideoPlayerParams richVideoPlayerParams, String surface) {
    // A master gate is checked first; when it is off, no card type is enabled.
    if (!gatekeepers.getBoolean(283970352712884L)) {
      return false;
    }
    String card = CardTypes.getCardType(richVideoPlayerParams);

    int hash = card.hashCode();
    if (hash != 3446719) {
      // Dynamic cards depend only on their own gate, not on the surface or the ad break config.
      if (hash == 2124767295 && card.equals("dynamic")) {
        return gatekeepers.getBoolean(283970353171643L);
      }
      // wager and unknown card types are never enabled here
      return false;
    }
    if (!card.equals("poll")) {
      return false;
    }
    // Poll cards also need the ad break config enabled, then a per-surface experiment; for
    // example, a poll on "watch" reads one experiment id and one on "channel_feed" reads another.
    if (!adBreakConfig.isEnabled()) {
      return false;
    }
    ExperimentGate gate;
    long id;
    // surface must be non-null here; load only reaches shouldLoad, which passes surface in, after
    // checking it is set.
    int surfaceHash = surface.hashCode();
    if (surfaceHash == -81540262 && surface.equals("channel_feed")) {
      gate = adBreakConfig.gate;
      id = 283901633367073L;
    } else if (surfaceHash == 112903375 && surface.equals("watch")) {
      gate = adBreakConfig.gate;
      id = 283901633432610L;
    } else {
      // "inline" and unknown surfaces show no poll
      return false;
    }
    return gate.isExperimentEnabled(id, ExperimentOption.DEFAULT);
  }

  public final boolean isSupportedSurface(String str) {
    // A null surface gives false here, and "inline", "channel_feed" and "watch" each map to their
    // own gate.
    if (str == null) {
      return false;
    }
    long id;
    int hash = str.hashCode();
    if (hash != -1183997287) {
      if (hash != -81540262) {
        if (hash != 112903375) {
          return false;
        }
        if (str.equals("watch")) {
          id = 283970352909495L;
        } else {
          return false;
        }
      } else if (str.equals("channel_feed")) {
        id = 283970352843958L;
      } else {
        return false;
      }
    } else if (str.equals("inline")) {
      id = 283970352778421L;
    } else {
      return false;
    }

    return gatekeepers.getBoolean(id);
  }
}
