/*
 * Static initializer builds and discards an EmptyHolder3, then stores INSTANCE.
 */
package app.feed;

public final class SingletonHolder2 {
  public static final SingletonHolder2 INSTANCE;

  static {
    new EmptyHolder3();
    INSTANCE = new SingletonHolder2();
  }
}
