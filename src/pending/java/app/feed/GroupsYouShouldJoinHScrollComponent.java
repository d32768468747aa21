/*
 * Shows suggested groups as a horizontal scrolling list and lets the user hide cards. Hidden items
 * live in itemState, which initState starts empty. A card's blacklist event enqueues state update
 * 0, GroupsItemListState.applyUpdate appends the item, and the next buildComponent strips each
 * hidden group from a rebuilt copy of the feed unit. buildComponent then turns the unit's
 * attachments into GroupSuggestionItem objects, picks a card style from the feed type and
 * gatekeepers, and wires four list handlers that dispatch routes back by event id. makeCopy gives
 * each copy a fresh state container, which copyState fills from the previous one.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.controller.mutation.util.FeedStoryMutator;
import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class GroupsYouShouldJoinHScrollComponent extends Component {
    @Comparable(type = 13)
    public FeedSourceData surfaceSource;
    @Comparable(type = 13)
    public StoryHolder feedUnit;
    /**
     * Owned per instance: makeCopy replaces it, and copyState carries its items over.
     */
    @Comparable(type = 14)
    public GroupsItemListState itemState;
    /**
     * Scoped provider with three slots: slot 0 gives the impression logger, slot 1 the story
     * mutator and slot 2 the gatekeeper store.
     */
    public ScopedProvider2 injector;
    
    public GroupsYouShouldJoinHScrollComponent(final Context context) {
        super("GroupsYouShouldJoinHScrollComponent");
        injector = new ScopedProvider2(3, ServiceLocator2.get(context));
        itemState = new GroupsItemListState();
    }
    
    /**
     * Identity test for the list's diffing. Two items match when both are null, both have a null
     * feedItem, both yield null from A09, or their AFN(491) strings are equal. Null and empty
     * strings count as the same, so a null string matches "".
     */
    public static boolean isSameGroupItem(final GroupSuggestionItem fcp, final GroupSuggestionItem fcp2) {
        if (fcp == null) {
            return fcp2 == null;
        }
        if (fcp2 == null) {
            return false;
        }
        if (fcp.feedItem == null) {
            return fcp2.feedItem == null;
        }
        if (fcp2.feedItem == null) {
            return false;
        }
        if (GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp.feedItem) == null) {
            return GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp2.feedItem) == null;
        }
        return GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp2.feedItem) != null && (TextUtils.isEmpty(GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp.feedItem).AFN(491)) ? TextUtils.isEmpty(GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp2.feedItem).AFN(491)) : GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp.feedItem).AFN(491).equals(GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp2.feedItem).AFN(491)));
    }
    
    @Override
    public final Object dispatch(final ComponentEvent componentEvent, final Object eventState) {
        switch (componentEvent.id) {
            case -1048037474: {
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext)componentEvent.params[0], (ComponentEvent2)eventState);
                break;
            }
            // Visible range changed: log impressions for every visible item
            case 519269199: {
                final VisibleRangeEvent visibleRangeEvent = (VisibleRangeEvent)eventState;
                final ComponentInstance instance = componentEvent.source;
                final int firstIndex = visibleRangeEvent.firstIndex;
                final int lastIndex = visibleRangeEvent.lastIndex;
                final StoryHolder feedUnit = ((GroupsYouShouldJoinHScrollComponent)instance).feedUnit;
                final ImpressionLogger impressionLogger = (ImpressionLogger)ServiceLocator2.getScoped(0, 16726, this.injector);
                // The bounds are inclusive: firstIndex 2 and lastIndex 4 log indices 2, 3 and 4,
                // and a lastIndex below firstIndex logs nothing.
                for (int i = firstIndex; i <= lastIndex; ++i) {
                    impressionLogger.logItemImpression((ScrollableItemListFeedUnit)feedUnit.unit, i);
                }
                break;
            }
            // Renders a single group card
            case 827300467: {
                final GroupsLoadEvent groupsLoadEvent = (GroupsLoadEvent)eventState;
                final ComponentInstance instance2 = componentEvent.source;
                final ComponentContext componentContext = (ComponentContext)componentEvent.params[0];
                final GroupSuggestionItem fcp = (GroupSuggestionItem)groupsLoadEvent.item;
                final FeedSourceData surfaceSource = ((GroupsYouShouldJoinHScrollComponent)instance2).surfaceSource;
                final ComponentBuilderCBuilderShape4_0S0400000 cardBuilder = new ComponentBuilderCBuilderShape4_0S0400000(196);
                // The card has three required props: environment sets bit 0, item bit 2 and the
                // blacklist handler bit 1.
                ComponentBuilderCBuilderShape4_0S0400000.A3A(cardBuilder, componentContext, new GroupSuggestionCardComponent());
                final GroupSuggestionCardComponent card = (GroupSuggestionCardComponent)cardBuilder.A03;
                card.environment = (VideoPlayerEventListeners)surfaceSource;
                ((BitSet)cardBuilder.A00).set(0);
                card.item = fcp;
                ((BitSet)cardBuilder.A00).set(2);
                // Event id 995720820 routes the card's blacklist request back to this component's
                // dispatch, with the context in params[0].
                card.blacklistHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinHScrollComponent.class, componentContext, 995720820, new Object[] { componentContext });
                ((BitSet)cardBuilder.A00).set(1);
                ComponentUtils2.checkRequiredProps(3, (BitSet)cardBuilder.A00, (String[])cardBuilder.A01);
                final GroupSuggestionCardComponent builtCard = (GroupSuggestionCardComponent)cardBuilder.A03;
                // A null card yields an empty render result instead of wrapping null.
                if (builtCard == null) {
                    return ComponentFactory4.createEmpty();
                }
                final ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                resultBuilder.component = builtCard;
                return resultBuilder.build();
            }
            case 947264300: {
                final ComparisonArgs comparisonArgs = (ComparisonArgs)eventState;
                // The list uses this to decide whether two positions hold the same group; it
                // delegates to isSameGroupItem.
                return isSameGroupItem((GroupSuggestionItem)comparisonArgs.previousItem, (GroupSuggestionItem)comparisonArgs.nextItem);
            }
            case 851046848: {
                final AudienceCompareEvent audienceCompareEvent = (AudienceCompareEvent)eventState;
                final GroupSuggestionItem fcp2 = (GroupSuggestionItem)audienceCompareEvent.previousItem;
                final GroupSuggestionItem fcp3 = (GroupSuggestionItem)audienceCompareEvent.nextItem;
                // Content equality first requires the same item, then compares AFN(661). If the
                // earlier item's string is null or empty, the later one's must be too. Otherwise
                // AFN(661), ADw() and AFO(656) must all match.
                return isSameGroupItem(fcp2, fcp3) && (TextUtils.isEmpty(GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp2.feedItem).AFN(661)) ? TextUtils.isEmpty(GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp3.feedItem).AFN(661)) : (GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp2.feedItem).AFN(661).equals(GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp3.feedItem).AFN(661)) && GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp2.feedItem).ADw().equals(GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp3.feedItem).ADw()) && GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp2.feedItem).AFO(656) == GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)fcp3.feedItem).AFO(656)));
            }
            // Hides an item by adding it to the blacklist state
            case 995720820: {
                final BlacklistUpdateEvent blacklistUpdateEvent = (BlacklistUpdateEvent)eventState;
                final ComponentContext componentContext2 = (ComponentContext)componentEvent.params[0];
                final GQLTypeModelWTreeShape2S0100000 blacklistedItem = (GQLTypeModelWTreeShape2S0100000)blacklistUpdateEvent.item;
                // When componentScope is null, nothing is queued and dispatch returns null.
                if (componentContext2.componentScope != null) {
                    // Update type 0 carries the item as params[0]; applyUpdate appends it to
                    // itemState.items for the next build.
                    componentContext2.updateStateAsync(new StateUpdate(0, blacklistedItem), "updateState:GroupsYouShouldJoinHScrollComponent.blacklistItem");
                    return null;
                }
                break;
            }
        }
        return null;
    }
    
    @Override
    public final Component buildComponent(final ComponentContext componentContext) {
        final FeedSourceData surfaceSource = this.surfaceSource;
        final StoryHolder feedUnit = this.feedUnit;
        final FeedStoryMutator feedStoryMutator = (FeedStoryMutator)ServiceLocator2.getScoped(1, 17253, this.injector);
        final GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl)ServiceLocator2.getScoped(2, 41690, this.injector);
        // Starts empty from initState and grows by one for each blacklist event. Every entry is
        // reapplied on each build; the feedUnit prop itself is not modified, because each pass
        // builds a new unit.
        final ImmutableCollection<GQLTypeModelWTreeShape2S0100000> items = this.itemState.items;
        GraphQLGroupsYouShouldJoinFeedUnit graphQLGroupsYouShouldJoinFeedUnit = (GraphQLGroupsYouShouldJoinFeedUnit)feedUnit.unit;
        // Remove every blacklisted group from the unit and remember its id
        for (final GQLTypeModelWTreeShape2S0100000 blacklistedItem : items) {
            // The id to remove is taken from the profile of the hidden item's ADR(8).
            final String groupId = ((blacklistedItem == null) ? null : ProfileNodeHelper.toProfile(blacklistedItem.ADR(8))).getId();
            final ImmutableList.Builder<Object> builder = ImmutableList.builder();
            final Iterator<GQLTypeModelWTreeShape2S0100000> itemIterator = ModelListHelper.getItems(graphQLGroupsYouShouldJoinFeedUnit).iterator();
            while (itemIterator.hasNext()) {
                final GQLTypeModelWTreeShape2S0100000 candidate = itemIterator.next();
                // Keeps only candidates whose ADR(8) is present and whose AFN(491) differs from
                // groupId, so candidates with a null ADR(8) are dropped too.
                if (candidate.ADR(8) != null && !Objects.equal((Object)candidate.ADR(8).AFN(491), (Object)groupId)) {
                    builder.add((Object)candidate);
                }
            }
            final ImmutableList<Object> remainingItems = builder.build();
            final GQLTypeModelMBuilderShape0S0100000 unitBuilder = GQLTypeModelMBuilderShape0S0100000.A02(graphQLGroupsYouShouldJoinFeedUnit);
            unitBuilder.A0y(remainingItems, 2);
            // Slot 2 receives the remaining items, and slot 1 the now() value from
            // feedStoryMutator.A02.
            unitBuilder.A0k(feedStoryMutator.A02.now(), 1);
            ImmutableList<String> hiddenIds2;
            final ImmutableList<String> hiddenIds = hiddenIds2 = graphQLGroupsYouShouldJoinFeedUnit.A0B(-1727433395, 11);
            // Adds groupId to the unit's hidden id list: the list is created if absent and left
            // unchanged if the id is already there, so repeats stay single.
            if (hiddenIds == null) {
                hiddenIds2 = ImmutableList.of(groupId);
            }
            else if (!hiddenIds.contains(groupId)) {
                hiddenIds2 = ImmutableList.<String>builder().addAll(hiddenIds).add(groupId).build();
            }
            unitBuilder.A0y(hiddenIds2, 3);
            final GraphQLGroupsYouShouldJoinFeedUnit updatedUnit = unitBuilder.A0b();
            // Keeps the visible position inside the shrunk list. With 5 remaining items and
            // position 7, the index becomes min(7, 4) = 4; a negative position or an empty list
            // gives 0.
            int size = remainingItems.size();
            final int position = graphQLGroupsYouShouldJoinFeedUnit.B7M();
            int visibleIndex;
            if (position >= 0 && size != 0) {
                size--;
                visibleIndex = Math.min(position, size);
            }
            else {
                visibleIndex = 0;
            }
            FeedUnitUtils.setVisibleItemIndex(updatedUnit, visibleIndex);
            // The next hidden item is applied to this updated unit, so removals add up across the
            // loop.
            graphQLGroupsYouShouldJoinFeedUnit = updatedUnit;
        }
        // When the unit has no ADR() entries left, a tooltip anchor component is returned instead
        // of the list.
        if (graphQLGroupsYouShouldJoinFeedUnit.ADR() == null || graphQLGroupsYouShouldJoinFeedUnit.ADR().isEmpty()) {
            return (TooltipAnchor)TooltipAnchor.create(componentContext).component;
        }
        final StoryHolder storyHolder = StoryHolder.of(graphQLGroupsYouShouldJoinFeedUnit);
        final FeedType4 feedType = surfaceSource.getFeedContext().getFeedType();
        final GroupsYouShouldJoinFeedUnit groupsYouShouldJoinFeedUnit = (GroupsYouShouldJoinFeedUnit)storyHolder.unit;
        final List attachments = groupsYouShouldJoinFeedUnit.Ar7();
        ImmutableList<Object> renderableItems = ImmutableList.of();
        if (!attachments.isEmpty()) {
            final ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < attachments.size(); ++i) {
                final Object value = attachments.get(i);
                // Null attachments are skipped. An attachment with no group from the helper is
                // dropped silently, while one that fails isRenderable is logged and dropped.
                if (value != null) {
                    final GQLTypeModelWTreeShape1S0000000 groupFromFeedUnitItem = FeedUnitItemProfileHelper.getGroupFromFeedUnitItem(value);
                    // Card style outcome: FEED gives 4, and GROUPS with gatekeeper 282054797427556
                    // on gives 3. Every other case, including GROUPS with that gate off, gives 2.
                    int cardStyle = 3;
                    if (feedType != FeedType4.GROUPS || !gatekeeperStore.getBoolean(282054797427556L)) {
                        if (feedType == FeedType4.FEED) {
                            cardStyle = 4;
                        }
                        else if (feedType != FeedType4.FEED || !gatekeeperStore.getBoolean(282054797362019L)) {
                            cardStyle = 2;
                        }
                    }
                    if (groupFromFeedUnitItem != null) {
                        final GroupSuggestionItem fcp = new GroupSuggestionItem((GroupsYouShouldJoinFeedUnit)groupsYouShouldJoinFeedUnit, value, groupFromFeedUnitItem, cardStyle);
                        if (GroupSuggestionUtils.isRenderable(fcp.feedItem)) {
                            list.add(fcp);
                        }
                        else {
                            Logger2.warn("GroupsYouShouldJoinHScrollComponentSpec", "Unable to render GYSJ item with trackingId: %s, groupID: %s", ((FeedUnit)value).getName(), (GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)value) != null) ? GQLTypeModelWTreeShape2S0100000.A09((FeedUnit)value).AFN(491) : null);
                        }
                    }
                }
            }
            // If no item survives, renderableItems stays the empty list set above.
            if (!list.isEmpty()) {
                renderableItems = ImmutableList.copyOf(list);
            }
        }
        final FeedType4 feedType2 = surfaceSource.getFeedContext().getFeedType();
        // The see-all footer appears only on the FEED surface and only when gatekeeper
        // 282531538666917 is on.
        boolean showSeeAll = true;
        if (FeedType4.FEED != feedType2) {
            showSeeAll = false;
        }
        else if (!gatekeeperStore.getBoolean(282531538666917L)) {
            showSeeAll = false;
        }
        final ComponentBuilderCBuilderShape2_0S0400000 listBuilder = ItemsHolder.create(componentContext);
        ((ItemsHolder)listBuilder.A03).startPadding = ((ComponentUtils2)listBuilder).resourceResolver.dpToPx(8.0f);
        ((ItemsHolder)listBuilder.A03).endPadding = ((ComponentUtils2)listBuilder).resourceResolver.dpToPx(8.0f);
        // Bottom padding is 8 dp without the footer and 0 with it; start and end padding are 8 dp
        // and top padding is 0.
        float bottomPadding = 8.0f;
        if (showSeeAll) {
            bottomPadding = 0.0f;
        }
        ((ItemsHolder)listBuilder.A03).bottomPadding = ((ComponentUtils2)listBuilder).resourceResolver.dpToPx(bottomPadding);
        ((ItemsHolder)listBuilder.A03).topPadding = 0;
        listBuilder.ADD(ImmutableList.copyOf(renderableItems));
        ((ItemsHolder)listBuilder.A03).visibleRangeHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinHScrollComponent.class, componentContext, 519269199, new Object[] { componentContext });
        listBuilder.AD9(ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinHScrollComponent.class, componentContext, 827300467, new Object[] { componentContext }), 2);
        ((ItemsHolder)listBuilder.A03).isSameItemHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinHScrollComponent.class, componentContext, 947264300, new Object[] { componentContext });
        ((ItemsHolder)listBuilder.A03).isSameContentHandler = ComponentEventDispatcher.newEventHandler(GroupsYouShouldJoinHScrollComponent.class, componentContext, 851046848, new Object[] { componentContext });
        if (showSeeAll) {
            final ComponentBuilderCBuilderShape4_0S0400000 footerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(191);
            ComponentBuilderCBuilderShape4_0S0400000.A35(footerBuilder, componentContext, new GroupsSeeAllComponent(componentContext.androidContext));
            // Style is 3 when gatekeeper 282531538666917 is on, else 2 when 282054797296482 is on,
            // else 0; style is the footer's only required prop.
            int footerStyle = 0;
            if (gatekeeperStore.getBoolean(282531538666917L)) {
                footerStyle = 3;
            }
            else if (gatekeeperStore.getBoolean(282054797296482L)) {
                footerStyle = 2;
            }
            ((GroupsSeeAllComponent)footerBuilder.A03).style = footerStyle;
            ((BitSet)footerBuilder.A00).set(0);
            ((GroupsSeeAllComponent)footerBuilder.A03).surfaceName = GroupSuggestionUtils.getSurfaceName(feedType2);
            ComponentUtils2.checkRequiredProps(1, (BitSet)footerBuilder.A00, (String[])footerBuilder.A01);
            // The list stores a copy of the footer made with makeCopy, not the built instance.
            final Component footer = (GroupsSeeAllComponent)footerBuilder.A03;
            ((ItemsHolder)listBuilder.A03).footerComponent = footer == null ? null : footer.makeCopy();
        }
        listBuilder.A0k(0.0f);
        listBuilder.A1g(Edge.VERTICAL, 2.0f);
        return listBuilder.ACa();
    }
    
    @Override
    public final boolean isPureRender() {
        // Declares that output depends only on props and state.
        return true;
    }
    
    @Override
    public final void initState(final ComponentContext componentContext) {
        // Seeds the hidden list with an empty list, so the removal loop in buildComponent runs
        // zero times on the first build.
        final StateHolder2 stateHolder2 = new StateHolderImpl();
        stateHolder2.set(ImmutableList.of());
        this.itemState.items = (ImmutableList<GQLTypeModelWTreeShape2S0100000>)stateHolder2.value;
    }
    
    /**
     * Carries the hidden list from the old container into the new one by reference.
     */
    @Override
    public final void copyState(final StateContainer2 stateContainer2, final StateContainer2 stateContainer3) {
        ((GroupsItemListState)stateContainer3).items = ((GroupsItemListState)stateContainer2).items;
    }
    
    @Override
    public final Component makeCopy() {
        final GroupsYouShouldJoinHScrollComponent groupsYouShouldJoinHScrollComponent = (GroupsYouShouldJoinHScrollComponent)super.makeCopy();
        // A fresh container keeps the copy from sharing mutable state with the original; copyState
        // then restores the items.
        groupsYouShouldJoinHScrollComponent.itemState = new GroupsItemListState();
        return groupsYouShouldJoinHScrollComponent;
    }
    
    @Override
    public final StateContainer2 getItemState() {
        return this.itemState;
    }
}
