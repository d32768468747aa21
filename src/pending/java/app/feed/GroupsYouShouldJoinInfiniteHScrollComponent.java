/*
 * Litho component that shows suggested groups in an infinite horizontal scroller. render merges
 * the unit's items with synthetic placeholder items (college cover first, a discover card near the
 * start) and builds the first page from them. dispatchOnEvent handles the scroller's callbacks by
 * event id: building an item component, fetching the next page, comparing items, logging scroll
 * position and recording deletions. Deletions go through a state update into
 * GroupsYouShouldJoinState, whose set render passes back as excluded items. The state container is
 * created in the constructor, replaced in makeShallowCopy and carried over in transferState.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;

import com.facebook.graphql.enums.GraphQLGroupsFeedUnitCoverType;
import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.GraphQLPaginatedGroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.BitSet;

public final class GroupsYouShouldJoinInfiniteHScrollComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedSourceData feedStore;

    @com.facebook.litho.annotations.Comparable(type = 14)
    public GroupsYouShouldJoinState stateHolder;

    /**
     * Scoped injector that the fetch and position handlers pass to ServiceLocator2.getInstance to
     * get MutationHelper and FeedUnitScrollLogger.
     */
    public ScopedProvider2 componentContext;

    /**
     * Writes into the existing stateHolder, which the constructor always sets: an empty exclusion
     * set and a new result mapper.
     */
    @Override
    public final void createInitialState (
            ComponentContext2 context) {
        final StateHolder2 unitIdsHolder = new StateHolderImpl();
        final StateHolder2 mapperHolder = new StateHolderImpl();
        unitIdsHolder.set(new ImmutableSet.Builder().build());
        mapperHolder.set(new GraphQLResultToUnitsFunction());
        final GroupsYouShouldJoinState state = this.stateHolder;
        state.unitIds = (ImmutableSet) unitIdsHolder.value;
        state.mapper = (Function) mapperHolder.value;
    }

    /**
     * Returns PageInfo3.EMPTY for a null tree. Otherwise it reads both cursors and both page flags
     * from AF6(1), using "" and false when that page object is missing, so a tree with no page
     * object gives a single page that reports no next page.
     */
    public static PageInfo3 buildPaginationState (
            final GQLTypeModelWTreeShape1S0000000 idItemsTree,
            final ImmutableList items) {
        if (idItemsTree != null) {
            final PageInfo3 pageInfo = PageInfo3.EMPTY;
            String endCursorValue;
            if (idItemsTree.AF6(1) != null) {
                endCursorValue = idItemsTree.AF6(1).ADN();
            }
            else {
                endCursorValue = "";
            }
            final String end_cursor = endCursorValue;
            String startCursorValue;
            if (idItemsTree.AF6(1) != null) {
                startCursorValue = idItemsTree.AF6(1).ADM();
            }
            else {
                startCursorValue = "";
            }
            final String start_cursor = startCursorValue;
            boolean hasNextPageValue;
            if (idItemsTree.AF6(1) != null) {
                hasNextPageValue = idItemsTree.AF6(1).ADP();
            }
            else {
                hasNextPageValue = false;
            }
            final boolean has_next_page = hasNextPageValue;
            boolean hasPreviousPageValue;
            if (idItemsTree.AF6(1) != null) {
                hasPreviousPageValue = idItemsTree.AF6(1).ADO();
            }
            else {
                hasPreviousPageValue = false;
            }
            final boolean has_previous_page = hasPreviousPageValue;
            return new PageInfo3(items, end_cursor, start_cursor, has_next_page, has_previous_page);
        }
        return PageInfo3.EMPTY;
    }

    /**
     * Items match only when both pass the A0B check with the same type number and their
     * ADR(6).AFN(491) strings are equal under StringUtil.areEqual; anything else gives false. Used
     * as the same-item check and as the first half of the same-content check.
     */
    public static Boolean compareItems (final Object itemA, final Object itemB) {
        if (GQLTypeModelWTreeShape2S0100000.A0B(itemB, 1060661792) && GQLTypeModelWTreeShape2S0100000.A0B(itemA, 1060661792)) {
            final GQLTypeModelWTreeShape2S0100000 itemBTyped = (GQLTypeModelWTreeShape2S0100000) itemB;
            final GQLTypeModelWTreeShape2S0100000 itemATyped = (GQLTypeModelWTreeShape2S0100000) itemA;
            return StringUtil.areEqual(itemBTyped.ADR(6).AFN(491), itemATyped.ADR(6).AFN(491));
        }
        return false;
    }

    /**
     * Builds the InfiniteHScrollComponent with the merged first page, event handlers, spacing and
     * the current exclusion set and mapper from state.
     */
    @Override
    public final Component render (final ComponentContext2 context) {

        final StoryHolder feedModel = this.feedModel;
        final GroupsYouShouldJoinState localVarStateHolder = this.stateHolder;
        final ImmutableSet unitIds = localVarStateHolder.unitIds;
        final Function mapper = localVarStateHolder.mapper;
        final GraphQLPaginatedGroupsYouShouldJoinFeedUnit unit = (GraphQLPaginatedGroupsYouShouldJoinFeedUnit) feedModel.feedUnit;
        // The builder tracks required props in the BitSet in A00; each set bit marks one prop as
        // given.
        final ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(76);
        ComponentBuilderCBuilderShape4_0S0400000.A1G(builder, context, new InfiniteHScrollComponent(context.androidContext));
        ((InfiniteHScrollComponent) builder.A03).recycleEnabled = false;
        // The paginated unit's item tree supplies both the items and the cursors of the first
        // page.
        final GQLTypeModelWTreeShape1S0000000 idItemsTree = unit.ADN();
        final ImmutableList.Builder items = new ImmutableList.Builder();
        PageInfo3 pageInfo = null;
        Object trailingItems = null;

        // Breaking out of this block leaves pageInfo null, so the scroller gets no initial page
        // when the unit's Ar7() list is empty.
        buildItems: {
            if (feedModel != null) {
                final ScrollableItemListFeedUnit model = (GroupsYouShouldJoinFeedUnit) feedModel.feedUnit;
                if (model.Ar7().isEmpty()) {
                    break buildItems;
                }

                // Header and footer exist only on GraphQLGroupsYouShouldJoinFeedUnit; other unit
                // types skip the college item and the trailing check.
                final BaseModelWithTree header = (model instanceof GraphQLGroupsYouShouldJoinFeedUnit) ? ((GraphQLGroupsYouShouldJoinFeedUnit) model).ADP() : null;
                final GQLTypeModelWTreeShape1S0000000 footer = (model instanceof GraphQLGroupsYouShouldJoinFeedUnit) ? ((GraphQLGroupsYouShouldJoinFeedUnit) model).ADQ() : null;

                if (header != null) {
                    // A missing cover type reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so only an
                    // explicit college cover adds the college item.
                    final GraphQLGroupsFeedUnitCoverType coverType = (GraphQLGroupsFeedUnitCoverType) header.A0F(1252830914, GraphQLGroupsFeedUnitCoverType.class, 2, GraphQLGroupsFeedUnitCoverType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (coverType == GraphQLGroupsFeedUnitCoverType.COLLEGE_COMMUNITY_SUGGESTED_GROUPS_COVER) {
                        if (footer != null) {
                            // Synthetic first item that carries only the id
                            // "college_community_item_id"; the render-item case matches that id to
                            // build a CollegeCommunityComponent.
                            final GQLTypeModelMBuilderShape0S0100000 collegeModelBuilder = new GQLTypeModelMBuilderShape0S0100000(1060661792, null);
                            final GQLTypeModelMBuilderShape0S0000000 collegeSubEntityBuilder = GQLTypeModelWTreeShape1S0000000.ADF(6);
                            collegeSubEntityBuilder.A1J("college_community_item_id", 155);
                            collegeModelBuilder.A0v(collegeSubEntityBuilder.A0r(14), 13);
                            items.add(collegeModelBuilder.A0h());
                        }
                    }
                }
            }

            if (feedModel != null) {
                final GroupsYouShouldJoinFeedUnit model2 = (GroupsYouShouldJoinFeedUnit) feedModel.feedUnit;
                if (model2 instanceof GraphQLGroupsYouShouldJoinFeedUnit) {
                    // A non-null footer turns off insertion of the discover item in the loop
                    // below.
                    trailingItems = ((GraphQLGroupsYouShouldJoinFeedUnit) model2).ADQ();
                }
            }
            final int visibleItemsCount = idItemsTree.AFM(112).size();
            // Worked examples with no footer: 5 items give 0,1,2,discover,3,4; 4 items give
            // 0,1,2,discover,3; 2 items give 0,1,discover; 0 items give no discover item.
            for (int i = 0; i < visibleItemsCount; i++) {
                // The discover item goes before the fourth item, or after the last one in shorter lists
                final boolean shouldHideItem = (3 == i) || ((i + 1 == visibleItemsCount) && (3 > i));

                if (shouldHideItem && (trailingItems == null)) {
                    // For a short list, the last real item is added before the discover item, and
                    // continue skips the regular add below so it is not added twice.
                    if (3 > i) {
                        items.add(idItemsTree.AFM(112).get(i));
                    }
                    final GQLTypeModelMBuilderShape0S0100000 smartModelBuilder = new GQLTypeModelMBuilderShape0S0100000(1060661792, null);
                    final GQLTypeModelMBuilderShape0S0000000 subEntityBuilder = GQLTypeModelWTreeShape1S0000000.ADF(6);
                    subEntityBuilder.A1J("discover_item_id", 155);
                    smartModelBuilder.A0v(subEntityBuilder.A0r(14), 13);
                    items.add(smartModelBuilder.A0h());
                    if (3 > i) {
                        continue;
                    }
                }
                items.add(idItemsTree.AFM(112).get(i));
            }
            // The first page holds the merged items, with cursors and flags taken from the unit's
            // own item tree.
            pageInfo = buildPaginationState(idItemsTree, items.build());
        }

        ((InfiniteHScrollComponent) builder.A03).initialPageInfo = pageInfo;
        // Each handler carries the context as params[0] and an id that dispatchOnEvent switches
        // on; this id builds one component per item model.
        final ComponentEvent scrollHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinInfiniteHScrollComponent.class, context, 239257522, new Object[] { context });
        ((InfiniteHScrollComponent) builder.A03).renderItemHandler = scrollHandler;
        ((BitSet) builder.A00).set(2);
        ((InfiniteHScrollComponent) builder.A03).nearingEndOffset = 4;
        ((BitSet) builder.A00).set(1);
        ((InfiniteHScrollComponent) builder.A03).transform = mapper;
        ((BitSet) builder.A00).set(3);
        ((InfiniteHScrollComponent) builder.A03).taskKey = "GroupsYouShouldJoinInfiniteHScrollComponentSpec";
        ((BitSet) builder.A00).set(4);
        ((InfiniteHScrollComponent) builder.A03).itemSpacing = ((ComponentUtils2) builder).resourceResolver.dipsToPixels(6.0F);
        ((InfiniteHScrollComponent) builder.A03).itemPadding = ((ComponentUtils2) builder).resourceResolver.dimenToPixels(R.dimen.abc_button_inset_vertical_material);
        ((InfiniteHScrollComponent) builder.A03).excludedItems = unitIds;
        // The fetch handler builds the GraphQL request for the next page from the event's cursor.
        final ComponentEvent refreshHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinInfiniteHScrollComponent.class, context, 320386138, new Object[] { context });
        ((InfiniteHScrollComponent) builder.A03).fetchRequestHandler = refreshHandler;
        ((BitSet) builder.A00).set(0);
        // The position handler logs how far the user has scrolled.
        final ComponentEvent itemHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinInfiniteHScrollComponent.class, context, 519269199, new Object[] { context });
        ((InfiniteHScrollComponent) builder.A03).itemPositionHandler = itemHandler;
        // The same-item handler compares item ids only.
        final ComponentEvent errorHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinInfiniteHScrollComponent.class, context, 947264300, new Object[] { context });
        ((InfiniteHScrollComponent) builder.A03).isSameItemHandler = errorHandler;
        // The same-content handler compares ids and then the ADw() values of the items.
        final ComponentEvent loadMoreHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinInfiniteHScrollComponent.class, context, -1259348108, new Object[] { context });
        ((InfiniteHScrollComponent) builder.A03).isSameContentHandler = loadMoreHandler;
        // Adds vertical margin around the scroller from a dimension resource.
        builder.A1o(Edge.VERTICAL, R.dimen.abc_control_corner_material);
        return builder.ACX();
    }

    /**
     * Routes each callback by the handler id set in render; ids with no case, and the delete case
     * when there is no state scope, return null.
     */
    @Override
    public final Object dispatchOnEvent (final ComponentEvent componentEvent, final Object eventContainer) {
        switch (componentEvent.id) {

        case -1259348108: {
            final ComparePair comparePair = (ComparePair) eventContainer;
            final GQLTypeModelWTreeShape2S0100000 addedModel = (GQLTypeModelWTreeShape2S0100000) comparePair.firstItem;
            final GQLTypeModelWTreeShape2S0100000 latestModel = (GQLTypeModelWTreeShape2S0100000) comparePair.secondItem;

            // && short-circuits, so ADw() is compared only when compareItems has already matched
            // the ids.
            final boolean equivalent = compareItems(addedModel, latestModel) &&

            addedModel.ADR(6).ADw().equals(latestModel.ADR(6).ADw());
            return equivalent;
        }

        case -1048037474:
            // Passes error events to the shared dispatcher, using the context stored in params[0].
            ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.params[0], (ErrorEvent) eventContainer);
            return null;

        // Chooses the component by the item's ADR(6).AFN(491) id: three synthetic ids give special
        // cards, and any other id gives a group card. When the sub-tree or id is null the result
        // stays null.
        case 239257522: {
            final DiffEvent event = (DiffEvent) eventContainer;
            final ComponentInstance componentInstance = componentEvent.dispatcher;
            final ComponentContext2 context = (ComponentContext2) componentEvent.params[0];
            final Object deletedModelObj = event.model;

            final GroupsYouShouldJoinInfiniteHScrollComponent component = (GroupsYouShouldJoinInfiniteHScrollComponent) componentInstance;
            final FeedSourceData feedSourceData = component.feedStore;
            final StoryHolder feedModel = component.feedModel;
            final GQLTypeModelWTreeShape2S0100000 model = (GQLTypeModelWTreeShape2S0100000) deletedModelObj;
            final GQLTypeModelWTreeShape1S0000000 modelTree = model.ADR(6);
            Object result = null;
            if ((modelTree != null) && (model.ADR(6).AFN(491) != null)) {
                final String itemId = model.ADR(6).AFN(491);
                Component instance1;
                if ("visit_community_item_id".equals(itemId)) {
                    final GroupsYouShouldJoinFeedUnit unit = (GroupsYouShouldJoinFeedUnit) feedModel.feedUnit;
                    final GQLTypeModelWTreeShape1S0000000 trailingItems = (unit instanceof GraphQLGroupsYouShouldJoinFeedUnit) ? ((GraphQLGroupsYouShouldJoinFeedUnit) unit).ADQ() : null;
                    // Guava checkNotNull throws NullPointerException when the unit has no footer,
                    // because this card needs its id, title and link.
                    Preconditions.checkNotNull(trailingItems);
                    final ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(198);
                    ComponentBuilderCBuilderShape4_0S0400000.A3C(itemBuilder, context, new VisitCommunityComponent(context.androidContext));

                    final String id = trailingItems.AFN(491);
                    final String title = trailingItems.AFN(661);
                    String visitCommunityBaseURL = null;
                    // Each step of the link path is null-checked, so any missing part leaves
                    // communityUrl null.
                    if ((trailingItems.AFK(129) != null) && (trailingItems.AFK(129).AF7(7) != null) && trailingItems.AFK(129).AF7(7).ADM() != null) {
                        visitCommunityBaseURL = trailingItems.AFK(129).AF7(7).ADM().ADP();
                    }
                    ((VisitCommunityComponent) itemBuilder.A03).communityId = id;
                    ((BitSet) itemBuilder.A00).set(2);

                    ((VisitCommunityComponent) itemBuilder.A03).title = title;
                    ((BitSet) itemBuilder.A00).set(3);

                    ((VisitCommunityComponent) itemBuilder.A03).communityUrl = visitCommunityBaseURL;
                    ((BitSet) itemBuilder.A00).set(1);
                    ((BitSet) itemBuilder.A00).set(0);
                    // All four required-prop bits (0 to 3) are set above, so the check for four
                    // props passes.
                    ComponentUtils2.checkArgs(4, ((BitSet) itemBuilder.A00), (String[]) itemBuilder.A01);
                    instance1 = (VisitCommunityComponent) itemBuilder.A03;
                }
                else if ("college_community_item_id".equals(itemId)) {
                    final GroupsYouShouldJoinFeedUnit unit = (GroupsYouShouldJoinFeedUnit) feedModel.feedUnit;
                    final GQLTypeModelWTreeShape1S0000000 leadingItem = (unit instanceof GraphQLGroupsYouShouldJoinFeedUnit) ? ((GraphQLGroupsYouShouldJoinFeedUnit) unit).ADP() : null;
                    final GQLTypeModelWTreeShape1S0000000 trailingItems = (unit instanceof GraphQLGroupsYouShouldJoinFeedUnit) ? ((GraphQLGroupsYouShouldJoinFeedUnit) unit).ADQ() : null;
                    // Without a header, footer or header AEz(70) value, instance1 is null, and the
                    // result still wraps that null component.
                    if ((leadingItem != null) && (trailingItems != null) && (leadingItem.AEz(70) != null)) {
                        final String colorStr = leadingItem.AFN(243);
                        final String communityURI = leadingItem.AFF(60).B4S();
                        final ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(190);
                        ComponentBuilderCBuilderShape4_0S0400000.A34(itemBuilder, context, new CollegeCommunityComponent());

                        // A null or empty colour string falls back to the theme's surface
                        // background; otherwise "#" is prepended before parsing, so "3b5998"
                        // becomes "#3b5998". Color.parseColor throws IllegalArgumentException on a
                        // malformed string.
                        final int backgroundColor = Strings.isNullOrEmpty(colorStr) ? ColorResolver3.getColor(context.androidContext, ColorUsage.SURFACE_BACKGROUND) : Color.parseColor("#" + colorStr);
                        ((CollegeCommunityComponent) itemBuilder.A03).backgroundColor = backgroundColor;
                        ((BitSet) itemBuilder.A00).set(0);

                        final String collegeName = leadingItem.AEz(70).ADP();
                        ((CollegeCommunityComponent) itemBuilder.A03).collegeName = collegeName;
                        ((BitSet) itemBuilder.A00).set(1);

                        ((CollegeCommunityComponent) itemBuilder.A03).communityUri = communityURI;
                        ((BitSet) itemBuilder.A00).set(2);
                        ComponentUtils2.checkArgs(3, ((BitSet) itemBuilder.A00), (String[]) itemBuilder.A01);
                        instance1 = (CollegeCommunityComponent) itemBuilder.A03;
                    }
                    else {
                        instance1 = null;
                    }
                }
                else if ("discover_item_id".equals(itemId)) {
                    final ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(193);
                    ComponentBuilderCBuilderShape4_0S0400000.A37(itemBuilder, context, new DiscoverGroupsComponent(context.androidContext));

                    ((BitSet) itemBuilder.A00).set(0);
                    // The discover card's source name comes from the feed type of the current feed
                    // context.
                    final String storyId = FeedSourceNames.forFeedType(feedSourceData.getFeedContext().getFeedType());
                    ((DiscoverGroupsComponent) itemBuilder.A03).sourceName = storyId;
                    ComponentUtils2.checkArgs(1, ((BitSet) itemBuilder.A00), (String[]) itemBuilder.A01);
                    instance1 = (DiscoverGroupsComponent) itemBuilder.A03;
                }
                else {
                    // A regular group card; its delete handler uses id 995720820, which adds the
                    // item to the exclusion set.
                    final GQLTypeModelWTreeShape1S0000000 nodeModel = GroupModels.getGroupNode(model);
                    final GroupItemProps itemModel = new GroupItemProps((GroupsYouShouldJoinFeedUnit) feedModel.feedUnit, model, nodeModel, 2);

                    final ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(188);
                    ComponentBuilderCBuilderShape4_0S0400000.A32(itemBuilder, context, new GroupItemComponent(context.androidContext));

                    ((GroupItemComponent) itemBuilder.A03).item = itemModel;
                    ((BitSet) itemBuilder.A00).set(1);

                    ((GroupItemComponent) itemBuilder.A03).environment = feedSourceData;
                    ((BitSet) itemBuilder.A00).set(0);

                    final ComponentEvent blacklistHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinInfiniteHScrollComponent.class, context, 995720820, new Object[] { context });
                    ((GroupItemComponent) itemBuilder.A03).deleteHandler = blacklistHandler;
                    ((BitSet) itemBuilder.A00).set(2);
                    ComponentUtils2.checkArgs(3, ((BitSet) itemBuilder.A00), (String[]) itemBuilder.A01);
                    instance1 = (GroupItemComponent) itemBuilder.A03;
                }

                // Runs for every item that reaches this point, including the synthetic ones.
                if (model != null) {
                    GroupNodeVisitor.visit(model.ADR(6));
                }
                // Wraps the chosen component, possibly null, in the result the scroller expects.
                final ComponentResultBuilder componentResultBuilder = ComponentFactory4.create();
                componentResultBuilder.component = instance1;
                result = componentResultBuilder.build();
            }
            return result;
        }

        // Builds the next-page query from the unit's A0H(3355, 6) value and the event's cursor.
        // The cover width is three times the facepile size, so a facepile of 32 gives 96, and the
        // facepile count is fixed at 3.
        case 320386138: {
            final FetchEvent fetchEvent = (FetchEvent) eventContainer;
            final ComponentInstance componentInstance = componentEvent.dispatcher;
            final String feedbackId = fetchEvent.cursor;
            final StoryHolder feedModel = ((GroupsYouShouldJoinInfiniteHScrollComponent) componentInstance).feedModel;
            final MutationHelper mutationHelper = (MutationHelper) ServiceLocator2.getInstance(1, 16506, componentContext);

            final GQSQStringShape0S0000000 graphQuerySmall = new GQSQStringShape0S0000000(226);
            graphQuerySmall.A0F(((GraphQLPaginatedGroupsYouShouldJoinFeedUnit) feedModel.feedUnit).A0H(3355, 6), 80);
            graphQuerySmall.A04("gysj_cover_photo_width_param", MutationHelper.getFacepileSize().intValue() * 3);
            graphQuerySmall.A04("gysj_facepile_size_param", MutationHelper.getFacepileSize().intValue());
            graphQuerySmall.A04("gysj_size_param", mutationHelper.getItemSize().intValue());
            graphQuerySmall.A04("gysj_facepile_count_param", 3);
            graphQuerySmall.A0F(feedbackId, 7);
            return GraphQLRequest2.create(graphQuerySmall);
        }

        // Logs the visible position against the unit, using the logger fetched through
        // componentContext.
        case 519269199: {
            final PositionEvent positionEvent = (PositionEvent) eventContainer;
            final ComponentInstance componentInstance = componentEvent.dispatcher;
            final int viewPosition = positionEvent.position;
            final StoryHolder feedModel = ((GroupsYouShouldJoinInfiniteHScrollComponent) componentInstance).feedModel;

            ((FeedUnitScrollLogger) ServiceLocator2.getInstance(0, 16726, componentContext)).logScrollPosition((ScrollableItemListFeedUnit) feedModel.feedUnit, viewPosition);
            return null;
        }

        // Item identity for the scroller's diffing: ids only, through compareItems.
        case 947264300: {
            final ComparePair2 item = (ComparePair2) eventContainer;
            return compareItems(item.firstItem, item.secondItem);
        }

        // Queues state update type 0 with the deleted model; GroupsYouShouldJoinState.updateState
        // adds it to unitIds, and the next render passes that set as excludedItems. With no scope,
        // the case breaks and returns null without updating.
        case 995720820: {
            final BlacklistUpdateEvent event3 = (BlacklistUpdateEvent) eventContainer;
            final ComponentContext2 stateContext = (ComponentContext2) componentEvent.params[0];
            final GQLTypeModelWTreeShape2S0100000 deletedModel = (GQLTypeModelWTreeShape2S0100000) event3.model;

            if (stateContext.scope != null) {
                stateContext.updateState(new StateUpdate(0, deletedModel), "updateState:GroupsYouShouldJoinInfiniteHScrollComponent.updateDeletedState");
                return null;
            }
            break;
        }

        default:
            break;
        }
        return null;
    }

    @Override
    public final boolean canPreventRender () {
        // Always true, so Litho may skip rendering this component again when its compared props
        // and state are unchanged.
        return true;
    }

    /**
     * The copy gets its own empty state container, so state updates on the copy do not write into
     * the original's container.
     */
    @Override
    public final Component makeShallowCopy () {
        GroupsYouShouldJoinInfiniteHScrollComponent copy = (GroupsYouShouldJoinInfiniteHScrollComponent) super.makeShallowCopy();
        final GroupsYouShouldJoinState stateHolder = new GroupsYouShouldJoinState();
        copy.stateHolder = stateHolder;
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer () {
        return this.stateHolder;
    }

    /**
     * Moves both state values to the new container by reference, keeping the exclusion set and
     * mapper across component updates.
     */
    @Override
    public final void transferState (final StateContainer2 stateContainer, final StateContainer2 newStateContainer) {
        final GroupsYouShouldJoinState oldStateHolder = (GroupsYouShouldJoinState) stateContainer;
        final GroupsYouShouldJoinState newStateHolder = (GroupsYouShouldJoinState) newStateContainer;
        newStateHolder.unitIds = oldStateHolder.unitIds;
        newStateHolder.mapper = oldStateHolder.mapper;
    }

    /**
     * Sets up the injector scope used by the handlers and the state container that
     * createInitialState expects to be present.
     */
    public GroupsYouShouldJoinInfiniteHScrollComponent (final Context context) {
        super("GroupsYouShouldJoinInfiniteHScrollComponent");

        final InjectorContext localRef = ServiceLocator2.get(context);
        this.componentContext = new ScopedProvider2(2, localRef);
        this.stateHolder = new GroupsYouShouldJoinState();
    }

}
