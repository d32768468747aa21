/*
 * Section that renders one tab of a group member list's search results. buildComponent wraps the
 * response in a ResponseSection whose result handler comes back through resolveValue with id
 * 1935729872. That handler picks a connection for the section type and, when it has items, builds
 * a ConnectionSection. Its render, same-item and same-content handlers also come back through
 * resolveValue, each under its own id. resolveValue is the one dispatcher for all these events: it
 * switches on the event id and reads the params each handler was created with.
 */
package app.feed;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.intent.api.GroupsMemberListMemberSectionType;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class SeeAllSearchResultSection extends SectionNode {
    @Override
    public final Object resolveValue(ComponentEvent componentEvent, Object obj) {
        // Set only by the two comparison cases. These break out of the switch to the shared
        // StringUtil.equal at the end, while every other case returns directly.
        String firstKey;
        String secondKey;
        switch (componentEvent.id) {
            // Same-content check for two list items. Both items must pass the same A3i check. With
            // the first tag the items are used as members directly; with the second, each is
            // unwrapped through AHd(1054). A mixed or unrecognised pair leaves both members null
            // and answers false.
            case -1849716442: {
                ComparePair comparePair = (ComparePair) obj;
                Object previousItem = comparePair.previous;
                Object nextItem = comparePair.next;
                GSTModelShape1S0000000 previousMember = null;
                GSTModelShape1S0000000 nextMember = null;
                if (GSTModelShape1S0000000.A3i(previousItem, 1299751464) && GSTModelShape1S0000000.A3i(nextItem, 1299751464)) {
                    previousMember = (GSTModelShape1S0000000) previousItem;
                    nextMember = (GSTModelShape1S0000000) nextItem;
                } else if (GSTModelShape1S0000000.A3i(previousItem, 1747053836) && GSTModelShape1S0000000.A3i(nextItem, 1747053836)) {
                    previousMember = ((GSTModelShape1S0000000) previousItem).AHd(1054);
                    nextMember = ((GSTModelShape1S0000000) nextItem).AHd(1054);
                }
                // Content matches only when all of these hold: both members have AHr(125) and
                // AHd(632), their AHd(632).AHq(213) values are equal, and their AHs(283) strings
                // match. Only then are the keys derived from AHr(125) compared; any missing piece
                // answers false.
                if (!(previousMember == null || nextMember == null || previousMember.AHr(125) == null || nextMember.AHr(125) == null || previousMember.AHd(632) == null || nextMember.AHd(632) == null || !previousMember.AHd(632).AHq(213).equals(nextMember.AHd(632).AHq(213)) || !StringUtil.equal(previousMember.AHs(283), nextMember.AHs(283)))) {
                    firstKey = GSTModelShape1S0000000.A3F((ModelNode) previousMember.AHr(125));
                    secondKey = GSTModelShape1S0000000.A3F((ModelNode) nextMember.AHr(125));
                    break;
                }
                return Boolean.valueOf(false);
            }
            // Same-item check. It unwraps the pair as above and compares the members' AHs(199)
            // strings. If either member cannot be resolved, the items count as different.
            case -17215006: {
                ComparePair2 comparePair2 = (ComparePair2) obj;
                Object previousItem = comparePair2.previous;
                Object nextItem = comparePair2.next;
                GSTModelShape1S0000000 previousMember = null;
                GSTModelShape1S0000000 nextMember = null;
                if (GSTModelShape1S0000000.A3i(previousItem, 1299751464) && GSTModelShape1S0000000.A3i(nextItem, 1299751464)) {
                    previousMember = (GSTModelShape1S0000000) previousItem;
                    nextMember = (GSTModelShape1S0000000) nextItem;
                } else if (GSTModelShape1S0000000.A3i(previousItem, 1747053836) && GSTModelShape1S0000000.A3i(nextItem, 1747053836)) {
                    previousMember = ((GSTModelShape1S0000000) previousItem).AHd(1054);
                    nextMember = ((GSTModelShape1S0000000) nextItem).AHd(1054);
                }
                if (!(previousMember == null || nextMember == null)) {
                    firstKey = previousMember.AHs(199);
                    secondKey = nextMember.AHs(199);
                    break;
                }
                return Boolean.valueOf(false);
            }
            // Render handler for one row. Its params were fixed when the handler was made: the
            // context, the environment and the total count, in that order.
            case 239257522: {
                DiffEvent diffEvent = (DiffEvent) obj;
                ComponentInstance owner = componentEvent.owner;
                Object[] params = componentEvent.params;
                ComponentContext2 context = (ComponentContext3) params[0];
                MemberListEnvironment environment = (MemberListEnvironment) params[1];
                int totalCount = ((Integer) params[2]).intValue();
                Object model = diffEvent.model;
                // The section type comes from the section instance that owns the handler, not from
                // the params.
                GroupsMemberListMemberSectionType itemSectionType = ((SeeAllSearchResultSection) owner).sectionType;
                ComponentResult componentResult = null;
                if (model != null) {
                    GSTModelShape1S0000000 member;
                    String secondaryText;
                    if (GSTModelShape1S0000000.A3i(model, 1299751464)) {
                        member = (GSTModelShape1S0000000) model;
                        secondaryText = null;
                    } else if (GSTModelShape1S0000000.A3i(model, 1747053836)) {
                        GSTModelShape1S0000000 pageNode = (GSTModelShape1S0000000) model;
                        member = pageNode.AHd(1054);
                        // Page items carry secondary text from AHd(992).AHs(461) when that node
                        // exists. Member items have none.
                        secondaryText = pageNode.AHd(992) != null ? pageNode.AHd(992).AHs(461) : null;
                    } else {
                        member = null;
                        secondaryText = null;
                    }
                    // A null model, an unrecognised type, or a page item with no member yields a
                    // null result, so no row is produced.
                    if (member != null) {
                        ComponentResultBuilder resultBuilder = ComponentResult.builder();
                        ComponentBuilderCBuilderShape4_0S0400000 component = new ComponentBuilderCBuilderShape4_0S0400000(370);
                        ComponentBuilderCBuilderShape4_0S0400000.A5v(component, context, new MemberListItemProps(context.androidContext));
                        ((MemberListItemProps) component.A03).member = member;
                        ((BitSet) component.A00).set(2);
                        MemberListItemProps itemProps = (MemberListItemProps) component.A03;
                        itemProps.secondaryText = secondaryText;
                        itemProps.sectionType = itemSectionType;
                        itemProps.environment = environment;
                        ((BitSet) component.A00).set(1);
                        ((MemberListItemProps) component.A03).totalCount = totalCount;
                        ((BitSet) component.A00).set(0);
                        // Bits 2, 1 and 0 each mark one of the three required props. checkArgs
                        // requires all three before the props become the row component.
                        ComponentUtils2.checkArgs(3, (BitSet) component.A00, (String[]) component.A01);
                        resultBuilder.component = (MemberListItemProps) component.A03;
                        componentResult = resultBuilder.build();
                    }
                }
                return componentResult;
            }
            // Result handler for the response section. It receives the loading state and the
            // fetched group data, and returns null when there is no data.
            case 1935729872: {
                ComponentTask componentTask = (ComponentTask) obj;
                ComponentInstance componentInstance = componentEvent.owner;
                ComponentContext3 componentContext3 = (ComponentContext3) componentEvent.params[0];
                LoadingState loadingState = componentTask.state;
                GSTModelShape1S0000000 groupResult = (GSTModelShape1S0000000) componentTask.data;
                GroupsMemberListMemberSectionType currentSectionType = ((SeeAllSearchResultSection) componentInstance).sectionType;
                // The environment is looked up through the provider built in the constructor and
                // passed to every row through the render handler's params.
                MemberListEnvironment memberListEnvironment = (MemberListEnvironment) ServiceLocator2.getInstance(0, 41443, dataProvider);
                ConnectionData connectionData = null;
                Object result = null;
                if (groupResult != null) {
                    ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
                    switch (loadingState) {
                        case INITIAL_STATE:
                        // While loading, only a single empty-state component is shown.
                        case DOWNLOADING_STATE: {
                            SectionBuilder2 sectionBuilder = ComponentFactory6.create(componentContext3);
                            sectionBuilder.setComponent((EmptyStateComponent) EmptyStateComponent.create(componentContext3).component);
                            layoutBuilder.add(sectionBuilder);
                            break;
                        }
                        case IDLE_STATE: {
                            // Read from AHd(573).AHd(44), or 0 when that node is absent. Every row
                            // receives this count.
                            int totalCount = groupResult.AHd(573).AHd(44) == null ? 0 : groupResult.AHd(573).AHd(44).A3k(15);
                            // Chooses the connection by the section type's raw ordinal, 0 through
                            // 3. Any other ordinal leaves connectionData null.
                            switch (currentSectionType.ordinal()) {
                                case 0:
                                    connectionData = groupResult.AHd(573).getConnection("group_admin_profiles_pagination", GSTModelShape1S0000000.class, 1299751464);
                                    break;
                                case 1:
                                    connectionData = groupResult.AHd(573).getConnection("friendMembersList", GSTModelShape1S0000000.class, 1299751464);
                                    break;
                                case 2:
                                    connectionData = groupResult.AHd(573).A5F(14);
                                    break;
                                case 3:
                                    connectionData = groupResult.AHd(573).getConnection("group_page_nodes_connection", GSTModelShape1S0000000.class, 1747053836);
                                    break;
                                default:
                                    break;
                            }
                            // A non-null, non-empty A5F(14) connection replaces whatever the
                            // ordinal switch chose, for every section type.
                            if (groupResult.AHd(573).A5F(14) != null && groupResult.AHd(573).A5F(14).items != null && !groupResult.AHd(573).A5F(14).items.isEmpty()) {
                                connectionData = groupResult.AHd(573).A5F(14);
                            }
                            if (connectionData != null && ListUtils.hasItems(connectionData.items)) {
                                ConnectionSectionBuilder connectionBuilder = ConnectionSection.create(componentContext3);
                                connectionBuilder.setConnection(connectionData);
                                // Each handler id here matches a case in resolveValue. Each params
                                // array is what that case later reads from componentEvent.params.
                                connectionBuilder.setRenderEventHandler(ComponentHelper2.newEventHandler(componentContext3, 239257522, new Object[]{componentContext3, memberListEnvironment, Integer.valueOf(totalCount)}));
                                connectionBuilder.setSameItemEventHandler(ComponentHelper2.newEventHandler(componentContext3, -17215006, new Object[]{componentContext3}));
                                ComponentEvent sameContentHandler = ComponentHelper2.newEventHandler(componentContext3, -1849716442, new Object[]{componentContext3});
                                ConnectionSection connectionSection = connectionBuilder.section;
                                connectionSection.sameContentHandler = sameContentHandler;
                                // Pages of 20 items, with remainingItemsThreshold set to 5 on the
                                // section.
                                connectionBuilder.setPageSize(20);
                                connectionSection.remainingItemsThreshold = 5;
                                layoutBuilder.add(connectionBuilder);
                                // Leaves the state switch, so result below becomes this layout.
                                break;
                            }
                            // Nothing to list: show the empty search results text
                            SectionBuilder2 sectionBuilder = ComponentFactory6.create(componentContext3);
                            ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(componentContext3);
                            textBuilder.AD4(false, 1);
                            // Each setter stores its value under the numeric slot passed with it.
                            // The text uses the empty_search_results_state string, centred, with a
                            // top edge of 10.
                            textBuilder.ACk(R.string.empty_search_results_state, 17);
                            textBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
                            textBuilder.ACk(R.attr.fds_usage_placeholder_text, 15);
                            textBuilder.ACj(14.0f, 11);
                            textBuilder.A1g(Edge.TOP, 10.0f);
                            sectionBuilder.setComponent(textBuilder.ACd());
                            layoutBuilder.add(sectionBuilder);
                            // Returns the text layout directly instead of falling through to the
                            // shared assignment.
                            return layoutBuilder.layout;
                        }
                        // DOWNLOAD_ERROR and any other state add nothing, so an empty layout is
                        // returned.
                        default:
                            break;
                    }
                    result = layoutBuilder.layout;
                }
                return result;
            }
            default:
                return null;
        }
        // Shared tail of both comparison cases: items match when the two chosen keys are equal
        // according to StringUtil.equal.
        return Boolean.valueOf(StringUtil.equal(firstKey, secondKey));
    }

    public SeeAllSearchResultSection(Context c) {
        super("GroupsMemberListSeeAllSearchResultSection");
        // Provider later used to look up the member list environment.
        this.dataProvider = new ScopedProvider2(1, ServiceLocator2.get(c));
    }

    @Override
    public final boolean isSameAs(Object obj) {
        // Casts obj to SectionNode, so an argument that is not a section throws
        // ClassCastException.
        return isSameSection((SectionNode) obj);
    }

    @Override
    public final ComponentLayout2 buildComponent(ComponentContext3 c) {
        // All rendering is driven from the response section's result handler (id 1935729872 in
        // resolveValue), which gets the context as its only param.
        ComposerCallbackArg composerCallbackArg = this.response;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        ResponseSectionBuilder responseBuilder = ResponseSection.create(c);
        responseBuilder.setResponse(composerCallbackArg);
        responseBuilder.setResultHandler(ComponentHelper2.newEventHandler(c, 1935729872, new Object[]{c}));
        layoutBuilder.add(responseBuilder);
        return layoutBuilder.layout;
    }

    @Override
    public final boolean isSameSection(SectionNode section) {
        // The same instance is equal, while null or a different class is not. Otherwise response
        // and sectionType must each be both null or equal.
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        SeeAllSearchResultSection other = (SeeAllSearchResultSection) section;
        ComposerCallbackArg composerCallbackArg = this.response;
        if (composerCallbackArg != null) {
            if (!composerCallbackArg.equals(other.response)) {
                return false;
            }
        } else if (other.response != null) {
            return false;
        }
        GroupsMemberListMemberSectionType ownType = this.sectionType;
        GroupsMemberListMemberSectionType otherType = other.sectionType;
        if (ownType != null) {
            if (!ownType.equals(otherType)) {
                return false;
            }
        } else if (otherType != null) {
            return false;
        }
        return true;
    }

    /**
     * Compared in isSameSection, together with sectionType.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerCallbackArg response;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupsMemberListMemberSectionType sectionType;
    public ScopedProvider2 dataProvider;
}
