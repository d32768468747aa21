package feed;

import app.feed.Component;

/** Group chat avatar component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop activeCount). */
public class GroupChatAvatarComponent extends Component {
    public boolean hasAvatar;
    public int color;
    public String avatarUri;
    public String threadId;

    public GroupChatAvatarComponent() {
        super("GroupChatAvatar");
    }

    public GroupChatAvatarComponent(android.content.Context context) {
        this();
    }
}
