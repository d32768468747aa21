/*
 * Names two privacy operations: fetching privacy and setting story privacy.
 */
package app.feed;

public enum PrivacyOperation {
    FETCH_PRIVACY,
    SET_STORY_PRIVACY
}
