/*
 * A Litho section for the groups tab edit screen, where the user pins and unpins groups.
 * createComponent wraps a data-loading component whose load-complete event reaches onLoadComplete
 * through dispatchAction. That handler drops edges flagged by hasUnjoinedMatchByPrefix and splits
 * the rest by their pinned flag. It orders the pinned ones from PinnedGroupsState once that list
 * is filled. It then emits a header, the pinned list or an empty view, a second header and a
 * paginated list of the unpinned groups. onGroupsLoadEvent renders each row with a
 * PinToggleHandler, while the two comparison handlers decide how rows are diffed. The state's list
 * and counter are shared by reference across section copies.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Section listing the groups of the groups tab for editing their pinned state.
 */
public final class EditGroupListSection extends Section {
    /**
     * Passed as the config of the data-loading component built in createComponent.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerCallbackArg sectionHeader;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EmptyStateHolder emptyStateProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PinnedGroupsHeader listProps;

    @com.facebook.litho.annotations.Comparable(type = 14)
    public PinnedGroupsState state;

    /**
     * Holds five service slots. Each handler fetches services by slot index: 0 is the executor, 2
     * the groups repository, 3 the current User and 4 the feature gate.
     */
    public ScopedProvider2 $ul_$mInjectionContext;

    /**
     * The state container starts with null fields; createInitialState or copyStateInto fills it.
     */
    public EditGroupListSection(Context context) {
        super("GroupsTabEditGroupListSection");
        $ul_$mInjectionContext = new ScopedProvider2(5, ServiceLocator2.get(context));
        this.state = new PinnedGroupsState();
    }

