package app.feed;

/** The group chat room a thread belongs to. */
public class GroupChatInfo {
    public final String name;
    public final String avatarUri;
    public final int color;

    public GroupChatInfo(String name, String avatarUri, int color) {
        this.name = name;
        this.avatarUri = avatarUri;
        this.color = color;
    }
}
