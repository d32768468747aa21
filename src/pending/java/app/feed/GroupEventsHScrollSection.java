/*
 * Renders group event stories as a horizontally scrolling Litho section and logs impressions for
 * its items. createLayout wraps the stories in a diff section, and its render, same-item and
 * same-content handlers all return to handleAction, which switches on the id each handler was
 * registered with. Two rows count as the same item when their event labels match, and their
 * content counts as unchanged only when their event fields and header child model also match. Each
 * rendered item carries its index, so its handler can look up the story in the feed unit, log one
 * impression per story and start scroll tracking.
 */
package app.feed;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.ItemContentTreeModel;
import com.facebook.graphql.modelutil.StoryItemTreeModel;
import com.facebook.graphql.modelutil.StoryListTreeModel;
import com.facebook.graphql.modelutil.TreeModelBuilder;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

/** Section showing group event stories in a horizontal scroll. */
public final class GroupEventsHScrollSection extends Section {
    /**
     * Scoped provider of size 2, matching the two service lookups at indices 0 and 1 that the
     * impression handler makes.
     */
    public ScopedProvider2 injector;

    @Comparable(type = 13)
    public StoryHolder feedUnit;

    @Comparable(type = 5)
    public ImmutableList<StoryItemTreeModel> stories;

    @Comparable(type = 3)
    public int scrollIndex;

    public GroupEventsHScrollSection(Context context) {
        super("GroupsEventsHScrollSection");
        InjectorContext locator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(2, locator);
    }

    /* Returns the event behind the story's first attachment, or null if that attachment is no event. */
    public static GraphQLEvent getEventFromStory(GraphQLStory story) {
        // The story must have at least one attachment, and only the first one is read.
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) story.getAttachments().get(0);
        GraphQLNode node = attachment.getNode();

        if (node == null) {
            return null;
        }

