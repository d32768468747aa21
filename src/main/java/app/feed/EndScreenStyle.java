/*
 * Each end-screen variant pairs a text ColorUsage with a background ColorUsage; the constructor
 * takes text first and background second, the reverse of the field order.
 */
package app.feed;

public enum EndScreenStyle {
  WATCH_PARTY_END_SCREEN(ColorUsage.ALWAYS_WHITE, ColorUsage.BLACK_FIX_ME),
  WATCH_PARTY_CONSUMPTION(ColorUsage.PRIMARY_TEXT, ColorUsage.SURFACE_BACKGROUND);

  public final ColorUsage backgroundColor;
  public final ColorUsage textColor;

  private EndScreenStyle(ColorUsage textColor, ColorUsage backgroundColor) {
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
  }
}
