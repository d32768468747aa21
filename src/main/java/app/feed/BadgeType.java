/*
 * Badge kinds for a participant; NO_BADGE stands for no badge.
 */
package app.feed;

public enum BadgeType {
   FACEBOOK,
   MESSENGER,
   GAMES,
   NO_BADGE;

   private BadgeType() {
   }
}