    /**
     * Returns true only when the gatekeeper flag is on and at least one listed item has an id
     * whose prefix equals the given prefix and a join state other than MEMBER. Null items and
     * items with a null id are skipped, and an id without the separator never matches. Example:
     * with the prefix "42", an item with the id "42:7" that is not a member makes the result true.
     */
    public static boolean hasUnjoinedMatchByPrefix(GSTModelShape1S0000000 response, String prefix, GltfFeatureGate gltfFeatureGate) {
        if (gltfFeatureGate.gatekeeper.getBoolean(283283157944467L)) {
            Iterator it = response.A04(86088052, GSTModelShape1S0000000.class, -671621486).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 item = (GSTModelShape1S0000000) it.next();
                if (item != null && item.AHs(199) != null) {
                    String id = item.AHs(199);
                    // The id is compared by its part before the first ':'.
                    if (id.indexOf(58) >= 0 && id.substring(0, id.indexOf(58)).equals(prefix)) {
                        // A missing join state reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is
                        // not MEMBER, so it also counts as a match.
                        if ((GraphQLGroupJoinState) item.A06(-1005738244, GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != GraphQLGroupJoinState.MEMBER) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The load handler id 1935729872 is the one that dispatchAction maps to onLoadComplete.
     * componentContext is stored as params[0] so the handler can read it back.
     */
    @Override
    public final ComponentLayout2 createComponent(ComponentContext3 componentContext) {
        ComposerCallbackArg header = this.sectionHeader;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        ComponentBuilder4 dataBuilder = ComponentFactory6.create(componentContext);
        dataBuilder.setConfig(header);
        dataBuilder.setDataLoadedHandler(ComponentHelper2.newEventHandler(componentContext, 1935729872, new Object[]{componentContext}));
        layoutBuilder.addChildBuilder(dataBuilder);
        return layoutBuilder.children;
    }

    /**
     * Both fields are copied by reference, so the new section and the old one share the same list
     * and the same AtomicInteger.
     */
    @Override
    public final void copyStateInto(StateContainer2 previousState, StateContainer2 nextState) {
        PinnedGroupsState previous = (PinnedGroupsState) previousState;
        PinnedGroupsState next = (PinnedGroupsState) nextState;
        next.pinnedCount = previous.pinnedCount;
        next.pinnedGroups = previous.pinnedGroups;
    }

    /**
     * The initial state is an empty pinned list and a counter at zero; both holder values were
     * just set, so the null checks always pass here.
     */
    @Override
    public final void createInitialState(ComponentContext3 componentContext) {
        StateHolder2 groupsHolder = new StateHolderImpl();
        StateHolder2 countHolder = new StateHolderImpl();
        groupsHolder.set(ImmutableList.of());
        countHolder.set(new AtomicInteger());
        Object groups = groupsHolder.value;
        if (groups != null) {
            this.state.pinnedGroups = (ImmutableList) groups;
        }
        Object count = countHolder.value;
        if (count != null) {
            this.state.pinnedCount = (AtomicInteger) count;
        }
    }

    @Override
    public final StateContainer2 getState() {
        return this.state;
    }

    /**
     * When keepState is false, the copy gets a fresh container whose fields stay null until state
     * is created or copied into it.
     */
    @Override
    public final Section makeCopy(boolean keepState) {
        EditGroupListSection editGroupListSection = (EditGroupListSection) super.makeCopy(keepState);
        if (!keepState) {
            editGroupListSection.state = new PinnedGroupsState();
        }
        return editGroupListSection;
    }

    /**
     * Two sections are equivalent only if all three props and both state fields match, with null
     * equal only to null. AtomicInteger does not override equals, so the counters match only when
     * both sections hold the very same instance, as they do after copyStateInto.
     */
    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        EditGroupListSection editGroupListSection = (EditGroupListSection) section;
        if (this.emptyStateProps != null) {
            if (!this.emptyStateProps.equals(editGroupListSection.emptyStateProps)) {
                return false;
            }
        } else if (editGroupListSection.emptyStateProps != null) {
            return false;
        }
        if (this.listProps != null) {
            if (!this.listProps.equals(editGroupListSection.listProps)) {
                return false;
            }
        } else if (editGroupListSection.listProps != null) {
            return false;
        }
        if (this.sectionHeader != null) {
            if (!this.sectionHeader.equals(editGroupListSection.sectionHeader)) {
                return false;
            }
        } else if (editGroupListSection.sectionHeader != null) {
            return false;
        }
        if (this.state.pinnedCount != null) {
            if (!this.state.pinnedCount.equals(editGroupListSection.state.pinnedCount)) {
                return false;
            }
        } else if (editGroupListSection.state.pinnedCount != null) {
            return false;
        }
        if (this.state.pinnedGroups != null) {
            return this.state.pinnedGroups.equals(editGroupListSection.state.pinnedGroups);
        }
        if (editGroupListSection.state.pinnedGroups != null) {
            return false;
        }
        return true;
    }

    /**
     * Each id here matches one registered by createComponent or onLoadComplete: the render
     * handler, the same-content handler, the same-item handler and the load handler. Any other id
     * yields null.
     */
    @Override
    public final Object dispatchAction(ComponentEvent eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -289138681:
                return onGroupsLoadEvent(eventHandler, (ComponentContext3) eventHandler.params[0], (GSTModelShape1S0000000) ((GroupsLoadEvent) obj).model);
            case 851046848:
                return onAudienceCompareEvent(eventHandler, (AudienceCompareEvent) obj);
            case 947264300:
                return onGroupComparisonEvent(eventHandler, (ComparisonArgs) obj);
            case 1935729872:
                return onLoadComplete(eventHandler, (ComponentContext3) eventHandler.params[0], (LoadCompleteEvent) obj);
            default:
                return null;
        }
    }

    /**
     * A non-Section argument makes the cast throw ClassCastException.
     */
    @Override
    public final boolean isEquivalent(Object obj) {
        return isEquivalentTo((Section) obj);
    }

    /**
     * Output is built only when the loading state's ordinal is 2 and the loaded connection has a
     * non-empty item list; any other case returns the builder's children with nothing added. The
     * section's props and state are read from the event target rather than from this.
     */
    private Object onLoadComplete(ComponentEvent component, ComponentContext3 componentContext, LoadCompleteEvent loadCompleteEvent) {
        boolean hasGroups;
        EditGroupListSection section = (EditGroupListSection) component.target;
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) loadCompleteEvent.data;
        LoadingState loadingState = loadCompleteEvent.state;
        EmptyStateHolder emptyStateHolder = section.emptyStateProps;
        PinnedGroupsHeader pinnedGroupsHeader = section.listProps;
        GltfFeatureGate gltfFeatureGate = (GltfFeatureGate) ServiceLocator2.getInstance(4, 25162, this.$ul_$mInjectionContext);
        ImmutableList pinnedGroups = section.state.pinnedGroups;
        AtomicInteger pinnedCount = section.state.pinnedCount;
        User user = (User) ServiceLocator2.getInstance(3, 8856, this.$ul_$mInjectionContext);
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        if (loadingState.ordinal() == 2) {
            if (response != null && response.AHd(661) != null && response.AHd(661).A5F(6) != null
                    && response.AHd(661).A5F(6).items != null) {
                hasGroups = !response.AHd(661).A5F(6).items.isEmpty();
            } else {
                hasGroups = false;
            }
            if (hasGroups) {
                ImmutableList.Builder pinnedBuilder = new ImmutableList.Builder();
                ImmutableList.Builder unpinnedBuilder = new ImmutableList.Builder();
                Iterator it = response.AHd(661).A5F(6).items.iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it.next();
                    GSTModelShape1S0000000 group = edge.AHd(1042);
                    // Edges flagged for the current user's A0k value go into neither list, so they
                    // are not shown at all.
                    if (!hasUnjoinedMatchByPrefix(group, user.A0k, gltfFeatureGate)) {
                        // The AHt(62) flag, the same one onGroupsLoadEvent flips, sends the edge
                        // to the pinned or the unpinned list.
                        if (group.AHt(62)) {
                            pinnedBuilder.add(edge);
                        } else {
                            unpinnedBuilder.add(edge);
                        }
                    }
                }
                PartitionedGroups partitionedGroups = new PartitionedGroups(pinnedBuilder.build(), unpinnedBuilder.build());
                // Once the pinned list is held in state, the state order wins over the loaded order.
                if (!partitionedGroups.pinned.isEmpty()) {
                    if (pinnedGroups.isEmpty()) {
                        ImmutableList loadedPinnedGroups = partitionedGroups.pinned;
                        // The state update is only queued, and only when the context has a scope;
                        // this pass keeps using the loaded list either way.
                        if (componentContext.getScope() != null) {
                            componentContext.updateState(new StateUpdate(0, loadedPinnedGroups), "updateState:GroupsTabEditGroupListSection.updatePinnedGroupsList");
                        }
                    } else {
                        partitionedGroups.pinned = pinnedGroups;
                    }
                }
                // The counter is set in place so that every holder of the shared instance,
                // including existing toggle handlers, sees the new count.
                pinnedCount.set(partitionedGroups.pinned.size());
                ImmutableCollection pinnedCollection = partitionedGroups.pinned;
                ArrayList<String> newArrayList = new ArrayList<>();
                Iterator it2 = pinnedCollection.iterator();
                while (it2.hasNext()) {
                    newArrayList.add(((GSTModelShape1S0000000) it2.next()).AHd(1042).AHs(199));
                }
                // The header receives the pinned ids in the same order as the rows that are
                // displayed.
                pinnedGroupsHeader.config.pinnedGroupIds = newArrayList;
                boolean isEmpty = partitionedGroups.pinned.isEmpty();
                SectionBuilder2 headerRow = RowBuilderFactory.create(componentContext);
                ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(471);
                ComponentBuilderCBuilderShape4_0S0400000.A7V(headerBuilder, componentContext, new EditGroupListHeader(componentContext.androidContext));
                // ALTERNATE is chosen when there are no pinned groups, and DEFAULT otherwise.
                Integer mode = isEmpty ? Constants.ALTERNATE : Constants.DEFAULT;
                ((EditGroupListHeader) headerBuilder.A03).mode = mode;
                ((BitSet) headerBuilder.A00).set(0);
                headerBuilder.A1g(Edge.BOTTOM, 14.0f);
                // Checks that the one required header prop, marked in bit 0 just above, was set.
                ComponentUtils2.checkRequiredArgs(1, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
                headerRow.setComponent((EditGroupListHeader) headerBuilder.A03);
                layoutBuilder.addChild(headerRow.build());
                if (isEmpty) {
                    SectionBuilder2 emptyRow = RowBuilderFactory.create(componentContext);
                    ComponentBuilderCBuilderShape4_0S0200000 emptyBuilder = new ComponentBuilderCBuilderShape4_0S0200000(38);
                    ComponentBuilderCBuilderShape4_0S0200000.A0d(emptyBuilder, componentContext, new PinnedGroupsEmptyView());
                    emptyRow.setComponent((PinnedGroupsEmptyView) emptyBuilder.A01);
                    layoutBuilder.addChild(emptyRow.build());
                } else {
                    ConnectionData pinnedData = ConnectionData.fromList(partitionedGroups.pinned);
                    ConnectionSectionBuilder pinnedSection = ConnectionSection.create(componentContext);
                    pinnedSection.setData(pinnedData);
                    // The pinned list is shown in full without paging, while the unpinned list
                    // further down is paginated.
                    pinnedSection.section.paginated = false;
                    // Both lists share the same handlers: same item goes to
                    // onGroupComparisonEvent, same content to onAudienceCompareEvent, and render
                    // to onGroupsLoadEvent.
                    pinnedSection.setSameItemHandler(ComponentHelper2.newEventHandler(componentContext, 947264300, new Object[]{componentContext}));
                    ComponentEvent sameContentHandler = ComponentHelper2.newEventHandler(componentContext, 851046848, new Object[]{componentContext});
                    pinnedSection.section.sameContentHandler = sameContentHandler;
                    pinnedSection.setRenderHandler(ComponentHelper2.newEventHandler(componentContext, -289138681, new Object[]{componentContext}));
                    layoutBuilder.addChild(pinnedSection.build());
                }
                SectionBuilder2 listHeaderRow = RowBuilderFactory.create(componentContext);
                ComponentBuilderCBuilderShape4_0S0200000 listHeaderBuilder = new ComponentBuilderCBuilderShape4_0S0200000(40);
                ComponentBuilderCBuilderShape4_0S0200000.A0f(listHeaderBuilder, componentContext, new GroupListSectionHeader(componentContext.androidContext));
                GroupListSectionHeader listHeader = (GroupListSectionHeader) listHeaderBuilder.A01;
                listHeader.emptyStateHolder = emptyStateHolder;
                listHeaderRow.setComponent(listHeader);
                layoutBuilder.addChild(listHeaderRow.build());
                ConnectionData responseData = response.AHd(661).A5F(6);
                // Built from the unpinned edges together with the loaded connection object.
                ConnectionData unpinnedData = ConnectionData.withItems(partitionedGroups.unpinned, responseData);
                ConnectionSectionBuilder unpinnedSection = ConnectionSection.create(componentContext);
                unpinnedSection.setData(unpinnedData);
                unpinnedSection.section.paginated = true;
                unpinnedSection.setSameItemHandler(ComponentHelper2.newEventHandler(componentContext, 947264300, new Object[]{componentContext}));
                ComponentEvent unpinnedSameContentHandler = ComponentHelper2.newEventHandler(componentContext, 851046848, new Object[]{componentContext});
                unpinnedSection.section.sameContentHandler = unpinnedSameContentHandler;
                unpinnedSection.setRenderHandler(ComponentHelper2.newEventHandler(componentContext, -289138681, new Object[]{componentContext}));
                layoutBuilder.addChild(unpinnedSection.build());
            }
        }
        return layoutBuilder.children;
    }


    /**
     * Returns null when the edge or its group is null; otherwise it returns one EditGroupRow for
     * the group. Alongside the row, it builds a new edge whose group carries the opposite pinned
     * flag, for the toggle handler to use.
     */
    private Object onGroupsLoadEvent(ComponentEvent component, ComponentContext3 componentContext, GSTModelShape1S0000000 edge) {
        EditGroupListSection section = (EditGroupListSection) component.target;
        GroupsRepository groupsRepository = (GroupsRepository) ServiceLocator2.getInstance(2, 41821, this.$ul_$mInjectionContext);
        ExecutorService executorService = (ExecutorService) ServiceLocator2.getInstance(0, 8257, this.$ul_$mInjectionContext);
        AtomicInteger pinnedCount = section.state.pinnedCount;
        if (edge == null || edge.AHd(1042) == null) {
            return null;
        }
        GSTModelShape1S0000000 group = edge.AHd(1042);
        boolean isPinned = group.AHt(62);
        // Copy of the group with its pinned flag flipped.
        GSMBuilderShape0S0000000 groupBuilder = GSTModelShape1S0000000.A0g(23);
        groupBuilder.A0D(group.AHs(199), 6);
        groupBuilder.A0E(!isPinned, 6);
        GSTModelShape1S0000000 profilePic = group.AHd(623);
        GSTModelShape1S0000000 image;
        // A valid native tree is reinterpreted directly. Any other valid Tree is rebuilt as an
        // Image through a tree builder. A null or invalid picture leaves image as null.
        if (profilePic instanceof TreeJNI && profilePic.isValid()) {
            image = (GSTModelShape1S0000000) ((TreeJNI) profilePic).reinterpret(GSTModelShape1S0000000.class, -706150224);
        } else {
            Tree tree = profilePic;
            TreeBuilderJNI imageBuilder = null;
            if (profilePic != null && profilePic instanceof Tree && tree.isValid()) {
                imageBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getTreeFactory()
                        .newTreeBuilder("Image", GSMBuilderShape0S0000000.class, -706150224, tree);
            }
            image = imageBuilder == null ? null
                    : (GSTModelShape1S0000000) imageBuilder.getResult(GSTModelShape1S0000000.class, -706150224);
        }
        groupBuilder.setTree("groupItemProfilePic", image);
        groupBuilder.A0D(group.AHs(283), 13);
        // The flipped copy keeps only the fields set above: the id, the inverted flag, the profile
        // picture and the AHs(283) value.
        GSTModelShape1S0000000 updatedGroup = groupBuilder.A06(37);
        GSMBuilderShape0S0000000 edgeBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getTreeFactory()
                .newTreeBuilder("GroupsBadgedWithStoriesEdge", GSMBuilderShape0S0000000.class, -1213010282);
        edgeBuilder.A0B(updatedGroup, 16);
        GSTModelShape1S0000000 updatedEdge = (GSTModelShape1S0000000) edgeBuilder.getResult(GSTModelShape1S0000000.class, -1213010282);
        ComponentBuilderCBuilderShape4_0S0400000 rowBuilder = new ComponentBuilderCBuilderShape4_0S0400000(466);
        ComponentBuilderCBuilderShape4_0S0400000.A7R(rowBuilder, componentContext, new EditGroupRow(componentContext.androidContext));
        ((EditGroupRow) rowBuilder.A03).group = group;
        ((BitSet) rowBuilder.A00).set(0);
        // The row is tagged by its current pinned state, not by the flipped one.
        rowBuilder.A1v(isPinned ? "PINNED_GROUP_TAG" : "UNPINNED_GROUP");
        ((EditGroupRow) rowBuilder.A03).pinned = isPinned;
        ((BitSet) rowBuilder.A00).set(1);
        // The handler receives the original and the flipped group, the new edge and the shared
        // counter, so it can act on the toggle and update the count.
        PinToggleHandler pinToggleHandler = new PinToggleHandler(isPinned, componentContext, pinnedCount, groupsRepository, updatedGroup, group, updatedEdge, executorService);
        ((EditGroupRow) rowBuilder.A03).pinToggleHandler = pinToggleHandler;
        ((BitSet) rowBuilder.A00).set(2);
        rowBuilder.A1x(group.AHs(199));
        // Three required props were marked, in bits 0 to 2: the group, the pinned flag and the
        // toggle handler.
        ComponentUtils2.checkRequiredArgs(3, (BitSet) rowBuilder.A00, (String[]) rowBuilder.A01);
        EditGroupRow row = (EditGroupRow) rowBuilder.A03;
        ComponentResultBuilder resultBuilder = ComponentFactory4.create();
        resultBuilder.component = row;
        return resultBuilder.build();
    }

    /**
     * Two edges count as the same item when HighlightLoggerHolder.isSameItem accepts their
     * AHd(1042) group nodes.
     */
    private static Object onGroupComparisonEvent(ComponentEvent component, ComparisonArgs comparisonArgs) {
        GSTModelShape1S0000000 group = ((GSTModelShape1S0000000) comparisonArgs.item).AHd(1042);
        GSTModelShape1S0000000 otherGroup = ((GSTModelShape1S0000000) comparisonArgs.otherItem).AHd(1042);
        return HighlightLoggerHolder.isSameItem(group, otherGroup);
    }

    /**
     * Content counts as unchanged when both groups are null, or when both are present with equal
     * pinned flags. Changes to other fields therefore do not count as a content change.
     */
    private static Object onAudienceCompareEvent(ComponentEvent component, AudienceCompareEvent audienceCompareEvent) {
        GSTModelShape1S0000000 group = ((GSTModelShape1S0000000) audienceCompareEvent.item).AHd(1042);
        GSTModelShape1S0000000 otherGroup = ((GSTModelShape1S0000000) audienceCompareEvent.otherItem).AHd(1042);
        if (group == null) {
            if (otherGroup == null) {
                return true;
            }
            return false;
        } else if (otherGroup == null || group.AHt(62) != otherGroup.AHt(62)) {
            return false;
        } else {
            return true;
        }
    }
}
