/*
 * Enum singleton DialogTarget whose create() hands back its sole INSTANCE.
 */
package app.feed;

public enum NoopSpecFactoryAlt implements DialogTarget {
  INSTANCE;

  public static NoopSpecFactoryAlt create() {
    return INSTANCE;
  }
}
