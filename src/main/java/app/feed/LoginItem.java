package app.feed;

/** One video of the logged-out feed as its list shows it (the login screen follows the last). */
public final class LoginItem {
    public String id;
    public int likeCount;
    public int commentCount;
    public String creatorHandle;
    public String creatorIconUrl;
    public String videoDescription;
    public String musicAttributes;
    public String musicAttributesIconUrl;
    public String videoUrl;
    public String videoThumbnail;
    public String videoId;
}
