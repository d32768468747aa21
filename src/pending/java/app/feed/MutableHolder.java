/*
 * Mutable box holding one HeldValue that callers read and replace.
 */
package app.feed;

public final class MutableHolder {
  public HeldValue value;
}
