/*
 * Mutable width and height pair served through DimensionsSource; it carries no date, so getDate
 * always returns null.
 */
package app.feed;

import java.util.Date;

public final class Dimensions implements DimensionsSource {
  public int height;

  @Override
  public final Date getDate() {
    return null;
  }

  public int width;

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final int getWidth() {
    return this.width;
  }

  /**
   * Arguments come width first, then height, which is the reverse of the order the fields are
   * declared in.
   */
  public Dimensions(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
