package feed;

import app.feed.Component;

/** Header avatar component. */
public class HeaderAvatarComponent extends Component {
    /** The thread the header is for, and the banner shown in place of the avatar (null for none). */
    public app.feed.RenderContext threadData;
    public app.feed.HeaderBanner headerBanner;

    public HeaderAvatarComponent() {
        super("HeaderAvatar");
    }

    public HeaderAvatarComponent(android.content.Context context) {
        this();
    }
}
