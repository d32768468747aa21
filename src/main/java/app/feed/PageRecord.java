/*
 * Plain mutable holder for one page's rating, timestamp and text fields.
 */
package app.feed;

public final class PageRecord {
  public double rating;
  public long timestamp;
  public String body;
  public String title;
  public String subtitle;
  public String summary;
}
