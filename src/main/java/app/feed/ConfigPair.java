/*
 * Immutable pairing of an OptInPresenter with a ConfigListener; the constructor's store argument
 * becomes presenter.
 */
package app.feed;

public final class ConfigPair {
  public final OptInPresenter presenter;
  public final ConfigListener listener;

  public ConfigPair(OptInPresenter store, ConfigListener listener) {
    this.presenter = store;
    this.listener = listener;
  }
}
