/*
 * Builds a GroupsTabDiscoverSuggestionVScrollSection. The static init binds the builder to a
 * context and a section instance and clears the required-prop marks. build validates five required
 * props by name and returns the same section instance it was given.
 */
package app.feed;

import java.util.BitSet;

public final class GroupsTabDiscoverSuggestionVScrollSectionBuilder extends ComponentBuilder2 {
    private static final int REQUIRED_PROPS_COUNT = 5;
    public ComponentContext3 mContext;
    public GroupsTabDiscoverSuggestionVScrollSection mGroupsTabDiscoverSuggestionVScrollSection;
    /**
     * The five names line up with REQUIRED_PROPS_COUNT, and validate receives them with the bit
     * set.
     */
    public final String[] PROPS = new String[]{"actionSource", "edges", "loggingData", "sectionIndex", "unitType"};
    public final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    public static void init(GroupsTabDiscoverSuggestionVScrollSectionBuilder groupsTabDiscoverSuggestionVScrollSectionBuilder, ComponentContext3 componentContext3, GroupsTabDiscoverSuggestionVScrollSection groupsTabDiscoverSuggestionVScrollSection) {
        groupsTabDiscoverSuggestionVScrollSectionBuilder.superInit(componentContext3, groupsTabDiscoverSuggestionVScrollSection);
        groupsTabDiscoverSuggestionVScrollSectionBuilder.mGroupsTabDiscoverSuggestionVScrollSection = groupsTabDiscoverSuggestionVScrollSection;
        groupsTabDiscoverSuggestionVScrollSectionBuilder.mContext = componentContext3;
        // Clearing the marks stops a reused builder from carrying required-prop marks over from an
        // earlier section.
        groupsTabDiscoverSuggestionVScrollSectionBuilder.mRequired.clear();
    }

    @Override
    public final ComponentBuilder2 setContext(EventHandler eventHandler) {
        // Returning this lets the setter calls chain on this builder.
        super.setContext(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String str) {
        super.setKey(str);
        return this;
    }

    @Override
    public final Section build() {
        // build returns the same bound instance rather than a copy, after validate has checked the
        // marks.
        ComponentBuilder2.validate(REQUIRED_PROPS_COUNT, this.mRequired, PROPS);
        return this.mGroupsTabDiscoverSuggestionVScrollSection;
    }

    /**
     * A static init cannot call super.init directly, so this instance method makes that call on
     * its behalf.
     */
    private void superInit(ComponentContext3 context, Section section) {
        super.init(context, section);
    }
}
