/*
 * Five card kinds; their ordinals follow declaration order, from COVER_IMAGE_CARD at 0 to
 * POSTS_CARD at 4.
 */
package app.feed;

public enum GroupCardType {
    COVER_IMAGE_CARD,
    DESCRIPTION_CARD,
    ADMINS_CARD,
    MEMBERS_CARD,
    POSTS_CARD
}
