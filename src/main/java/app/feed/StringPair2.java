/*
 * Mutable pair of strings; both start empty, never null.
 */
package app.feed;

public final class StringPair2 {
  public String first = "";
  public String second = "";
}
