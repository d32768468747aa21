/*
 * Application-scoped holder that reads a GatekeeperStore from the injector once, at construction,
 * and keeps it in config.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class SponsoredConfigHolder {

  public static volatile SponsoredConfigHolder instance;
  public final GatekeeperStore config;

  public SponsoredConfigHolder(InjectorContext injectorcontext) {
    config =
        GatekeeperProvider.getStore(
        injectorcontext);
  }
}
