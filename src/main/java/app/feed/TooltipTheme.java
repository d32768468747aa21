package app.feed;

/** Container for a set of common tooltip colors */
public enum TooltipTheme {
  /** Default tooltip colors */
  DEFAULT(ColorUsage.SURFACE_BACKGROUND, ColorUsage.PRIMARY_TEXT, ColorUsage.SECONDARY_ICON),

  /** Callout-styled tooltip on the accent color */
  CALLOUT(ColorUsage.ACCENT, ColorUsage.ALWAYS_WHITE, ColorUsage. ALWAYS_WHITE);

  /**
   * These are ColorUsage tokens that CalloutBuilder.bind resolves to actual colors for each
   * context at bind time.
   */
  public final ColorUsage backgroundColor;
  public final ColorUsage textColor;
  public final ColorUsage iconColor;

  TooltipTheme(ColorUsage backgroundColor, ColorUsage textColor, ColorUsage iconColor) {
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
    this.iconColor = iconColor;
  }
}
