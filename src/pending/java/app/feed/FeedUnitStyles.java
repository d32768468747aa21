/*
 * Four shared FeedUnitStyle presets that differ only in their first two values; each passes 0
 * third and ButtonStyles.spacing12x12.
 */
package app.feed;

public final class FeedUnitStyles {

  /**
   * Folds to 1.0 and 8.5; SMALL_GAP below folds to 1.0 and 0.5.
   */
  public static final FeedUnitStyle TOP_GAP = new FeedUnitStyle(4.0F - 3.0F,
         12.0F - 3.5F,
         0.0F,
         ButtonStyles.spacing12x12);

  public static final FeedUnitStyle SMALL_GAP = new FeedUnitStyle(4.0F - 3.0F,
         4.0F - 3.5F,
         0.0F,
         ButtonStyles.spacing12x12);

  public static final FeedUnitStyle LARGE_GAP = new FeedUnitStyle(8.0F,
         19.0F,
         0.0F, ButtonStyles.spacing12x12);

  public static final FeedUnitStyle BOTTOM_GAP = new FeedUnitStyle(8.0F,
         9.0F,
         0.0F, ButtonStyles.spacing12x12);
}
