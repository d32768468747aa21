/*
 * Builds the section shown by the trusted-member list. Each call creates a new
 * TrustedMembersSection through its builder, copies the host fragment's "group_feed_id" string
 * into it, and checks the single required prop before returning it.
 */
package app.feed;

import androidx.fragment.app.Fragment;

public final class GroupFeedSectionProvider implements ComponentFactory8 {
    public final TrustedMemberListFragment host;

    public GroupFeedSectionProvider(TrustedMemberListFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final BaseSection createSection(ComponentContext3 componentContext3, ComponentEvent componentEvent) {
        TrustedMembersSectionBuilder groupFeedSection = new TrustedMembersSectionBuilder();
        TrustedMembersSectionBuilder.init(groupFeedSection, componentContext3, new TrustedMembersSection(componentContext3.androidContext));
        groupFeedSection.section.groupFeedId = this.host.A0A.getString("group_feed_id");
        // Bit 0 stands for groupFeedId. The check is told that 1 prop is required, and it receives
        // a bit set in which that bit is already marked.
        groupFeedSection.requiredProps.set(0);
        ComponentBuilder2.checkRequiredProps(1, groupFeedSection.requiredProps, groupFeedSection.requiredPropNames);
        return groupFeedSection.section;
    }
}
