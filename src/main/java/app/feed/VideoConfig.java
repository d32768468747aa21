/*
 * Mutable video settings that default to 426 by 426 with the baseline profile.
 */
package app.feed;

public final class VideoConfig {
  public int width;
  public int height;
  public String profile;

  public VideoConfig() {
    this.width = 426;
    this.height = 426;
    this.profile = "baseline";
  }
}
