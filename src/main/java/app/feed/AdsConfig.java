package app.feed;

/**
 * The instant articles' ads settings (binding 25838, made for each caller): the injector whose preferences and
 * services the article's ad fetchers read.
 */
public class AdsConfig {
  public final InjectorContext provider;

  public AdsConfig(InjectorContext provider) {
    this.provider = provider;
  }

  public static AdsConfig getInstance(InjectorContext injector) {
    return (AdsConfig) ServiceLocator2.getService(0, 25838, injector);
  }
}
