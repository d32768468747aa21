/*
 * Mutable pair of label and subtitle strings, both starting empty rather than null.
 */
package app.feed;

public final class LabelPair {
  public String subtitle;
  public String label;

  public LabelPair() {
    this.label = "";
    this.subtitle = "";
  }
}
