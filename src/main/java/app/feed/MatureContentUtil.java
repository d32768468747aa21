/*
 * Decides whether player params carry a complete mature-content rating: a non-empty rating text
 * and an integer age rating must both be present, and null params give false.
 */
package app.feed;

public final class MatureContentUtil {
   public static boolean isMatureContentRated(RichVideoPlayerParams params) {
      if(params == null) {
          return false;
      } else {
          boolean hasRatingText = params.getExtra("MatureContentRatingTextKey") != null && params.getExtra("MatureContentRatingTextKey") instanceof String && !((String)params.getExtra("MatureContentRatingTextKey")).isEmpty();
          // Only ages 14 and 18 count. For example, an Integer 16 or an age stored as a String
          // gives false.
          boolean hasRatingAge = params.getExtra("MatureContentRatingIntKey") != null && params.getExtra("MatureContentRatingIntKey") instanceof Integer && (((Integer)params.getExtra("MatureContentRatingIntKey")).intValue() == 14 || ((Integer)params.getExtra("MatureContentRatingIntKey")).intValue() == 18);

          return hasRatingText && hasRatingAge;
      }
   }
}
