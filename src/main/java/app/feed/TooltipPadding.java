/*
 * Holds a 6 dp tooltip padding, converted to pixels once when the class is initialised.
 */
package app.feed;

public final class TooltipPadding {
   public static final int PADDING_PX = ColumnLayoutCalculator.dpToPx(6.0F);
}
