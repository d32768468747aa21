/*
 * Immutable snapshot of a TooltipStyleBuilder, with every field copied from a constructor
 * argument. DEFAULT is the output of an untouched builder: shadow off, bold false, color null,
 * line height 0.
 */
package app.feed;

import android.text.TextUtils;

/** Styling parameters for a &quot;tooltip&quot;. */
public final class TooltipStyle {
  public static final TooltipStyle DEFAULT = newBuilder().build();

  public final TextUtils.TruncateAt ellipsize;

  public final boolean selectable;

  public final boolean bold;

  public final GravityType verticalGravity;

  /**
   * 0 here is the value that TooltipStyleBuilder.mergeFrom treats as unset.
   */
  public final float lineHeightSp;

  /**
   * The builder's default is Integer.MAX_VALUE, and mergeFrom treats that value on the builder
   * side as unset.
   */
  public final int maxLines;

  public final int minLines;

  public final ColorUsage color;

  public final LayoutDirection2 alignment;

  /**
   * The three sizes are boxed, and Constants.UNSET marks a value as not given.
   */
  public final Integer minWidthPx;
  public final Integer maxWidthPx;
  public final Integer paddingPx;

  public final boolean shadowEnabled;

  /**
   * The parameter order differs from the field order; TooltipStyleBuilder.build passes its
   * arguments in this exact order.
   */
  public TooltipStyle(
      boolean bold,
      boolean selectable,
      GravityType verticalGravity,
      TextUtils.TruncateAt ellipsize,
      int maxLines,
      float lineHeightSp,
      ColorUsage color,
      int minLines,
      LayoutDirection2 alignment,
      Integer minWidthPx,
      Integer maxWidthPx,
      Integer paddingPx,
      boolean shadowEnabled) {
    this.bold = bold;
    this.selectable = selectable;
    this.verticalGravity = verticalGravity;
    this.ellipsize = ellipsize;
    this.maxLines = maxLines;
    this.lineHeightSp = lineHeightSp;
    this.color = color;
    this.minLines = minLines;
    this.alignment = alignment;
    this.minWidthPx = minWidthPx;
    this.maxWidthPx = maxWidthPx;
    this.paddingPx = paddingPx;
    this.shadowEnabled = shadowEnabled;
  }

  public static TooltipStyleBuilder newBuilder() {
    return new TooltipStyleBuilder();
  }
}
