/*
 * Same pairing as ConfigPair, but here the listener is stored in a field named settings.
 */
package app.feed;

public final class ConfigPairHolder {
  public final ConfigListener settings;
  public final OptInPresenter presenter;

  public ConfigPairHolder(OptInPresenter store, ConfigListener listener) {
    this.presenter = store;
    this.settings = listener;
  }
}
