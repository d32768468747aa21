/*
 * Lays out one card of a horizontally scrolling list of suggested groups, all wrapped in a
 * SuggestionCardComponent. The card holds a row with the group's title, subtitle, photo and a
 * cross button, then the suggested story card, an optional header line and an action button whose
 * label comes from JoinStateMapper. Every touch handler is created with EventHandlerFactory under
 * an integer id and routed back through dispatchOnEvent, which reads the props of the handler's
 * component and logs through GroupsDiscoverLogger. The only state is an AtomicBoolean made in
 * createInitialState and carried across instances by transferState, so the impression event is
 * logged at most once.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsMultiSuggestionsHscrollItemComponent extends LayoutComponent {

    /**
     * Caller context for every built child; its callingClassName is also given to ClickTracker in
     * the -301924039 handler.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("GroupsTabDiscoverMultiSuggestionsStoriesHscrollItemComponentSpec");
    public static final IconSize ICON_SIZE = IconSize.SIZE_24;

    /**
     * Position of the card in its list, passed to every logging call and to the hide callback.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventListeners storyAction;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 story;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public UnitLoggingData trackingData;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String environment;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String actionSource;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupsTabUnitCallSite;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String loggingData;

    /**
     * True shows either the header text or a placeholder of the same height; false adds no header.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showHeader;

    /**
     * Scoped provider from which every service is looked up by index; built once per instance from
     * the context's locator.
     */
    public ScopedProvider2 injector;

    /**
     * Holds the shared AtomicBoolean that marks whether the impression has already been logged.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public UpdateStateHolder impressionState;

    public GroupsMultiSuggestionsHscrollItemComponent(Context context) {
        super("GroupsTabDiscoverMultiSuggestionsStoriesHscrollItemComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(9, locator);
        // The holder exists from construction, and createInitialState later fills in its flag.
        impressionState = new UpdateStateHolder();
    }

    /**
     * Converts the story model into the edge type whose ADM().AFB(16) node feeds StoryHolder. A
     * null node yields null and a valid Tree is converted directly. An invalid Tree is first
     * copied into a tree builder, and the rebuilt result is reinterpreted as the edge type.
     */
    public static GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge toEdge(GSTModelShape1S0000000 node) {
        Object result = null;

        if (node == null) {
            return null;
        }

        if (node instanceof Tree && node.isValid()) {
            result = GraphQLConverter.convert(node, GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class, -74871936);
        } else {
            if (node != null) {
                if (node instanceof Tree) {
                    GSMBuilderShape0S0000000 tree = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getBuilder().newTreeBuilder("GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge", GSMBuilderShape0S0000000.class, 414837865, node);
                    result = tree;
                } else {
                    result = null;
                }
            }

            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GSMBuilderShape0S0000000) result).getResult(GSTModelShape1S0000000.class, 414837865);
            result = model.reinterpret(GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class, -74871936);
        }

        return (GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge) result;
    }

    @Override
    public final LayoutComponent onCreateLayout(LayoutContext context) {
        GSTModelShape1S0000000 story = this.story;
        VideoPlayerEventListeners storyAction = this.storyAction;
        String environment = this.environment;
        boolean showHeader = this.showHeader;
        ScopedProvider2 injector = this.injector;

        // ScreenConfig caps the card's width at the column width, and GatekeeperStore is handed to
        // the action button's handler.
        ScreenConfig config = (ScreenConfig) ServiceLocator2.getScoped(0, 24762, injector);
        GatekeeperStore store = (GatekeeperStore) ServiceLocator2.getScoped(3, 41501, injector);
        ComponentBuilderCBuilderShape4_0S0400000 factory = SuggestionCardComponent.create(context);

        ContainerBuilder root = ContainerFactory.create(context);
        root.setMaxWidth(config.getColumnWidth(context.baseContext));

        RowBuilder builder = RowComponent.create(context);
        ListItemBuilder layout = ListItemContainer.create(context);

        ListItemTitleBuilder title = ListItemTitle.create();
        // The title becomes null text when the story has no node or the node's A0f value is null,
        // and it is limited to one line like the subtitle.
        title.setText(StoryUtils.getStoryNode(story) != null && GSTModelShape0S0100000.A0f((ModelValue) StoryUtils.getStoryNode(story)) != null
                ? GSTModelShape0S0100000.A0f((ModelValue) StoryUtils.getStoryNode(story)) : null);
        title.setMaxLines(1);
        layout.setTitle(title);

        ListItemSubtitle subtitle = new ListItemSubtitle();
        subtitle.setText(GroupInfoPredicate.create(StoryUtils.getStoryNode(story), false));
        subtitle.setMaxLines(1);
        layout.setSubtitle(subtitle);

        ProfilePhotoBuilder photo = ProfilePhoto.create(context);
        String url;
        // A null URL here, or an empty one read below, falls back to the default group cover
        // drawable at the setUri call.
        if (StoryUtils.getStoryNode(story) != null && GSTModelShape0S0100000.A0E((ModelValue) StoryUtils.getStoryNode(story)) != null
                && GSTModelShape0S0100000.A0E((ModelValue) StoryUtils.getStoryNode(story)).AHs(500) != null) {
            url = story.AHd(1112).AHd(1734).A5G(61).A10(74).AHs(500);
        } else {
            url = null;
        }

        layout.setProfileImage(ProfileImageFactory.createProfileImage(photo.setUri(!StringUtil.isEmpty(url) ? Uri.parse(url) : UriUtil.resourceUri(R.drawable.groups_groupdefaultcoverphoto_a))
                .setActorMode(ActorMode.NON_ACTOR).setSize(PhotoSize.SIZE_60)));
        builder.addChild(layout.build(CALLER_CONTEXT));

        // The cross icon is a 40 by 40 target with 16 of padding on every side, a circular
        // background and a button role for accessibility. A tap runs handler 618860028, which
        // hides the suggestion.
        ClickableBuilder tracker = ClickableFactory.create(context);
        IconBuilder icon = Icon.create(context).setIconName(IconName.CROSS).setIconStyle(IconStyle.FILLED).setIconSize(ICON_SIZE).setColor(ColorUsage.TERTIARY_ICON);
        icon.setWidth(40.0F);
        icon.setHeight(40.0F);
        icon.setPadding(Edge.ALL, 16.0F);
        icon.setAccessibilityRole("android.widget.Button");
        icon.setMargin(Edge.RIGHT, 0.0F);
        builder.addChild(((BaseBuilder) tracker.setContent(icon.build(CALLER_CONTEXT))
                .setClickHandler(EventHandlerFactory.create(GroupsMultiSuggestionsHscrollItemComponent.class, context, 618860028, new Object[]{context}))
                .setContentDescription(context.getString(R.string.groups_hide_suggested_group))
                .setBackground(Background.create(context).setShape(ShapeType.CIRCULAR))).build());

        root.addChildBuilder(builder);

        // The story card is built by hand: bits 1 and 0 of the builder's bitset are set right
        // after the feed props and video listeners are assigned, and its click goes to handler
        // 514034898.
        ComponentBuilderCBuilderShape4_0S0400000 study = new ComponentBuilderCBuilderShape4_0S0400000(257);
        ComponentBuilderCBuilderShape4_0S0400000.A47(study, context, new StoryCardComponent(context.baseContext));
        // Requires a non-null story, since toEdge returns null for null and its result is
        // dereferenced at once.
        StoryHolder holder = StoryHolder.create(story).setNode(toEdge(story).ADM().AFB(16));
        ((StoryCardComponent) study.A03).feedProps = holder;
        ((BitSet) study.A00).set(1);
        ((StoryCardComponent) study.A03).videoListeners = storyAction;
        ((BitSet) study.A00).set(0);
        LayoutEventHandler handler2 = EventHandlerFactory.create(GroupsMultiSuggestionsHscrollItemComponent.class, context, 514034898, new Object[]{context});
        ((StoryCardComponent) study.A03).clickHandler = handler2;
        root.addChildBuilder(study);

        LayoutComponent component;
        // With showHeader false, component stays null, and that null is what gets passed to
        // root.addChild.
        if (showHeader) {
            TextBuilder headerText = HeaderTextFactory.create(context, story.AHd(1112).AHd(285));
            if (headerText != null) {
                // A real header is inset by the first spacing value and padded 16 on top, the same
                // top padding the placeholder uses.
                headerText.setInset(Edge.HORIZONTAL, Spacing.of(IntegerValues.FIRST));
                headerText.setPadding(Edge.TOP, 16.0F);
                component = headerText.build(CALLER_CONTEXT);
            } else {
                // Without a header text, an empty text is measured to reserve the header's space.
                RowBuilder placeholderRow = RowComponent.create(context);
                CallerContext callerContext = CALLER_CONTEXT;
                MeasuredSize size = new MeasuredSize();
                TextBuilder emptyText = TextFactory.create(context);
                Preconditions6.checkNotNull("Text");
                Integer sizeVariant = IntegerValues.FIRST;
                TypographySpec typography = TypographySpec.of("Text", sizeVariant);
                Preconditions6.checkNotNull(typography);
                emptyText.typography = typography;
                TextBuilder styledText = emptyText.setSizeVariant(sizeVariant);
                Integer colorVariant = IntegerValues.SECOND;
                Preconditions6.checkNotNull(colorVariant);
                styledText.colorVariant = colorVariant;
                Preconditions6.checkNotNull(callerContext);
                styledText.callerContext = callerContext;
                LayoutComponent emptyComponent = styledText.setTextSpans(ImmutableList.of(new TextSpan(TextContent.of("")))).build(callerContext);
                // Measuring the empty text with the header's own size spec gives the height one
                // empty line of that typography needs, and the placeholder row takes that height.
                int sizeSpec = HeaderTextFactory.sizeSpec;
                emptyComponent.measure(context, sizeSpec, sizeSpec, size);
                placeholderRow.setHeight(size.height);
                placeholderRow.setEdgePadding(Edge.TOP, 16.0F);
                component = placeholderRow.component;
            }
        } else {
            component = null;
        }
        root.addChild(component);

        // JoinStateMapper picks the label resource from the node's A0t value, which is null when
        // the story has no node. The same value configures SuggestionActionHandler, and a tap goes
        // to handler -550969505.
        ActionButtonBuilder button = ActionButton.create(context);
        button.setText(context.getAndroidContext()
                .getString(JoinStateMapper.labelFor(StoryUtils.getStoryNode(story) != null && ((GSTModelShape0S0100000) StoryUtils.getStoryNode(story)).A0t() != null
                        ? ((GSTModelShape0S0100000) StoryUtils.getStoryNode(story)).A0t() : null)));
        button.setOnClick(EventHandlerFactory.create(GroupsMultiSuggestionsHscrollItemComponent.class, context, -550969505, new Object[]{context}));
        button.setHandler(SuggestionActionHandler.create(store, environment,
                StoryUtils.getStoryNode(story) != null && ((GSTModelShape0S0100000) StoryUtils.getStoryNode(story)).A0t() != null
                        ? ((GSTModelShape0S0100000) StoryUtils.getStoryNode(story)).A0t() : null));
        button.setPadding(Edge.HORIZONTAL, Spacing.of(IntegerValues.FIRST));
        button.setPadding(Edge.TOP, 16.0F);
        button.setPadding(Edge.BOTTOM, 16.0F);
        root.addChild(button.build(CALLER_CONTEXT));

        // A click on the root routes to -315481926, the case that logs the impression.
        root.setClickHandler(EventHandlerFactory.create(GroupsMultiSuggestionsHscrollItemComponent.class, context, -315481926, new Object[]{context}));

        // The root becomes the card's content, long press routes to 71235917, and the ADO call
        // with 0 registers -301924039. RequiredProps.check then tests the card builder's two
        // required props against its bitset before the component is returned.
        factory.ADM(root.component);
        LayoutEventHandler handler4 = EventHandlerFactory.create(GroupsMultiSuggestionsHscrollItemComponent.class, context, 71235917, new Object[]{context});
        ((SuggestionCardComponent) factory.A03).longPressHandler = handler4;
        factory.ADO(EventHandlerFactory.create(GroupsMultiSuggestionsHscrollItemComponent.class, context, -301924039, new Object[]{context}), 0);
        RequiredProps.check(2, (BitSet) factory.A00, (String[]) factory.A01);

        return (SuggestionCardComponent) factory.A03;
    }

    @Override
    public final void createInitialState(LayoutContext context) {
        // Starts each new state with the impression flag cleared.
        StateValue holder = new SimpleStateValue();
        holder.set(new AtomicBoolean(false));
        impressionState.updatePending = (AtomicBoolean) holder.value;
    }

    @Override
    public final void transferState(StateContainer from, StateContainer to) {
        // The AtomicBoolean reference itself is shared, not copied. A flag set through either
        // container is seen by both, so the impression is not logged again after the transfer.
        UpdateStateHolder holder = (UpdateStateHolder) from;
        ((UpdateStateHolder) to).updatePending = holder.updatePending;
    }

    @Override
    public final StateContainer getStateContainer() {
        return impressionState;
    }

    @Override
    public final Object dispatchOnEvent(LayoutEventHandler handler, Object obj) {
        // Each case id matches one created with EventHandlerFactory in onCreateLayout, except
        // -1048037474, which forwards the event with the stored context. Props come from
        // handler.component, while services come from this instance's injector. Every path returns
        // null except the long-press case.
        switch (handler.id) {
            case -1048037474:
                EventHandlerFactory.dispatchEvent((LayoutContext) handler.args[0], (DispatchedEvent) obj);
                return null;

            // Action button tap: records the tab call site and logging data on the group info card
            // handler, then lets SuggestionActionHandler act on the tapped view for the story
            // node.
            case -550969505: {
                ViewEvent view = (ViewEvent) obj;
                ComponentInstance inst = handler.component;
                LayoutContext context = (LayoutContext) handler.args[0];
                View click = view.view;
                GroupsMultiSuggestionsHscrollItemComponent component = (GroupsMultiSuggestionsHscrollItemComponent) inst;
                int position = component.position;
                GSTModelShape1S0000000 shape = component.story;
                UnitLoggingData callback = component.trackingData;
                String logging = component.loggingData;
                String env = component.environment;
                String tab = component.groupsTabUnitCallSite;
                ScopedProvider2 injector = this.injector;
                GroupInfoCardHandler card = (GroupInfoCardHandler) ServiceLocator2.getScoped(5, 41801, injector);
                SuggestionActionHandler action = (SuggestionActionHandler) ServiceLocator2.getScoped(4, 41771, injector);
                card.record(tab, logging);
                action.unitDelegate(context, click, callback, position, null, env, StoryUtils.getStoryNode(shape));
                return null;
            }

            // getAndSet returns the previous value. The first call flips the flag from false and
            // logs; later calls see true and fall out of the switch to return null.
            case -315481926: {
                GroupsMultiSuggestionsHscrollItemComponent component = (GroupsMultiSuggestionsHscrollItemComponent) handler.component;
                GSTModelShape1S0000000 shape = component.story;
                UnitLoggingData callback = component.trackingData;
                int position = component.position;
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getScoped(2, 41739, injector);
                // The impression is logged only once per state.
                if (!component.impressionState.updatePending.getAndSet(true)) {
                    logger.logEvent(callback, StoryUtils.getStoryId(shape), null, position, "impression", "group", shape.AHd(1112).AHd(1734).AHs(199));
                    return null;
                }
                break;
            }

            // Records the call site, logs a "click" on "group" for the story id, then gives the
            // id, environment and caller class name to ClickTracker.
            case -301924039: {
                GroupsMultiSuggestionsHscrollItemComponent component = (GroupsMultiSuggestionsHscrollItemComponent) handler.component;
                GSTModelShape1S0000000 shape = component.story;
                UnitLoggingData callback = component.trackingData;
                String logging = component.loggingData;
                String env = component.environment;
                int position = component.position;
                String tab = component.groupsTabUnitCallSite;
                ScopedProvider2 injector = this.injector;
                ClickTracker action = (ClickTracker) ServiceLocator2.getScoped(1, 41261, injector);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getScoped(7, 41739, injector);
                ((GroupInfoCardHandler) ServiceLocator2.getScoped(5, 41801, injector)).record(tab, logging);
                logger.logEvent(callback, StoryUtils.getStoryId(shape), null, position, "click", "group", shape.AHd(1112).AHd(1734).AHs(199));
                action.track(StoryUtils.getStoryId(shape), env, CALLER_CONTEXT.callingClassName);
                return null;
            }

            // Long press: logs "long_press" and opens SuggestionDetailLauncher for the story; this
            // is the only case that returns true.
            case 71235917: {
                ComponentInstance inst = handler.component;
                LayoutContext context = (LayoutContext) handler.args[0];
                GroupsMultiSuggestionsHscrollItemComponent component = (GroupsMultiSuggestionsHscrollItemComponent) inst;
                GSTModelShape1S0000000 shape = component.story;
                UnitLoggingData callback = component.trackingData;
                String tab = component.groupsTabUnitCallSite;
                String logging = component.loggingData;
                int position = component.position;
                ScopedProvider2 injector = this.injector;
                SuggestionShareHandler share = (SuggestionShareHandler) ServiceLocator2.getScoped(6, 41802, injector);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getScoped(2, 41739, injector);
                ((GroupInfoCardHandler) ServiceLocator2.getScoped(5, 41801, injector)).record(tab, logging);
                logger.logEvent(callback, StoryUtils.getStoryId(shape), null, position, "long_press", "group", shape.AHd(1112).AHd(1734).AHs(199));
                SuggestionDetailLauncher.launch(context, share, logger, StoryUtils.getStoryId(shape), position, callback, null);
                return true;
            }

            // Story card tap: logs "click" on "group_story" with actionSource in the id slot.
            // StoryClickHandler then logs the click with a holder rebuilt through toEdge, as in
            // onCreateLayout.
            case 514034898: {
                ViewEvent view = (ViewEvent) obj;
                ComponentInstance inst = handler.component;
                View click = view.view;
                GroupsMultiSuggestionsHscrollItemComponent component = (GroupsMultiSuggestionsHscrollItemComponent) inst;
                GSTModelShape1S0000000 shape = component.story;
                UnitLoggingData callback = component.trackingData;
                String call = component.actionSource;
                int position = component.position;
                String logging = component.loggingData;
                String tab = component.groupsTabUnitCallSite;
                ScopedProvider2 injector = this.injector;
                StoryClickHandler click2 = (StoryClickHandler) ServiceLocator2.getScoped(8, 33666, injector);
                GroupInfoCardHandler card = (GroupInfoCardHandler) ServiceLocator2.getScoped(5, 41801, injector);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getScoped(7, 41739, injector);
                card.record(tab, logging);
                logger.logEvent(callback, call, null, position, "click", "group_story", shape.AHd(1112).AHd(1734).AHs(199));
                click2.logStoryClick(StoryHolder.create(shape).setNode(toEdge(shape).ADM().AFB(16)), click, SpanType.HSCROLL_GROUP_MULTI_GYSJ_PLUS_STORY_CARD);
                return null;
            }

            // Cross tap: asks the share handler to hide the story. HideSuggestionCallback logs
            // "xout" and notifies that same handler only when hiding succeeds.
            case 618860028: {
                ComponentInstance inst = handler.component;
                LayoutContext context = (LayoutContext) handler.args[0];
                GroupsMultiSuggestionsHscrollItemComponent component = (GroupsMultiSuggestionsHscrollItemComponent) inst;
                int position = component.position;
                UnitLoggingData callback = component.trackingData;
                String logging = component.loggingData;
                GSTModelShape1S0000000 shape = component.story;
                String tab = component.groupsTabUnitCallSite;
                ScopedProvider2 injector = this.injector;
                SuggestionShareHandler share = (SuggestionShareHandler) ServiceLocator2.getScoped(6, 41802, injector);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getScoped(2, 41739, injector);
                ((GroupInfoCardHandler) ServiceLocator2.getScoped(5, 41801, injector)).record(tab, logging);
                String call2 = StoryUtils.getStoryId(shape);
                share.hide(context, call2, new HideSuggestionCallback(logger, callback, call2, position, share));
                return null;
            }

            default:
                break;
        }

        return null;
    }

    /**
     * Declares that this component has state, which backs the impression flag.
     */
    @Override
    public final boolean hasState() {
        return true;
    }
}
