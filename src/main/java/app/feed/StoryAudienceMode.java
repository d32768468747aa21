/*
 * Three audience choices: none, friends except some, or specific friends.
 */
package app.feed;

public enum StoryAudienceMode {
    NONE,
    FRIENDS_EXCEPT,
    SPECIFIC_FRIENDS
}
