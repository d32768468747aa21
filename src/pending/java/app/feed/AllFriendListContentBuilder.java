/*
 * Tracks which required props have been set; profileId is the only one, at bit 0 of initialized.
 * initialize attaches the context and props and clears the bits, so callers must set bit 0 before
 * the required-props check.
 */
package app.feed;

import java.util.BitSet;

public final class AllFriendListContentBuilder extends ComponentBuilder3 {
    public final String[] requiredProps;
    public ComponentContext4 componentContext;
    public final BitSet initialized;
    public AllFriendListContentProps props;

    public AllFriendListContentBuilder() {
        this.requiredProps = new String[]{"profileId"};
        this.initialized = new BitSet(1);
    }

    public static void initialize(AllFriendListContentBuilder builder, ComponentContext4 componentContext, AllFriendListContentProps props) {
        builder.init(componentContext, props);
        builder.props = props;
        builder.componentContext = componentContext;
        builder.initialized.clear();
    }
}
