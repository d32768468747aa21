package app.feed;

/**
 * Builder class for building NUX Tooltip data.
 */
public final class TooltipBuilder {
  public AnchorViewResolver anchorResolver;
  public String subtitle;
  public String nuxId;
  public String tooltipDesc;

  /**
   * nuxId and tooltipDesc start empty; subtitle and anchorResolver stay null.
   */
  public TooltipBuilder() {
    this.nuxId = "";
    this.tooltipDesc = "";
  }
}