        // A valid node is cast only when its type name is exactly "Event". Any other type falls
        // through to null.
        if (node.isValid()) {
            String typeName = node.getTypeName();
            if (typeName != null && typeName.equals("Event")) {
                return (GraphQLEvent) TreeCast.cast(node, GraphQLEvent.class, -1527972752);
            }
        } else {
            // An invalid node is rebuilt as a tree and reinterpreted as an event, without the
            // type-name check.
            return (GraphQLEvent) TreeModelBuilder.from(node).buildTree().reinterpret(GraphQLEvent.class, -1527972752);
        }
        return null;
    }

    @Override
    public final ComponentLayout2 createLayout(ComponentContext3 context) {
        ImmutableList<StoryItemTreeModel> mStories = stories;
        ComponentLayoutBuilder layout = ComponentLayout2.newBuilder();
        DiffSectionBuilder sectionBuilder = DiffSectionBuilderFactory.create(context);
        // The stories become the diff data. Each of the three handlers carries the context as its
        // only parameter, and the render case reads it back from params[0].
        sectionBuilder.data(mStories);
        sectionBuilder.renderEventHandler(ComponentHelper2.newEventHandler(context, 1225399288, new Object[]{context}));
        sectionBuilder.sameContentEventHandler(ComponentHelper2.newEventHandler(context, 612018362, new Object[]{context}));
        sectionBuilder.sameItemEventHandler(ComponentHelper2.newEventHandler(context, 54231758, new Object[]{context}));
        layout.child(sectionBuilder.build());
        return layout.result;
    }

    @Override
    public final Object handleAction(ComponentEvent event, Object object) {
        switch (event.id) {
            case 54231758:
                ComparePair2 comparePair = (ComparePair2) object;
                StoryItemTreeModel left = (StoryItemTreeModel) comparePair.left;
                StoryItemTreeModel right = (StoryItemTreeModel) comparePair.right;

                // When either story is missing, two items match only if they are the same object.
                if (left.getStory() == null || right.getStory() == null) {
                    return left == right;
                }
                // Two items are the same when the labels of their events are equal.
                String leftEventLabel = getEventFromStory(left.getStory()).getLabel();
                String rightEventLabel = getEventFromStory(right.getStory()).getLabel();

                // A null left label never matches, so two events that both have null labels count
                // as different items.
                return (leftEventLabel != null && leftEventLabel.equals(rightEventLabel));

            case 612018362:
                ComparePair contentPair = (ComparePair) object;
                left = (StoryItemTreeModel) contentPair.left;
                right = (StoryItemTreeModel) contentPair.right;

                if (left.getStory() == null || right.getStory() == null) {
                    return left == right;
                }

                GraphQLEvent leftEvent = getEventFromStory(left.getStory());
                GraphQLEvent rightEvent = getEventFromStory(right.getStory());

                // The content counts as changed when the watch status, guest status, name, ticket
                // info, either raw field or host info differs. It also counts as changed when the
                // left name, ticket info, host info or header child model is null, even if the
                // right side is null too.
                if (leftEvent.getWatchStatus() != rightEvent.getWatchStatus()
                        || leftEvent.getGuestStatus() != rightEvent.getGuestStatus()
                        || leftEvent.getName() == null
                        || !leftEvent.getName().equals(rightEvent.getName())
                        || leftEvent.getTicketInfo() == null
                        || !leftEvent.getTicketInfo().equals(rightEvent.getTicketInfo())
                        || leftEvent.getFieldValue(-1526966919, 111)
                                != rightEvent.getFieldValue(-1526966919, 111)
                        || leftEvent.getFieldValue(1004967602, 26) != rightEvent.getFieldValue(1004967602, 26)
                        || leftEvent.getHostInfo() == null
                        || !leftEvent.getHostInfo().equals(rightEvent.getHostInfo())
                        || left.getChildModel(3) == null) {
                    return false;
                }

                // Once every event field matches, the result is decided by the header child model,
                // the same model that is rendered for the row.
                return left.getChildModel(3).equals(right.getChildModel(3));

            // This handler is attached to each item component when the row is rendered. params[1]
            // is that row's index, used here to fetch the story again from the feed unit's model
            // list.
            case 97159907:
                GroupEventsHScrollSection instance = (GroupEventsHScrollSection) event.source;
                int subIndex = ((Integer) event.params[1]).intValue();

                StoryHolder feedUnit = instance.feedUnit;
                final int feedIndex = instance.scrollIndex;
                final ScopedProvider2 scopedProvider = injector;
                GroupsAnalyticsLogger groupsAnalyticsLogger =
                        (GroupsAnalyticsLogger) ServiceLocator2.lookup(0, 32967, scopedProvider);

                final TabScrollTracker tabScrollTracker =
                        (TabScrollTracker) ServiceLocator2.lookup(1, 41479, scopedProvider);

                StoryItemTreeModel leftStory =
                        ((StoryItemTreeModel)
                                ((StoryListTreeModel) feedUnit.value)
                                        .getModelList(6)
                                        .get(subIndex));
                GraphQLStory story = leftStory.getStory();
                // The handled flag makes the impression log run once per story. The flag is set
                // after the first pass whether or not the event was sampled.
                StoryValidationResult result = StoryValidator.get(story);
                if (!result.handled) {
                    GraphQLNode storyNode = ((GraphQLStoryAttachment) story.getAttachments().get(0)).getNode();
                    String itemId = story.getStoryInfo().getId();
                    String storyId = storyNode.getId();
                    Integer tabType = Constants.FIRST;

                    AnalyticsEvent5 event2 =
                            groupsAnalyticsLogger.analyticsClient.acquireEvent("geny_hscroll_item_impression");

                    StructuredLogEvent button = new StructuredLogEvent(event2);

                    if (button.isSampled()) {
                        StructuredLogEvent loggedEvent = button.withString(storyId, 140)
                                .withString(itemId, 182)
                                .withInteger(subIndex, 25);
                        loggedEvent.putInt("v_scroll_index", feedIndex);
                        // tabType is always Constants.FIRST, so the tab label is null only if that
                        // constant is null.
                        loggedEvent.withString(tabType == null ? null : "GROUPS_TARGETED_TAB", 349);
                        loggedEvent.log();
                    }
                    StoryValidator.get(story).markHandled();
                }
                // Tracking starts on every call, not just the first. The key is (feedIndex + 1) *
                // -10 - (subIndex + 1): feed index 0 with item 2 gives -13, and feed index 2 with
                // item 0 gives -31.
                tabScrollTracker.startTracking(
                        ((StoryItemTreeModel)
                                        ((StoryListTreeModel) feedUnit.value)
                                                .getModelList(6)
                                                .get(subIndex))
                                .getStory(),
                        (feedIndex + 1) * -10 + -(subIndex + 1));
                break;

            case 1225399288:
                final ComponentContext3 context = (ComponentContext3) event.params[0];
                final DiffEvent diff = (DiffEvent) object;

                StoryItemTreeModel story2 =
                        (StoryItemTreeModel) diff.model;
                int index = diff.index;

                // The header child model is the only content rendered for the row.
                ItemContentTreeModel header = story2.getChildModel(3);

                final ComponentResultBuilder builder = ComponentFactory4.create();
                ContainerBuilder column = ContainerFactory.create(context);

                ContainerBuilder inner;
                // Without a header the column gets a null child and keeps only its bottom spacing.
                if (header == null) {
                    inner = null;
                } else {
                    Object facebookEditText = TreeModelConverter.convert(header);

                    ComponentBuilderCBuilderShape1_0S0400000 googleMapComponentBuilder =
                            ItemComponentFactory.create(context);

                    googleMapComponentBuilder.ADY(facebookEditText);

                    // The row index is packed as the second parameter so that the impression case
                    // can find this story.
                    googleMapComponentBuilder.A1U(
                            ComponentHelper2.newEventHandler(
                                    context,
                                    97159907,
                                    new Object[] {context, Integer.valueOf(index)}));

                    inner = ContainerFactory.create(context);

                    /* Crop view using border radius values. */
                    int radius = DimensionUtil.dipToPixels(context.androidContext, 8);
                    int inset = DimensionUtil.dipToPixels(context.androidContext, 0);

                    googleMapComponentBuilder.A1O(new RoundRectOutlineProvider2(inset, radius));

                    googleMapComponentBuilder.A20(true);

                    inner.child(googleMapComponentBuilder);

                    // The outer container's outline is inset 2dp with an 8dp corner radius, so its
                    // 6.0 shadow elevation follows a rounded shape just inside the item's rounded
                    // crop.
                    int elevation = DimensionUtil.dipToPixels(context.androidContext, 8);
                    int offset = DimensionUtil.dipToPixels(context.androidContext, 2);

                    inner.outlineProvider(new RoundRectOutlineProvider2(offset, elevation));

                    inner.shadowElevation(6.0f);
                }

                column.child(inner);

                // Adds 10dp of space below each item's column.
                column.spacingDip(Edge.BOTTOM, 10.0f);

                builder.component(column);

                return builder.build();
        }

        return null;
    }

    @Override
    public final boolean isEquivalent(Object o) {
        // Delegates so that equivalence checks use the same prop comparison as equalsComponent.
        return equalsComponent((Section) o);
    }

    @Override
    public final boolean equalsComponent(Section o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Equality covers the stories, feed unit and scroll index. The injector is not compared,
        // so sections that differ only there count as equal.
        if (this.stories != null) {
            if (!this.stories.equals(((GroupEventsHScrollSection) o).stories)) {
                return false;
            }
        } else if (((GroupEventsHScrollSection) o).stories != null) {
            return false;
        }

        if (this.feedUnit != null) {
            if (!this.feedUnit.equals(((GroupEventsHScrollSection) o).feedUnit)) {
                return false;
            }
        } else if (((GroupEventsHScrollSection) o).feedUnit != null) {
            return false;
        }

        return this.scrollIndex == ((GroupEventsHScrollSection) o).scrollIndex;
    }
}
