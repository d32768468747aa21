package app.feed;

/**
 * Where the avatar flow was opened from (source) and what it is to do with the saved avatar
 * (action: "none", "profile_picture", "share_to_feed" or another post-save choice).
 */
public final class AvatarLaunchInfo {
    public String source;
    public String action = "none";
}
