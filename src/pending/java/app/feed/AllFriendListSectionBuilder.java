/*
 * Builds the section after checking five required props. setUp must run first: it initialises the
 * base builder, stores the section and context, and clears the requiredProps bitset. build then
 * hands that bitset and the names in requiredPropNames to checkArgs and returns the stored
 * section.
 */
package app.feed;

import java.util.BitSet;

public final class AllFriendListSectionBuilder extends ComponentBuilder2 {
    public ComponentContext3 context;
    public final String[] requiredPropNames = {"friendListEventsController", "friendListTTRCLogger", "response", "showHeader", "updateListener"};
    public final BitSet requiredProps = new BitSet(5);
    public FriendListContentSection section;

    /**
     * Does the same as setProps but returns nothing, for callers that do not chain calls.
     */
    public final void setHandler(ComponentEvent componentEvent) {
        super.setProps(componentEvent);
    }

    @Override
    public final ComponentBuilder2 setProps(ComponentEvent componentEvent) {
        super.setProps(componentEvent);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String str) {
        super.setKey(str);
        return this;
    }

    public static void setUp(AllFriendListSectionBuilder allFriendListSectionBuilder, ComponentContext3 componentContext3, FriendListContentSection friendListContentSection) {
        allFriendListSectionBuilder.init(componentContext3, friendListContentSection);
        allFriendListSectionBuilder.section = friendListContentSection;
        allFriendListSectionBuilder.context = componentContext3;
        allFriendListSectionBuilder.requiredProps.clear();
    }

    @Override
    public final BaseSection build() {
        ComponentBuilder2.checkArgs(5, this.requiredProps, this.requiredPropNames);
        return this.section;
    }
}
