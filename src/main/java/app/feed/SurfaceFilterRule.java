/*
 * Immutable rule with four match parts, each an exact value or "*", plus whether a match allows or
 * denies.
 */
package app.feed;

public final class SurfaceFilterRule {
  public final String app;
  public final String screen;
  public final String position;
  public final String version;
  public final boolean allow;

  public SurfaceFilterRule(
      String app, String screen, String position, String version, boolean allow) {
    this.app = app;
    this.screen = screen;
    this.position = position;
    this.version = version;
    this.allow = allow;
  }
}
