/*
 * Countdown styles, each with a lowercase name that toString returns instead of the constant name.
 */
package app.feed;

/**
 * The styles of the countdown.
 */
public enum CountdownStyle {
  THUMBNAIL("thumbnail"),

  LABEL("label"),

  PROFILE("profile");

  public final String mDRCountdownStyle;

  private CountdownStyle(String style) {
    mDRCountdownStyle = style;
  }

  @Override
  public String toString() {
    return mDRCountdownStyle;
  }
}
