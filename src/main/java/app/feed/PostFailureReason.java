/*
 * Fourteen post failure reasons, each storing a lowercase string in mValue that getValue returns;
 * most values are the constant name lowercased.
 */
package app.feed;

public enum PostFailureReason implements StringValued {
    /**
     * The value says post, singular, so it is not the constant name lowercased.
     */
    ALL_POSTS_CREATION_FAILURE("all_post_creation_failure"),
    CHANNEL_IS_EMPTY("channel_is_empty"),
    EMPTY_IG_MEDIA_SOURCE("empty_ig_media_source"),
    FB_POST_FAILURE_CREATION("fb_post_failure_creation"),
    GRAPHQL_ISSUE("graphql_issue"),
    IG_MEDIA_UPLOADING_FAILURE("ig_media_uploading_failure"),
    IG_POST_FAILURE_CREATION("ig_post_failure_creation"),
    /**
     * This value has a space before media, so a string match must include that space.
     */
    IG_POST_WITHOUT_MEDIA("ig_post_without media"),
    MORE_THAN_ONE_IG_MEDIA_SOURCE_PROVIDED("more_than_one_ig_media_source_provided"),
    NETWORK_ISSUE("network_issue"),
    NO_FB_POST_PERMISSION("no_fb_post_permission"),
    NO_IG_POST_PERMISSION("no_ig_post_permission"),
    UNKNOWN("unknown"),
    UNSUPPORTED_IG_ATTACHMENT_TYPE("unsupported_ig_attachment_type");

    public final String mValue;

    PostFailureReason(
            String _value) {
        mValue = _value;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
