package feed;

import app.feed.Component;

/** Group chat room banner component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop style). */
public class GroupChatRoomBannerComponent extends Component {
    public app.feed.BannerSize size;
    public int color;
    public String name;
    public String title;
    public String avatarUri;

    public GroupChatRoomBannerComponent() {
        super("GroupChatRoomBanner");
    }

    public GroupChatRoomBannerComponent(android.content.Context context) {
        this();
    }
}
