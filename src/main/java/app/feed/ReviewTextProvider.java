/*
 * Supplies the current review text that ReviewLengthCounter measures each time it updates.
 */
package app.feed;

public interface ReviewTextProvider {
  public String getReviewText();
}
