/*
 * Builder state for GroupsTabScopedFeedProps: init stores the props and context and clears the
 * set-prop bits, so a reused builder starts with no prop marked as set.
 */
package app.feed;

import java.util.BitSet;

public final class FeedPropsBuilder extends ComponentBuilder3 {

    public GroupsTabScopedFeedProps props;
    public ComponentContext4 context;
    public final String[] propNames = {"shouldDeferCrossGroupFeed"};
    /**
     * Bit i tracks propNames[i]; with one name, only bit 0 is used.
     */
    public final BitSet setPropFlags = new BitSet(1);

    public static void init(FeedPropsBuilder builder, ComponentContext4 c, GroupsTabScopedFeedProps props) {
        builder.initComponent(c, props);
        builder.props = props;
        builder.context = c;
        builder.setPropFlags.clear();
    }
}
