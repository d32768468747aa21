/*
 * Mutable style fields: build copies them into a new TooltipStyle, and mergeFrom overlays a style
 * field by field. TooltipConfig keeps one instance, so CalloutBuilder.setTextResId and the config
 * constructor write into it. bold, color and lineHeightSp are left at Java defaults: false, null
 * and 0.
 */
package app.feed;

import android.text.TextUtils;

public final class TooltipStyleBuilder {
  public boolean selectable;

  public boolean bold;

  public GravityType verticalGravity;

  public TextUtils.TruncateAt ellipsize;

  public int maxLines;
  public int minLines;

  public boolean shadowEnabled;

  public ColorUsage color;

  public LayoutDirection2 alignment;

  public float lineHeightSp;

  public Integer minWidthPx;
  public Integer maxWidthPx;
  public Integer paddingPx;

  public TooltipStyleBuilder() {
    selectable = false;
    verticalGravity = GravityType.TOP;
    ellipsize = TextUtils.TruncateAt.END;
    maxLines = Integer.MAX_VALUE;
    minLines = 0;
    alignment = LayoutDirection2.LAYOUT_START;
    // All three share one UNSET marker, and mergeFrom checks each of them against it.
    minWidthPx = maxWidthPx = paddingPx = Constants.UNSET;
    shadowEnabled = false;
  }

  /** Creates a {@link TooltipStyle} from the current state of the builder. */
  public final TooltipStyle build() {
    return new TooltipStyle(
        bold,
        selectable,
        verticalGravity,
        ellipsize,
        maxLines,
        lineHeightSp,
        color,
        minLines,
        alignment,
        minWidthPx,
        maxWidthPx,
        paddingPx,
        shadowEnabled);
  }

  /** Sets the text to center alignment. */
  public final void setCenterAlignment() {
    alignment = LayoutDirection2.CENTER;
  }

  /** Merges the non-default values of the given style into this builder. */
  public final void mergeFrom(TooltipStyle tooltipStyle) {
    // Here the builder wins unless it is still at MAX_VALUE: a builder at 3 with a style at 5
    // keeps 3, while a builder at MAX_VALUE with a style at 5 takes 5.
    maxLines = (maxLines == Integer.MAX_VALUE) ? tooltipStyle.maxLines : maxLines;
    // The flags are OR-ed, so a merge can turn them on but never off.
    bold = (bold || tooltipStyle.bold);
    alignment = (tooltipStyle.alignment == null) ? alignment : tooltipStyle.alignment;
    color = (tooltipStyle.color == null) ? color : tooltipStyle.color;
    // For this and the following fields the incoming style wins unless it holds the default
    // marker: an incoming minLines of 0 keeps the builder's value, and 2 replaces it.
    minLines = (tooltipStyle.minLines == 0) ? minLines : tooltipStyle.minLines;
    selectable = (selectable || tooltipStyle.selectable);
    verticalGravity =
        (tooltipStyle.verticalGravity == GravityType.TOP)
            ? verticalGravity
            : tooltipStyle.verticalGravity;
    // An incoming END cannot replace a non-END ellipsize already on the builder, because END is
    // treated as unset.
    ellipsize = (tooltipStyle.ellipsize == TextUtils.TruncateAt.END)
        ? ellipsize : tooltipStyle.ellipsize;
    lineHeightSp =
        (tooltipStyle.lineHeightSp == 0.0f) ? lineHeightSp : tooltipStyle.lineHeightSp;

    // A style field equal to Constants.UNSET keeps the builder's own size.
    minWidthPx =
        (tooltipStyle.minWidthPx == Constants.UNSET) ? minWidthPx : tooltipStyle.minWidthPx;
    maxWidthPx =
        (tooltipStyle.maxWidthPx == Constants.UNSET) ? maxWidthPx : tooltipStyle.maxWidthPx;
    paddingPx =
        (tooltipStyle.paddingPx == Constants.UNSET) ? paddingPx : tooltipStyle.paddingPx;

    shadowEnabled = tooltipStyle.shadowEnabled || shadowEnabled;
  }
}
