/*
 * Renders a group's recently joined members as a header with a title and privacy description,
 * followed by a block that fetches member data through MemberListQueryFactory and builds rows when
 * the data arrives. Event handlers are created with numeric ids and routed back through
 * dispatchWork. The data handler registered in buildComponent creates a ListSection whose render,
 * same-item and same-content handlers carry the context, response and a selection handler in their
 * params arrays. showDescription and isNewMember flow into every member row.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.MemberListRowSelectionHandler;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class RecentlyJoinedSection extends Section {
    /**
     * Created from the context's ServiceLocator2 and passed to ServiceLocator2.resolve when data
     * arrives; isEquivalentTo does not compare it.
     */
    public ScopedProvider2 membershipLoader;
    @Comparable(type = 3)
    public boolean showDescription;
    @Comparable(type = 13)
    public GroupMemberListParams recentMembers;
    @Comparable(type = 3)
    public boolean isNewMember;

    public RecentlyJoinedSection(Context context) {
        super("MemberListRecentlyJoinedSection");
        membershipLoader = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final ComponentLayout2 buildComponent(ComponentContext3 context) {
        final GroupMemberListParams recentMembers = this.recentMembers;
        final ComponentLayoutBuilder sectionsLayoutBuilder = ComponentLayout2.builder();

        final SectionBuilder2 sectionsBuilder = RowBuilderFactory.create(context);
        sectionsBuilder.setKey(MemberListSection.RECENTLY_JOINED.getSectionKey());

        final ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = SectionHeaderComponent.create(context);
        headerBuilder.ADX(context.getString(R.string.recently_joined_section_header_title), 2);
        SectionHeaderComponent header = (SectionHeaderComponent) headerBuilder.A03;
        // The header always gets a description; showDescription is not read here and only reaches
        // the member rows.
        header.hasDescription = true;
        header.description = ((BaseComponentBuilder) headerBuilder).resourceResolver.resolveString(R.string.member_list_new_to_the_group_header_privacy_description);

        sectionsBuilder.setHeader(headerBuilder);
        sectionsLayoutBuilder.addBuilder(sectionsBuilder);

        final ComponentTreeBuilder4 memberRowsGroupBuilder = ComponentTree3.create(context);
        // Each build wraps the current recentMembers in a new query factory; fetched data goes to
        // the handler with id 1935729872, whose params array holds only the context.
        memberRowsGroupBuilder.setQueryFactory(new MemberListQueryFactory(recentMembers));
        memberRowsGroupBuilder.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
        memberRowsGroupBuilder.setRenderEventHandler(ComponentHelper2.newEventHandler(context, 1935729872, new Object[]{context}));
        sectionsLayoutBuilder.addBuilder(memberRowsGroupBuilder);

        return sectionsLayoutBuilder.layout;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        // Sections of another class, or null, are never equivalent; recentMembers is compared with
        // equals, and two null values count as equal.
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        RecentlyJoinedSection recentlyJoinedSection = (RecentlyJoinedSection) section;
        if (showDescription != recentlyJoinedSection.showDescription) {
            return false;
        }
        if (isNewMember != recentlyJoinedSection.isNewMember) {
            return false;
        }
        GroupMemberListParams params = recentMembers;
        GroupMemberListParams otherParams = recentlyJoinedSection.recentMembers;
        if (params != null) {
            return params.equals(otherParams);
        }
        return otherParams == null;
    }

    // Dispatches the event handlers created with ComponentHelper2.newEventHandler by their ids.
    @Override
    public final Object dispatchWork(ComponentEvent eventHandler, Object event) {
        Object result;
        // Case labels must match the ids given to ComponentHelper2.newEventHandler in
        // buildComponent and in the 1935729872 case; an unknown id yields null.
        switch (eventHandler.id) {
            case 239257522: {
                // Renders a single member row.
                RenderEvent renderEvent = (RenderEvent) event;
                EventOwner owner = eventHandler.owner;
                Object[] params = eventHandler.params;
                // The params follow the order set in the 1935729872 case: context, full response,
                // selection handler. The row model itself comes from the event.
                BaseComponentContext componentContext = (ComponentContext3) params[0];
                GSTModelShape1S0000000 response = (GSTModelShape1S0000000) params[1];
                MemberListRowSelectionHandler selectionHandler = (MemberListRowSelectionHandler) params[2];
                GSTModelShape1S0000000 member = (GSTModelShape1S0000000) renderEvent.model;
                RecentlyJoinedSection section = (RecentlyJoinedSection) owner;
                boolean newMember = section.isNewMember;
                boolean description = section.showDescription;
                ComponentBuilderCBuilderShape4_0S0400000 rowBuilder = new ComponentBuilderCBuilderShape4_0S0400000(358);
                // Each set bit marks one required prop as supplied; bits 0 to 5 are all set below,
                // and checkRequiredProps with a count of 6 checks them before the component is
                // used.
                ComponentBuilderCBuilderShape4_0S0400000.A5j(rowBuilder, componentContext, new MemberRowComponent(componentContext.androidContext));
                ((MemberRowComponent) rowBuilder.A03).member = member;
                ((BitSet) rowBuilder.A00).set(4);
                ((MemberRowComponent) rowBuilder.A03).isNewMember = newMember;
                ((BitSet) rowBuilder.A00).set(2);
                ((MemberRowComponent) rowBuilder.A03).showDescription = description;
                boolean groupFlag = response.AHd(578).AHt(3);
                ((MemberRowComponent) rowBuilder.A03).groupFlag = groupFlag;
                ((BitSet) rowBuilder.A00).set(0);
                boolean groupSettingFlag;
                // A missing node at any step makes groupSettingFlag false instead of failing.
                if (response != null && response.AHd(578) != null && response.AHd(578).AHd(1302) != null) {
                    groupSettingFlag = response.AHd(578).AHd(1302).AHt(154);
                } else {
                    groupSettingFlag = false;
                }
                ((MemberRowComponent) rowBuilder.A03).groupSettingFlag = groupSettingFlag;
                ((BitSet) rowBuilder.A00).set(5);
                String groupId = response.AHd(578).AHs(199);
                ((MemberRowComponent) rowBuilder.A03).groupId = groupId;
                ((BitSet) rowBuilder.A00).set(1);
                ((MemberRowComponent) rowBuilder.A03).selectionHandler = selectionHandler;
                ((BitSet) rowBuilder.A00).set(3);
                // passesGroupCheck has no bit in the BitSet, so when node 640 is missing it keeps
                // the component's default.
                if (response.AHd(578) != null && response.AHd(578).AHd(640) != null) {
                    boolean passesGroupCheck = GroupModelChecker.check(response.AHd(578).AHd(640));
                    ((MemberRowComponent) rowBuilder.A03).passesGroupCheck = passesGroupCheck;
                }
                RenderInfoBuilder renderInfoBuilder = RenderInfo.create();
                BaseComponentBuilder.checkRequiredProps(6, (BitSet) rowBuilder.A00, (String[]) rowBuilder.A01);
                renderInfoBuilder.component = (MemberRowComponent) rowBuilder.A03;
                // The RenderInfo carries only the row component; the event's model was already
                // copied into it as member.
                result = renderInfoBuilder.build();
                break;
            }
            case 851046848: {
                SameContentEvent sameContentEvent = (SameContentEvent) event;
                GSTModelShape1S0000000 first = (GSTModelShape1S0000000) sameContentEvent.first;
                GSTModelShape1S0000000 second = (GSTModelShape1S0000000) sameContentEvent.second;
                boolean sameContent = false;
                // Rows count as unchanged only when both sides have node 1137 with equal non-null
                // A4E values and the same AHt(30) flag. Any missing piece gives false, so the row
                // is treated as changed.
                if (first != null && first.AHd(1137) != null && second != null && second.AHd(1137) != null) {
                    GSTModelShape1S0000000 firstNode = first.AHd(1137);
                    GSTModelShape1S0000000 secondNode = second.AHd(1137);
                    if (firstNode.A4E() != null && secondNode.A4E() != null && firstNode.A4E().equals(secondNode.A4E())
                            && firstNode.AHt(30) == secondNode.AHt(30)) {
                        sameContent = true;
                    }
                }
                result = sameContent;
                break;
            }
            case 947264300: {
                SameItemEvent sameItemEvent = (SameItemEvent) event;
                GSTModelShape1S0000000 first = (GSTModelShape1S0000000) sameItemEvent.first;
                GSTModelShape1S0000000 second = (GSTModelShape1S0000000) sameItemEvent.second;
                // A row's identity is the AHs(199) string of node 1137; if either side lacks it,
                // the items are reported as different.
                result = first != null && first.AHd(1137) != null && first.AHd(1137).AHs(199) != null && second != null
                        && second.AHd(1137) != null && second.AHd(1137).AHs(199) != null
                        ? first.AHd(1137).AHs(199).equals(second.AHd(1137).AHs(199)) : false;
                break;
            }
            case 1935729872: {
                // Builds the member list once the query data is available.
                DataRenderEvent dataRenderEvent = (DataRenderEvent) event;
                ComponentContext3 componentContext = (ComponentContext3) eventHandler.params[0];
                GSTModelShape1S0000000 response = (GSTModelShape1S0000000) dataRenderEvent.data;
                // The provider is resolved on each data event through membershipLoader and feeds
                // the selection handler built below.
                APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.resolve(0, 42295, membershipLoader);
                ComponentLayoutBuilder layoutBuilder = ComponentLayout2.builder();
                // Without node 578 or its A5F(13) list, the returned layout is empty, so no rows
                // render until data with that list arrives.
                if (response != null && response.AHd(578) != null && response.AHd(578).A5F(13) != null) {
                    String groupId = response.AHd(578).AHs(199);
                    GraphQLGroupAdminType adminType = response.AHd(578).A4F(2);
                    MemberListRowSelectionHandler selectionHandler = new MemberListRowSelectionHandler(provider, groupId, adminType);
                    ListSectionBuilder listBuilder = ListSection.create(componentContext);
                    listBuilder.setData(response.AHd(578).A5F(13));
                    // Every row's render call shares the whole response and the one selection
                    // handler; the same-item and same-content handlers receive only the context.
                    listBuilder.setRenderEventHandler(ComponentHelper2.newEventHandler(componentContext, 239257522, new Object[]{componentContext, response, selectionHandler}));
                    listBuilder.setSameItemEventHandler(ComponentHelper2.newEventHandler(componentContext, 947264300, new Object[]{componentContext}));
                    ComponentEvent sameContentHandler = ComponentHelper2.newEventHandler(componentContext, 851046848, new Object[]{componentContext});
                    ListSection listSection = listBuilder.section;
                    listSection.sameContentEventHandler = sameContentHandler;
                    // Range size and mode are written to the builder and its section before build
                    // runs, so the built section carries them.
                    listBuilder.setRangeSize(15);
                    listSection.mode = 2;
                    layoutBuilder.add(listBuilder.build());
                }
                result = layoutBuilder.layout;
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public final boolean shouldUpdate(Object other) {
        boolean isEquivalentTo;
        isEquivalentTo = isEquivalentTo((Section) other);
        return isEquivalentTo;
    }
}
