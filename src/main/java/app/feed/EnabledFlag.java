/*
 * Holds one mutable public boolean that callers read and set directly.
 */
package app.feed;

public final class EnabledFlag {
  public boolean enabled;
}
