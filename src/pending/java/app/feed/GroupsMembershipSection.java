/*
 * Section that fetches a group's member list and lays it out as rows and child sections.
 * buildComponent wraps a FetchMemberListQuery for membershipModel's groupId in a single query
 * section and routes its result back into dispatchWork. dispatchWork shows a spinner while
 * loading, a search result section while a search is active, or, when the fetched model is
 * complete, a fixed sequence of summary rows followed by game stats, recently deactivated and
 * recently joined sections. Each summary row carries a see-all event built by
 * createSectionsCommand, which dispatchWork turns into a full-list intent launch.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.GroupMemberListHostingActivity;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class GroupsMembershipSection extends BaseSection {
    /**
     * Read by buildComponent, by the result branch of dispatchWork and by isEquivalentTo. groupId
     * and searchText are read from it without a null check, so it must be set before building.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MemberListQueryParams membershipModel;
    public ScopedProvider2 resourceHolder;

    public GroupsMembershipSection(Context context) {
        super("GroupsMembershipSection");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        // The lookups below pass this holder along with a first argument of 0, 3 or 1.
        this.resourceHolder = new ScopedProvider2(4, serviceLocator);
    }

    /**
     * Creates the see-all action without running it. The six arguments are packed in order into
     * the handler's params and read back by position at the end of dispatchWork, so both places
     * must change together.
     */
    public static ComponentEvent createSectionsCommand(ComponentContext3 componentContext3, String str, GraphQLGroupAdminType graphQLGroupAdminType, MemberSectionType sectionType, boolean z, boolean z2) {
        return ComponentHelper2.newEventHandler(componentContext3, 1287642747, new Object[]{componentContext3, str, graphQLGroupAdminType, sectionType, Boolean.valueOf(z), Boolean.valueOf(z2)});
    }

    @Override
    public final ComponentLayout2 buildComponent(ComponentContext3 componentContext3) {
        MemberListQueryParams queryParams = this.membershipModel;
        // The looked-up object is cast to APAProviderShape0S0000000 and handed to the query. Any
        // other type makes the cast throw.
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.lookup(0, 42198, this.resourceHolder);
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.newBuilder();
        ComponentTreeBuilder2 queryBuilder = ComponentTree3.create(componentContext3);
        FetchMemberListQuery query = new FetchMemberListQuery(provider, queryParams.groupId);
        queryBuilder.setQuery(query);
        queryBuilder.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
        // The cache key joins a fixed prefix, groupId and searchText with no separator. For
        // example, group 42 with search text ab gives GroupsMembershipSectionSpec42ab.
        queryBuilder.setCacheKey(new StringBuilder("GroupsMembershipSectionSpec").append(queryParams.groupId).append(queryParams.searchText).toString());
        // The result handler carries the context and a query name. dispatchWork reads only
        // params[0] from it.
        queryBuilder.setResultHandler(ComponentHelper2.newEventHandler(componentContext3, 1935729872, new Object[]{componentContext3, "FetchGroupMemberListGraphQL"}));
        String str = queryParams.groupId;
        // groupId is set on the query section as well as being passed into the query object.
        queryBuilder.section.groupId = str;
        layoutBuilder.addSection(queryBuilder.buildQuerySection());
        // The layout holds only the query section. The visible rows are produced later by the
        // result handler.
        return layoutBuilder.children;
    }

    @Override
    public final boolean isEquivalentTo(BaseSection section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        GroupsMembershipSection groupsMembershipSection = (GroupsMembershipSection) section;
        // Equivalence depends only on membershipModel.equals, and resourceHolder is ignored. Two
        // null models count as equal.
        MemberListQueryParams queryParams = this.membershipModel;
        MemberListQueryParams otherQueryParams = groupsMembershipSection.membershipModel;
        if (queryParams != null) {
            return queryParams.equals(otherQueryParams);
        }
        if (otherQueryParams == null) {
            return true;
        }
        return false;
    }

    // 1935729872 renders the fetched member list; 1287642747 opens the full list of one section.
    @Override
    public final Object dispatchWork(ComponentEvent componentEvent, Object obj) {
        ComponentLayoutBuilder layoutBuilder;
        GroupMemberListHostingActivity hostingActivity;
        boolean settingsFlag;
        // Any other event id returns null. The see-all branch runs only when the id equals
        // 1287642747.
        int i = componentEvent.id;
        if (i != 1287642747) {
            if (i != 1935729872) {
                return null;
            }
            // For the result event, obj is a ComponentTask. Its state selects the layout, and its
            // data is the fetched model, which may be null.
            ComponentTask componentTask = (ComponentTask) obj;
            ComponentInstance componentInstance = componentEvent.owner;
            ComponentContext3 componentContext3 = (ComponentContext3) componentEvent.params[0];
            LoadingState loadingState = componentTask.state;
            GSTModelShape1S0000000 result = (GSTModelShape1S0000000) componentTask.data;
            // Query params come from the event owner rather than from this, so the rows follow the
            // instance that registered the handler.
            MemberListQueryParams queryParams = ((GroupsMembershipSection) componentInstance).membershipModel;
            String viewerId = (String) ServiceLocator2.lookup(3, 8855, this.resourceHolder);
            layoutBuilder = ComponentLayout2.newBuilder();
            // Ordinals 0 and 1 give a single spinner row keyed SPINNER, 2 builds content, and any
            // other ordinal returns an empty layout.
            switch (loadingState.ordinal()) {
                case 0:
                case 1:
                    SectionBuilder2 spinnerRow = RowBuilderFactory.create(componentContext3);
                    spinnerRow.withKey("SPINNER");
                    EmptyStateComponent emptyStateComponent = (EmptyStateComponent) EmptyStateComponent.create(componentContext3).component;
                    spinnerRow.withComponent(emptyStateComponent);
                    layoutBuilder.addSectionBuilder(spinnerRow);
                    break;
                case 2:
                    // An active search replaces every other row with one search section. Its key
                    // joins the section key, groupId and searchText, so each new search text
                    // produces a new key.
                    if (queryParams.searchActive) {
                        SearchResultSectionBuilder searchBuilder = new SearchResultSectionBuilder();
                        SearchResultSectionBuilder.init(searchBuilder, componentContext3, new SearchResultSection(componentContext3.androidContext));
                        searchBuilder.section.queryParams = queryParams;
                        searchBuilder.requiredProps.set(0);
                        searchBuilder.setKey(new StringBuilder().append(MemberSectionType.SEARCH_RESULT.getSectionKey()).append(queryParams.groupId).append(queryParams.searchText).toString());
                        ComponentBuilder2.checkRequiredProps(1, searchBuilder.requiredProps, searchBuilder.requiredPropNames);
                        layoutBuilder.addSection(searchBuilder.section);
                        break;
                    } else if (!(result == null || result.AHd(2099) == null || result.AHd(574) == null)) {
                        // The hosting activity's fragment is refreshed on the UI thread only when
                        // the context resolves to GroupMemberListHostingActivity and
                        // GroupCategoryExtractor matches the group object.
                        Activity activity = ActivityResolver.findActivity(componentContext3.androidContext);
                        if (activity instanceof GroupMemberListHostingActivity) {
                            hostingActivity = (GroupMemberListHostingActivity) activity;
                        } else {
                            hostingActivity = null;
                        }
                        if (hostingActivity != null && GroupCategoryExtractor.matches(result.AHd(574))) {
                            hostingActivity.runOnUiThread(new HostingActivityFragmentRefresher(hostingActivity));
                        }
                        // Three flags are shared by the rows below. viewerFlag comes from the 2099
                        // object and groupFlag from GroupFlagReader. settingsFlag is false when
                        // the 558 sub-object is missing.
                        boolean viewerFlag = result.AHd(2099).AHt(150);
                        boolean groupFlag = GroupFlagReader.read(result.AHd(574).AHd(640));
                        if (result.AHd(574).AHd(558) != null) {
                            settingsFlag = result.AHd(574).AHd(558).AHt(172);
                        } else {
                            settingsFlag = false;
                        }
                        // Rows are added in a fixed order, each keyed by its MemberSectionType
                        // key: self, game stats, admins, friends, things in common, same city,
                        // pages, recently deactivated, recently joined.
                        SectionBuilder2 selfRow = RowBuilderFactory.create(componentContext3);
                        selfRow.withKey(MemberSectionType.SELF.getSectionKey());
                        ComponentBuilderCBuilderShape4_0S0400000 selfBuilder = new ComponentBuilderCBuilderShape4_0S0400000(362);
                        ComponentBuilderCBuilderShape4_0S0400000.A5n(selfBuilder, componentContext3, new SelfMemberComponent(componentContext3.androidContext));
                        ((SelfMemberComponent) selfBuilder.A03).group = result.AHd(574);
                        ((BitSet) selfBuilder.A00).set(0);
                        // The self row has one required prop, the group object at bit 0.
                        ComponentUtils2.verifyRequiredProps(1, (BitSet) selfBuilder.A00, (String[]) selfBuilder.A01);
                        selfRow.withComponent((SelfMemberComponent) selfBuilder.A03);
                        layoutBuilder.addSectionBuilder(selfRow);
                        String groupId = result.AHd(574).AHs(199);
                        // The spacer from AD4(0, 25) is given to the stats section as a shallow
                        // copy, or as null if ACl returned null.
                        ComponentBuilderCBuilderShape1_0S0400000 spacerBuilder = SpacerBuilderFactory.create(new ComponentContext2(componentContext3));
                        spacerBuilder.AD4(0, 25);
                        BaseComponent spacer = spacerBuilder.ACl();
                        String sectionKey = MemberSectionType.GAMES_KEY_PLAYER_STATS.getSectionKey();
                        GamesPlayerStatsSectionBuilder statsBuilder = new GamesPlayerStatsSectionBuilder();
                        GamesPlayerStatsSectionBuilder.init(statsBuilder, componentContext3, new GamesPlayerStatsSection());
                        statsBuilder.section.viewerId = viewerId;
                        // The bits here are groupId 0, surface 1 and viewerId 2, which differs
                        // from the order of assignment.
                        statsBuilder.requiredProps.set(2);
                        statsBuilder.section.groupId = groupId;
                        statsBuilder.requiredProps.set(0);
                        statsBuilder.section.surface = "MEMBER_LIST";
                        statsBuilder.requiredProps.set(1);
                        statsBuilder.section.spacer = spacer == null ? null : spacer.shallowCopy();
                        statsBuilder.setKey(sectionKey);
                        ComponentBuilder2.checkRequiredProps(3, statsBuilder.requiredProps, statsBuilder.requiredPropNames);
                        layoutBuilder.addSection(statsBuilder.section);
                        SectionBuilder2 adminRow = RowBuilderFactory.create(componentContext3);
                        adminRow.withKey(MemberSectionType.ADMIN_MODERATOR.getSectionKey());
                        // Each of the five summary components takes three required props:
                        // viewerFlag at bit 0, group at bit 1 and seeAllHandler at bit 2.
                        // settingsFlag is set without a bit.
                        ComponentBuilderCBuilderShape4_0S0400000 adminBuilder = new ComponentBuilderCBuilderShape4_0S0400000(346);
                        ComponentBuilderCBuilderShape4_0S0400000.A5X(adminBuilder, componentContext3, new AdminModeratorComponent(componentContext3.androidContext));
                        ((AdminModeratorComponent) adminBuilder.A03).group = result.AHd(574);
                        ((BitSet) adminBuilder.A00).set(1);
                        ((AdminModeratorComponent) adminBuilder.A03).viewerFlag = viewerFlag;
                        ((BitSet) adminBuilder.A00).set(0);
                        ((AdminModeratorComponent) adminBuilder.A03).settingsFlag = settingsFlag;
                        // The handler captures the group's AHs(199) id, its A4F(2) admin type,
                        // this row's section type and both flags. The intent is launched only when
                        // the event is dispatched.
                        ComponentEvent adminSeeAllHandler = createSectionsCommand(componentContext3, result.AHd(574).AHs(199), result.AHd(574).A4F(2), MemberSectionType.ADMIN_MODERATOR, viewerFlag, groupFlag);
                        ((AdminModeratorComponent) adminBuilder.A03).seeAllHandler = adminSeeAllHandler;
                        ((BitSet) adminBuilder.A00).set(2);
                        ComponentUtils2.verifyRequiredProps(3, (BitSet) adminBuilder.A00, (String[]) adminBuilder.A01);
                        adminRow.withComponent((AdminModeratorComponent) adminBuilder.A03);
                        layoutBuilder.addSectionBuilder(adminRow);
                        SectionBuilder2 friendsRow = RowBuilderFactory.create(componentContext3);
                        friendsRow.withKey(MemberSectionType.FRIENDS.getSectionKey());
                        ComponentBuilderCBuilderShape4_0S0400000 friendsBuilder = new ComponentBuilderCBuilderShape4_0S0400000(349);
                        ComponentBuilderCBuilderShape4_0S0400000.A5a(friendsBuilder, componentContext3, new FriendsComponent(componentContext3.androidContext));
                        ((FriendsComponent) friendsBuilder.A03).group = result.AHd(574);
                        ((BitSet) friendsBuilder.A00).set(1);
                        ((FriendsComponent) friendsBuilder.A03).viewerFlag = viewerFlag;
                        ((BitSet) friendsBuilder.A00).set(0);
                        ((FriendsComponent) friendsBuilder.A03).settingsFlag = settingsFlag;
                        // The friends row matches the admin row except for section type FRIENDS,
                        // which the launched intent receives.
                        ComponentEvent friendsSeeAllHandler = createSectionsCommand(componentContext3, result.AHd(574).AHs(199), result.AHd(574).A4F(2), MemberSectionType.FRIENDS, viewerFlag, groupFlag);
                        ((FriendsComponent) friendsBuilder.A03).seeAllHandler = friendsSeeAllHandler;
                        ((BitSet) friendsBuilder.A00).set(2);
                        ComponentUtils2.verifyRequiredProps(3, (BitSet) friendsBuilder.A00, (String[]) friendsBuilder.A01);
                        friendsRow.withComponent((FriendsComponent) friendsBuilder.A03);
                        layoutBuilder.addSectionBuilder(friendsRow);
                        SectionBuilder2 commonRow = RowBuilderFactory.create(componentContext3);
                        commonRow.withKey(MemberSectionType.MEMBERS_WITH_THINGS_IN_COMMON.getSectionKey());
                        ComponentBuilderCBuilderShape4_0S0400000 commonBuilder = new ComponentBuilderCBuilderShape4_0S0400000(352);
                        ComponentBuilderCBuilderShape4_0S0400000.A5d(commonBuilder, componentContext3, new ThingsInCommonComponent(componentContext3.androidContext));
                        ((ThingsInCommonComponent) commonBuilder.A03).group = result.AHd(574);
                        ((BitSet) commonBuilder.A00).set(1);
                        ((ThingsInCommonComponent) commonBuilder.A03).viewerFlag = viewerFlag;
                        ((BitSet) commonBuilder.A00).set(0);
                        ((ThingsInCommonComponent) commonBuilder.A03).settingsFlag = settingsFlag;
                        ComponentEvent commonSeeAllHandler = createSectionsCommand(componentContext3, result.AHd(574).AHs(199), result.AHd(574).A4F(2), MemberSectionType.MEMBERS_WITH_THINGS_IN_COMMON, viewerFlag, groupFlag);
                        ((ThingsInCommonComponent) commonBuilder.A03).seeAllHandler = commonSeeAllHandler;
                        ((BitSet) commonBuilder.A00).set(2);
                        ComponentUtils2.verifyRequiredProps(3, (BitSet) commonBuilder.A00, (String[]) commonBuilder.A01);
                        commonRow.withComponent((ThingsInCommonComponent) commonBuilder.A03);
                        layoutBuilder.addSectionBuilder(commonRow);
                        SectionBuilder2 cityRow = RowBuilderFactory.create(componentContext3);
                        cityRow.withKey(MemberSectionType.SAME_CITY.getSectionKey());
                        ComponentBuilderCBuilderShape4_0S0400000 cityBuilder = new ComponentBuilderCBuilderShape4_0S0400000(360);
                        ComponentBuilderCBuilderShape4_0S0400000.A5l(cityBuilder, componentContext3, new SameCityComponent(componentContext3.androidContext));
                        ((SameCityComponent) cityBuilder.A03).group = result.AHd(574);
                        ((BitSet) cityBuilder.A00).set(1);
                        ((SameCityComponent) cityBuilder.A03).viewerFlag = viewerFlag;
                        ((BitSet) cityBuilder.A00).set(0);
                        ((SameCityComponent) cityBuilder.A03).settingsFlag = settingsFlag;
                        ComponentEvent citySeeAllHandler = createSectionsCommand(componentContext3, result.AHd(574).AHs(199), result.AHd(574).A4F(2), MemberSectionType.SAME_CITY, viewerFlag, groupFlag);
                        ((SameCityComponent) cityBuilder.A03).seeAllHandler = citySeeAllHandler;
                        ((BitSet) cityBuilder.A00).set(2);
                        ComponentUtils2.verifyRequiredProps(3, (BitSet) cityBuilder.A00, (String[]) cityBuilder.A01);
                        cityRow.withComponent((SameCityComponent) cityBuilder.A03);
                        layoutBuilder.addSectionBuilder(cityRow);
                        SectionBuilder2 pagesRow = RowBuilderFactory.create(componentContext3);
                        pagesRow.withKey(MemberSectionType.PAGES.getSectionKey());
                        ComponentBuilderCBuilderShape4_0S0400000 pagesBuilder = new ComponentBuilderCBuilderShape4_0S0400000(356);
                        ComponentBuilderCBuilderShape4_0S0400000.A5h(pagesBuilder, componentContext3, new PagesComponent(componentContext3.androidContext));
                        ((PagesComponent) pagesBuilder.A03).group = result.AHd(574);
                        ((BitSet) pagesBuilder.A00).set(1);
                        ((PagesComponent) pagesBuilder.A03).viewerFlag = viewerFlag;
                        ((BitSet) pagesBuilder.A00).set(0);
                        ((PagesComponent) pagesBuilder.A03).settingsFlag = settingsFlag;
                        ComponentEvent pagesSeeAllHandler = createSectionsCommand(componentContext3, result.AHd(574).AHs(199), result.AHd(574).A4F(2), MemberSectionType.PAGES, viewerFlag, groupFlag);
                        ((PagesComponent) pagesBuilder.A03).seeAllHandler = pagesSeeAllHandler;
                        ((BitSet) pagesBuilder.A00).set(2);
                        ComponentUtils2.verifyRequiredProps(3, (BitSet) pagesBuilder.A00, (String[]) pagesBuilder.A01);
                        pagesRow.withComponent((PagesComponent) pagesBuilder.A03);
                        layoutBuilder.addSectionBuilder(pagesRow);
                        RecentlyDeactivatedSectionBuilder deactivatedBuilder = new RecentlyDeactivatedSectionBuilder();
                        RecentlyDeactivatedSectionBuilder.init(deactivatedBuilder, componentContext3, new RecentlyDeactivatedSection(componentContext3.androidContext));
                        // Recently deactivated takes four props: adminType at bit 0, groupId at 1,
                        // queryParams at 2 and seeAllHandler at 3.
                        deactivatedBuilder.section.seeAllHandler = createSectionsCommand(componentContext3, result.AHd(574).AHs(199), result.AHd(574).A4F(2), MemberSectionType.RECENTLY_DEACTIVATED, viewerFlag, groupFlag);
                        deactivatedBuilder.requiredProps.set(3);
                        deactivatedBuilder.section.queryParams = queryParams;
                        deactivatedBuilder.requiredProps.set(2);
                        // Like the search section, this key and the recently joined key include
                        // groupId and searchText.
                        deactivatedBuilder.setKey(new StringBuilder().append(MemberSectionType.RECENTLY_DEACTIVATED.getSectionKey()).append(queryParams.groupId).append(queryParams.searchText).toString());
                        String deactivatedGroupId = result.AHd(574).AHs(199);
                        deactivatedBuilder.section.groupId = deactivatedGroupId;
                        deactivatedBuilder.requiredProps.set(1);
                        GraphQLGroupAdminType adminType = result.AHd(574).A4F(2);
                        deactivatedBuilder.section.adminType = adminType;
                        deactivatedBuilder.requiredProps.set(0);
                        ComponentBuilder2.checkRequiredProps(4, deactivatedBuilder.requiredProps, deactivatedBuilder.requiredPropNames);
                        layoutBuilder.addSection(deactivatedBuilder.section);
                        RecentlyJoinedSectionBuilder recentBuilder = new RecentlyJoinedSectionBuilder();
                        RecentlyJoinedSectionBuilder.init(recentBuilder, componentContext3, new RecentlyJoinedSection(componentContext3.androidContext));
                        recentBuilder.section.queryParams = queryParams;
                        recentBuilder.requiredProps.set(1);
                        recentBuilder.section.viewerFlag = viewerFlag;
                        recentBuilder.requiredProps.set(0);
                        recentBuilder.setKey(new StringBuilder().append(MemberSectionType.RECENTLY_JOINED.getSectionKey()).append(queryParams.groupId).append(queryParams.searchText).toString());
                        // settingsFlag is set here but is not counted among the two required
                        // props.
                        recentBuilder.section.settingsFlag = settingsFlag;
                        ComponentBuilder2.checkRequiredProps(2, recentBuilder.requiredProps, recentBuilder.requiredPropNames);
                        layoutBuilder.addSection(recentBuilder.section);
                        break;
                    }
                    // Reached when the state is 2 but the result is incomplete, which leaves the
                    // layout empty.
                    break;
                default:
                    break;
            }
            return layoutBuilder.children;
        }
        // The see-all params come in the order written by createSectionsCommand: context, groupId,
        // admin type, section type, then the two flags.
        Object[] objArr = componentEvent.params;
        ComponentContext3 context = (ComponentContext3) objArr[0];
        String groupId = (String) objArr[1];
        GraphQLGroupAdminType graphQLGroupAdminType = (GraphQLGroupAdminType) objArr[2];
        MemberSectionType sectionType = (MemberSectionType) objArr[3];
        boolean booleanValue = ((Boolean) objArr[4]).booleanValue();
        boolean booleanValue2 = ((Boolean) objArr[5]).booleanValue();
        MemberListIntentBuilder intentBuilder = (MemberListIntentBuilder) ServiceLocator2.lookup(1, 33093, this.resourceHolder);
        // The intent builder gets those values with null in its third and last positions. The
        // intent is launched from the event's Android context, and the event returns null.
        IntentLauncher.launch(intentBuilder.buildIntent(groupId, sectionType, null, booleanValue, graphQLGroupAdminType, booleanValue2, null), context.androidContext);
        return null;
    }

    @Override
    public final boolean shouldUpdate(Object obj) {
        return isEquivalentTo((BaseSection) obj);
    }
}
