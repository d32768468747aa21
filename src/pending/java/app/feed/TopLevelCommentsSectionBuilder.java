/*
 * Collects the props of a TopLevelCommentsSection through the base builder and returns the same
 * section from build. Three required props are tracked by name in propNames and by bit in
 * requiredProps.
 */
package app.feed;

import java.util.BitSet;

public final class TopLevelCommentsSectionBuilder extends ComponentBuilder2 {
    public final String[] propNames = new String[]{"commentOrderType", "commentPropsList", "environment"};
    public final BitSet requiredProps = new BitSet(3);
    public TopLevelCommentsSection section;
    public ComponentContext3 context;

    public static void initialize(TopLevelCommentsSectionBuilder builder, ComponentContext3 componentContext, TopLevelCommentsSection topLevelCommentsSection) {
        builder.initBase(componentContext, topLevelCommentsSection);
        builder.section = topLevelCommentsSection;
        builder.context = componentContext;

        // Clearing the bits means each initialize starts with no required props recorded.
        builder.requiredProps.clear();
    }

    @Override
    public final ComponentBuilder2 eventHandler(EventCallback eventHandler) {
        super.eventHandler(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilder2 key(String title) {
        super.key(title);
        return this;
    }

    @Override
    public final BaseSection build() {
        // Checks the three bits against propNames before returning the section that initialize
        // stored.
        ComponentBuilder2.checkRequiredProps(3, this.requiredProps, this.propNames);
        return this.section;
    }

    public final void setKey(String title) {
        super.key(title);
    }

    private void initBase(ComponentContext3 componentContext, BaseSection baseSection) {
        super.init(componentContext, baseSection);
    }
}
