/*
 * Builds a RecentFriendListContentSection. setUp binds the builder to a context and a section
 * instance and clears the required-prop bits. build checks those bits against the three names in
 * propertyNames and then returns the same section object. withKey and withStateContainer forward
 * to the base builder and return this for chaining.
 */
package app.feed;

import java.util.BitSet;

public final class RecentFriendListSectionBuilder extends BaseSectionBuilder {
    public SectionBuildContext componentContext;
    public RecentFriendListContentSection section;
    public final String[] propertyNames = {"friendListEventsController", "response", "updateListener"};
    public final BitSet view_options = new BitSet(3);

    public static void setUp(RecentFriendListSectionBuilder builder, SectionBuildContext c, RecentFriendListContentSection section) {
        builder.superInit(c, section);
        builder.section = section;
        builder.componentContext = c;
        // Clearing the bits here means bits marked for an earlier section do not carry over when
        // the builder is reused.
        builder.view_options.clear();
    }

    @Override
    public final BaseSectionBuilder withStateContainer(SectionEventHandler stateContainer) {
        super.withStateContainer(stateContainer);
        return this;
    }

    @Override
    public final BaseSectionBuilder withKey(String key) {
        super.withKey(key);
        return this;
    }

    @Override
    public final BaseSection build() {
        // The count 3 matches the BitSet size and the length of propertyNames.
        BaseSectionBuilder.checkRequiredProps(3, this.view_options, this.propertyNames);
        return this.section;
    }

    public final void setStateContainer(SectionEventHandler stateContainer) {
        super.withStateContainer(stateContainer);
    }

    private void superInit(SectionBuildContext c, BaseSection section) {
        super.init(c, section);
    }
}
