/*
 * Wraps one SharedDataHolder, created with each holder and never replaced.
 */
package app.feed;

public final class SharedDataHolderHolder {
  public final SharedDataHolder store = new SharedDataHolder();
}
