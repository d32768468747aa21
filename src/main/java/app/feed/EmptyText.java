/*
 * Holds one char sequence as final text; EMPTY is a shared instance.
 */
package app.feed;

public final class EmptyText {

  public static final EmptyText EMPTY = new EmptyText("");
  public final CharSequence text;

  public EmptyText(CharSequence charsequence) {
    text = charsequence;
  }
}
