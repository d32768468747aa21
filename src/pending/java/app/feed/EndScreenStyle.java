package app.feed;

public enum EndScreenStyle {
  WATCH_PARTY_END_SCREEN(ColorToken.ALWAYS_WHITE, ColorToken.BLACK_FIX_ME),
  WATCH_PARTY_CONSUMPTION(ColorToken.PRIMARY_TEXT, ColorToken.SURFACE_BACKGROUND);

  public final ColorToken backgroundColor;
  public final ColorToken textColor;

  /**
   * Takes the text color first, the reverse of field order.
   */
  private EndScreenStyle(ColorToken textColor, ColorToken backgroundColor) {
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
  }
}
