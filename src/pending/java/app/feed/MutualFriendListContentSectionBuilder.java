/*
 * Hands out a prepared MutualFriendListContentSection. initialize binds the context and section
 * and clears the four required-property flags; build runs validate against those flags and the
 * four property names, then returns that same section instance.
 */
package app.feed;

import java.util.BitSet;

public final class MutualFriendListContentSectionBuilder extends ComponentBuilder2 {
    public ComponentContext3 context;
    public MutualFriendListContentSection section;
    public final BitSet initFlags;
    public final String[] propertyNames;

    public MutualFriendListContentSectionBuilder() {
        super();
        this.propertyNames = new String[]{"friendListEventsController", "response", "showHeader", "updateListener"};
        this.initFlags = new BitSet(4);
    }

    public static void initialize(MutualFriendListContentSectionBuilder builder, ComponentContext3 context, MutualFriendListContentSection section) {
        builder.initialize(context, section);
        builder.section = section;
        builder.context = context;
        // Clearing the flags keeps marks from an earlier section out of this one's validation.
        builder.initFlags.clear();
    }

    @Override
    public final ComponentBuilder2 setContainer(ComponentEventHandler handler) {
        super.setContainer(handler);
        return this;
    }

    @Override
    public final ComponentBuilder2 setTestKey(String testKey) {
        super.setTestKey(testKey);
        return this;
    }

    @Override
    public final Component2 build() {
        ComponentBuilder2.validate(4, this.initFlags, this.propertyNames);
        return this.section;
    }

    /**
     * Calls the superclass setContainer, like the override above, but returns nothing.
     */
    public final void setHandler(ComponentEventHandler handler) {
        super.setContainer(handler);
    }
}
