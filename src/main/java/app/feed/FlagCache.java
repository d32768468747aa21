/*
 * Holds one static nullable Boolean that stays null until some code assigns it.
 */
package app.feed;

public final class FlagCache {
   public static Boolean cachedFlag;
}
