/*
 * Holds a StoryBucketViewerProps being filled from a bundle, together with a bit set that records
 * which of its three required props have been assigned. initBuilder must be called before use, and
 * fromBundle then passes the bits and names to the required-props check.
 */
package app.feed;

import java.util.BitSet;

public final class StoryBucketViewerPropsBuilder extends PropsBuilderBase {
    public ComponentContext2 context;
    public StoryBucketViewerProps props;
    /**
     * The position of each name is its bit index in setPropsBitSet, so the names and the set calls
     * in fromBundle must keep the same order.
     */
    public final String[] requiredPropNames = new String[]{"bucketId", "bucketType", "queryKey"};
    public final BitSet setPropsBitSet = new BitSet(3);

    public static void initBuilder(StoryBucketViewerPropsBuilder storyBucketViewerPropsBuilder, ComponentContext2 componentContext4, StoryBucketViewerProps storyBucketViewerProps) {
        storyBucketViewerPropsBuilder.superInit(componentContext4, storyBucketViewerProps);
        storyBucketViewerPropsBuilder.props = storyBucketViewerProps;
        storyBucketViewerPropsBuilder.context = componentContext4;
        // Clearing the bits lets a reused builder start again with no props marked as set.
        storyBucketViewerPropsBuilder.setPropsBitSet.clear();
    }

    // Lets the static initializer reach the superclass implementation.
    private void superInit(ComponentContext2 componentContext4, LaunchProps launchProps) {
        super.init(componentContext4, launchProps);
    }
}
