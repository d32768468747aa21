/*
 * Carries no state; instances can differ only by identity.
 */
package app.feed;

public final class EmptyMarker3 {
  public EmptyMarker3() {}
}
