package app.feed;

/** Encapsulates text style parameters. */
public interface TextStyle {

  ColorUsage getColor();

  /**
   * Size is in sp; TextMeasurer2 converts it to pixels before measuring.
   */
  int getTextSizeSp();

  FontStyle getFontWeight();

  float getLineHeightSp();
}
