package app.feed;

import android.graphics.Typeface;

public final class TextMeasurer2 {

  /** Returns the first measured width for the style's size and font, or 0 if the font is missing. */
  public static int measureTextWidth(
      ComponentContext2 c,
      TextStyle style) {
    // Converts the sp size to pixels for this context before measuring.
    int    size = c.sizeResolver.toPx(style.getTextSizeSp());
    Typeface faces = FontLoader.load(c.androidContext, style.getFontWeight());
    if (faces == null) {
      return 0;
    }

    // Only the first entry of the returned widths is used.
    final int[] width = TextMetrics.measureWidths(size, faces);
    return width[0];
  }

}
