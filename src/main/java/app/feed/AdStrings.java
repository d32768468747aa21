package app.feed;

/**
 * A container for ad strings.
 */
public final class AdStrings {
  /**
   * Fields default to empty strings rather than null.
   */
  public String title = "";

  public String subtitle = "";

  public String message = "";

  public String buttonText = "";
}
