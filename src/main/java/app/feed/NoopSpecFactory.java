/*
 * Single-instance DialogTarget; create() always returns the one INSTANCE constant.
 */
package app.feed;

public enum NoopSpecFactory implements DialogTarget {

  INSTANCE;

  public static NoopSpecFactory create() {
    return INSTANCE;
  }
}
