/*
 * Builds a RecentFriendListWithHeaderSection. setUp binds the builder to a context and a section
 * instance and clears the required-prop bits. build checks those bits against the four names in
 * propertyNames, including showHeader, and then returns the same section object. withKey and
 * withStateContainer forward to the base builder and return this for chaining.
 */
package app.feed;

import java.util.BitSet;

public final class RecentFriendListWithHeaderSectionBuilder extends BaseSectionBuilder {
    public SectionBuildContext componentContext;
    public RecentFriendListWithHeaderSection section;
    public final String[] propertyNames = {"friendListEventsController", "response", "showHeader", "updateListener"};
    public final BitSet view_options = new BitSet(4);

    public static void setUp(RecentFriendListWithHeaderSectionBuilder builder, SectionBuildContext c, RecentFriendListWithHeaderSection section) {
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
        // The count 4 matches the BitSet size and the length of propertyNames.
        BaseSectionBuilder.checkRequiredProps(4, this.view_options, this.propertyNames);
        return this.section;
    }

    public final void setStateContainer(SectionEventHandler stateContainer) {
        super.withStateContainer(stateContainer);
    }

    private void superInit(SectionBuildContext c, BaseSection section) {
        super.init(c, section);
    }
}
