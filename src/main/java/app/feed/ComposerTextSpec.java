/*
 * Mutable text and hint holder whose prefix starts empty rather than null.
 */
package app.feed;

public final class ComposerTextSpec {

  public String prefix = "";
  public String text;
  public String hint;
}
