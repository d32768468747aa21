/*
 * Creates a new TextBuilder for the given component context.
 */
package app.feed;

public final class LayoutFactory {

  public static TextBuilder create(ComponentContext2 context) {

    return new TextBuilder(context);
  }
}
