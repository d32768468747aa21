/*
 * Result handler over an array of elements whose prepare step only checks the element.
 */
package app.feed;

public final class ArrayResultHandler extends ResultHandlerBase {
  public ArrayResultHandler(Element[] elementArr, Config config, Listener2 listener) {
    super(elementArr, config, listener);
  }

  @Override // app.feed.ResultHandlerBase
  public final int[] prepare(Element element) {
    element.check();
    // Returns null on every call rather than an int array.
    return null;
  }
}
