package app.feed;

/** The props of the outermost object a feed row was reached through (its root story); null for a missing holder. */
public final class FeedPropsUtil {
    private FeedPropsUtil() {
    }

    public static StoryHolder getRootProps(StoryHolder props) {
        if (props == null) {
            return null;
        }
        StoryHolder root = props;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
