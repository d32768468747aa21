package app.feed;

/**
 * Same final presenter and listener pair as ConfigPair, with the listener declared first.
 */
public final class ConfigPairHolder {
  public final ConfigListener listener;
  public final OptInPresenter store;

  public ConfigPairHolder(OptInPresenter store, ConfigListener listener) {
    this.store = store;
    this.listener = listener;
  }
}
