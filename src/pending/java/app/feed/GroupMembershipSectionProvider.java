/*
 * Creates the section for a full member list of one kind. createSection switches on the ordinal of
 * the fragment's A02 and builds the matching section. It fills that section from the fragment's
 * A08 and A0A, and in one case also from A00, A01 and A09. Every branch uses the same sequence:
 * init the builder with a new section, set each prop and mark its bit, call checkRequiredProps
 * with the number of required props, then return the section. Ordinals with no case fall to a
 * recently-joined section that also carries search state.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupMemberTagType;
import com.facebook.groups.memberlist.GroupsMembershipOneSectionFullListFragment;
import com.facebook.groups.memberlist.MemberListRowSelectionHandler;

public final class GroupMembershipSectionProvider implements ComponentFactory8 {
    public final GroupsMembershipOneSectionFullListFragment fragment;

    public GroupMembershipSectionProvider(GroupsMembershipOneSectionFullListFragment fragment2) {
        this.fragment = fragment2;
    }

    // Picks the full-list section that matches the fragment's member list type.
    @Override
    public final BaseSection createSection(ComponentContext3 componentContext3, ComponentEvent componentEvent) {
        // Cases are keyed by raw ordinal numbers, so reordering the constants of A02's enum
        // changes which section each value gets. Ordinals 0, 6, 7, 8 and any above 10 take the
        // default branch.
        switch (this.fragment.A02.ordinal()) {
            // In ordinal 1, bit 0 stands for groupId and bit 1 for viewerFlag, so the check is
            // told 2 props are required.
            case 1: {
                AdminModeratorListSectionBuilder adminBuilder = new AdminModeratorListSectionBuilder();
                AdminModeratorListSectionBuilder.init(adminBuilder, componentContext3, new AdminModeratorListSection(componentContext3.androidContext));
                String groupId = this.fragment.A08;
                adminBuilder.section.groupId = groupId;
                adminBuilder.requiredProps.set(0);
                boolean viewerFlag = this.fragment.A0A;
                adminBuilder.section.viewerFlag = viewerFlag;
                adminBuilder.requiredProps.set(1);
                ComponentBuilder2.checkRequiredProps(2, adminBuilder.requiredProps, adminBuilder.requiredPropNames);
                return adminBuilder.section;
            }
            // Ordinals 2 to 5 repeat case 1 with the same two props and the same bit numbers,
            // applied to the friends, things-in-common, same-city and pages sections.
            case 2: {
                FriendsListSectionBuilder friendsBuilder = new FriendsListSectionBuilder();
                FriendsListSectionBuilder.init(friendsBuilder, componentContext3, new FriendsListSection(componentContext3.androidContext));
                String groupId = this.fragment.A08;
                friendsBuilder.section.groupId = groupId;
                friendsBuilder.requiredProps.set(0);
                boolean viewerFlag = this.fragment.A0A;
                friendsBuilder.section.viewerFlag = viewerFlag;
                friendsBuilder.requiredProps.set(1);
                ComponentBuilder2.checkRequiredProps(2, friendsBuilder.requiredProps, friendsBuilder.requiredPropNames);
                return friendsBuilder.section;
            }
            case 3: {
                ThingsInCommonListSectionBuilder commonBuilder = new ThingsInCommonListSectionBuilder();
                ThingsInCommonListSectionBuilder.init(commonBuilder, componentContext3, new ThingsInCommonListSection(componentContext3.androidContext));
                String groupId = this.fragment.A08;
                commonBuilder.section.groupId = groupId;
                commonBuilder.requiredProps.set(0);
                boolean viewerFlag = this.fragment.A0A;
                commonBuilder.section.viewerFlag = viewerFlag;
                commonBuilder.requiredProps.set(1);
                ComponentBuilder2.checkRequiredProps(2, commonBuilder.requiredProps, commonBuilder.requiredPropNames);
                return commonBuilder.section;
            }
            case 4: {
                SameCityListSectionBuilder cityBuilder = new SameCityListSectionBuilder();
                SameCityListSectionBuilder.init(cityBuilder, componentContext3, new SameCityListSection(componentContext3.androidContext));
                String groupId = this.fragment.A08;
                cityBuilder.section.groupId = groupId;
                cityBuilder.requiredProps.set(0);
                boolean viewerFlag = this.fragment.A0A;
                cityBuilder.section.viewerFlag = viewerFlag;
                cityBuilder.requiredProps.set(1);
                ComponentBuilder2.checkRequiredProps(2, cityBuilder.requiredProps, cityBuilder.requiredPropNames);
                return cityBuilder.section;
            }
            case 5: {
                PagesListSectionBuilder pagesBuilder = new PagesListSectionBuilder();
                PagesListSectionBuilder.init(pagesBuilder, componentContext3, new PagesListSection(componentContext3.androidContext));
                String groupId = this.fragment.A08;
                pagesBuilder.section.groupId = groupId;
                pagesBuilder.requiredProps.set(0);
                boolean viewerFlag = this.fragment.A0A;
                pagesBuilder.section.viewerFlag = viewerFlag;
                pagesBuilder.requiredProps.set(1);
                ComponentBuilder2.checkRequiredProps(2, pagesBuilder.requiredProps, pagesBuilder.requiredPropNames);
                return pagesBuilder.section;
            }
            // Ordinal 9 needs five props. The bit numbers follow the builder's prop order, not the
            // order of assignment: groupId is 0, selectionFlag 1, viewerFlag 2, selectionHandler 3
            // and tagType 4.
            case 9: {
                TaggedMembersListSectionBuilder taggedBuilder = new TaggedMembersListSectionBuilder();
                // This section and the basic list section are the only ones here constructed
                // without an Android context.
                TaggedMembersListSectionBuilder.init(taggedBuilder, componentContext3, new TaggedMembersListSection());
                String groupId = this.fragment.A08;
                taggedBuilder.section.groupId = groupId;
                taggedBuilder.requiredProps.set(0);
                boolean viewerFlag = this.fragment.A0A;
                taggedBuilder.section.viewerFlag = viewerFlag;
                taggedBuilder.requiredProps.set(2);
                GraphQLGroupMemberTagType tagType = this.fragment.A00;
                taggedBuilder.section.tagType = tagType;
                taggedBuilder.requiredProps.set(4);
                MemberListRowSelectionHandler selectionHandler = this.fragment.A01;
                taggedBuilder.section.selectionHandler = selectionHandler;
                taggedBuilder.requiredProps.set(3);
                boolean selectionFlag = this.fragment.A09;
                taggedBuilder.section.selectionFlag = selectionFlag;
                taggedBuilder.requiredProps.set(1);
                ComponentBuilder2.checkRequiredProps(5, taggedBuilder.requiredProps, taggedBuilder.requiredPropNames);
                return taggedBuilder.section;
            }
            // Only groupId is set here, so the check counts 1 prop.
            case 10: {
                BasicMemberListSectionBuilder basicBuilder = new BasicMemberListSectionBuilder();
                BasicMemberListSectionBuilder.init(basicBuilder, componentContext3, new BasicMemberListSection());
                String groupId = this.fragment.A08;
                basicBuilder.section.groupId = groupId;
                basicBuilder.requiredProps.set(0);
                ComponentBuilder2.checkRequiredProps(1, basicBuilder.requiredProps, basicBuilder.requiredPropNames);
                return basicBuilder.section;
            }
            default: {
                RecentlyJoinedSectionBuilder recentBuilder = new RecentlyJoinedSectionBuilder();
                RecentlyJoinedSectionBuilder.init(recentBuilder, componentContext3, new RecentlyJoinedSection(componentContext3.androidContext));
                boolean viewerFlag = this.fragment.A0A;
                recentBuilder.section.viewerFlag = viewerFlag;
                // In this builder, viewerFlag is bit 0 and queryParams is bit 1.
                recentBuilder.requiredProps.set(0);
                // A new SearchQueryState is created from the Android context. Its searchText and
                // searchActive go into the query params together with the fragment's group id.
                SearchQueryState searchState = new SearchQueryState(componentContext3.androidContext);
                String groupId = this.fragment.A08;
                MemberListQueryParams queryParams = new MemberListQueryParams(groupId, searchState.searchText, searchState.searchActive);
                recentBuilder.section.queryParams = queryParams;
                recentBuilder.requiredProps.set(1);
                ComponentBuilder2.checkRequiredProps(2, recentBuilder.requiredProps, recentBuilder.requiredPropNames);
                return recentBuilder.section;
            }
        }
    }
}
