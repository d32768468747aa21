/*
 * Holds one StyleDispatcher in a public, reassignable field.
 */
package app.feed;

public final class StyleHolder {
  public StyleDispatcher dispatcher;
  public StyleHolder(StyleDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
}
