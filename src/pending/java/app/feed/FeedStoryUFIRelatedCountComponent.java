/*
 * Builds a row that shows a formatted related-posts count label followed by an icon, and routes
 * its click and visible events through AYf by handler id. A click launches the story permalink
 * with its surface type, then logs a tap event when the story has an id. The first visible event
 * logs an impression and posts a state update that sets hidden, so later visible events skip
 * logging. State moves between containers through A13. shouldShowRelatedCount is a separate static
 * test on a story and a config flag.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.communityview.logging.CommunityViewActionsBaseLogger;
import com.facebook.feed.ui.launcher.PermalinkLauncher;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

/**
 * "Related posts" count row on a story. A click opens the permalink. The first visible event logs
 * one impression, then hidden blocks any more.
 */
public final class FeedStoryUFIRelatedCountComponent extends Component {
    /**
     * Number shown in the label after it passes through the count formatter in A10.
     */
    @Comparable(type = 3)
    public int count;

    /**
     * Holder whose item is cast to GraphQLStory on click. It supplies the permalink target, its
     * tracking codes and the story id for the tap log.
     */
    @Comparable(type = 13)
    public StoryHolder feedUnit;

    /**
     * Read by both handlers. The click path replaces null or UNKNOWN with FEED, while the
     * impression path passes it to getLogSurface unchanged, so a null value logs surface UNKNOWN
     * there.
     */
    @Comparable(type = 13)
    public AttachmentType surfaceType;

    /**
     * Passed unchanged to the RelatedPostsComponent child.
     */
    @Comparable(type = 13)
    public RelatedPosts relatedPosts;

    /**
     * Used only by the impression log. A null or empty value means no impression is logged and
     * hidden stays false.
     */
    @Comparable(type = 13)
    public String storyId;

    /**
     * Each instance gets its own provider over the context's injector. The formatter, permalink
     * launcher and logger provider are all fetched from it.
     */
    public ScopedProvider2 injector;

    /**
     * Holds the hidden flag that stops repeat impression logs. A1B exposes this container.
     */
    @Comparable(type = 14)
    public RelatedCountState state;

    @Override
    public final StateContainer A1B() {
        return this.state;
    }

    public FeedStoryUFIRelatedCountComponent(Context context) {
        super("FeedStoryUFIRelatedCountComponent");
        InjectorContext contextInjector = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(3, contextInjector);
        this.state = new RelatedCountState();
    }

    @Override
    public final void A12(ComponentContext componentContext) {
        // Sets the initial state so that hidden starts false and the first visible event can log.
        // If the updater's value were null, hidden would keep its field default.
        StateUpdater stateUpdater = new DefaultStateUpdater();
        stateUpdater.set(false);
        Object obj = stateUpdater.value;
        if (obj != null) {
            this.state.hidden = ((Boolean) obj).booleanValue();
        }
    }

    /**
     * Copies only hidden from the first container into the second. The visible handler uses this
     * to take a snapshot of the current state before reading it.
     */
    @Override
    public final void A13(StateContainer stateContainer, StateContainer stateContainer2) {
        ((RelatedCountState) stateContainer2).hidden = ((RelatedCountState) stateContainer).hidden;
    }

    @Override
    public final Component A10(ComponentContext componentContext) {
        int i = this.count;
        RelatedPosts relatedPosts2 = this.relatedPosts;
        // The count is formatted first, then put into the label text.
        String string = componentContext.A0E(R.string.pills_blingbar_related_posts, ((CountFormatter) ServiceLocator2.getInstance(1, 16679, this.injector)).format(i));
        // Row children are added in order, so the label comes first and the icon after it.
        RowBuilder rowBuilder = Row.create(componentContext);
        Class<FeedStoryUFIRelatedCountComponent> cls = FeedStoryUFIRelatedCountComponent.class;
        // The visible event handler logs the impression. See the 1773869007 case in AYf.
        rowBuilder.visibleHandler(EventHandlerFactory.newEventHandler(cls, componentContext, 1773869007, new Object[]{componentContext}));
        ComponentBuilderCBuilderShape3_0S0400000 relatedPostsBuilder = RelatedPostsComponent.create(componentContext);
        // The same label string goes to both setters of the related-posts builder.
        relatedPostsBuilder.ADT(string);
        relatedPostsBuilder.ACV(string);
        ((RelatedPostsComponent) relatedPostsBuilder.A00).relatedPosts = relatedPosts2;
        rowBuilder.childComponent(relatedPostsBuilder.ACm());
        ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = AdminIconComponent.create(componentContext);
        iconBuilder.ACb(R.drawable.facebook_color_icons_2_0_related_conversations_16, 9);
        iconBuilder.A1f(YogaEdge.START, 4.0f);
        rowBuilder.childComponent((AdminIconComponent) iconBuilder.A01);
        // A click opens the permalink and logs a tap. See the -697345828 case in AYf.
        rowBuilder.clickHandler(EventHandlerFactory.newEventHandler(cls, componentContext, -697345828, new Object[]{componentContext}));
        return rowBuilder.component;
    }

    @Override
    public final Object AYf(EventHandler eventHandler, Object obj) {
        // The id chooses the branch. -1048037474 forwards error events, and an id that matches no
        // branch falls through to return null.
        int i = eventHandler.A01;
        if (i == -1048037474) {
            EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.A02[0], (ComponentEvent) obj);
            return null;
        } else if (i == -697345828) {
            ViewEvent viewEvent = (ViewEvent) obj;
            ComponentInstance componentInstance = eventHandler.A00;
            View view = viewEvent.view;
            // Props come from the component stored in the handler, while the injector below comes
            // from this.
            FeedStoryUFIRelatedCountComponent feedStoryUFIRelatedCountComponent = (FeedStoryUFIRelatedCountComponent) componentInstance;
            StoryHolder feedProps = feedStoryUFIRelatedCountComponent.feedUnit;
            AttachmentType attachmentType = feedStoryUFIRelatedCountComponent.surfaceType;
            ScopedProvider2 injectionContext = this.injector;
            PermalinkLauncher permalinkLauncher = (PermalinkLauncher) ServiceLocator2.getInstance(2, 25788, injectionContext);
            CommunityViewLoggerProvider communityViewLoggerProvider = (CommunityViewLoggerProvider) ServiceLocator2.getInstance(0, 33384, injectionContext);
            // A null or UNKNOWN surface type becomes FEED. That value is used both for the
            // permalink and for the log surface.
            if (attachmentType == null || attachmentType == AttachmentType.UNKNOWN) {
                attachmentType = AttachmentType.FEED;
            }
            // Navigation happens before any logging, so the permalink opens even when the story id
            // is empty and no tap is logged.
            permalinkLauncher.launch(feedProps, null, attachmentType, StoryCheck.getTrackingCodes((GraphQLStory) feedProps.item), null, null, view, 21, 0, "native_newsfeed");
            GraphQLStory graphQLStory = (GraphQLStory) feedProps.item;
            // The tap is logged only when the story has a non-empty id. This id comes from
            // feedUnit, while the impression uses the storyId prop.
            if (!TextUtils.isEmpty(graphQLStory.getStoryId())) {
                String relatedStoryId = graphQLStory.getStoryId();
                // The logger is fetched from the logger provider's injector on each tap rather
                // than held in a field.
                CommunityViewActionsBaseLogger communityViewActionsBaseLogger = (CommunityViewActionsBaseLogger) ServiceLocator2.getInstance(0, 33383, communityViewLoggerProvider.injector);
                LogEventBuilder logEventBuilder = new LogEventBuilder();
                logEventBuilder.eventName = "cv_bling_bar_entrypoint_tapped";
                logEventBuilder.action = LogAction.CLICK;
                logEventBuilder.metric = "cv_count";
                logEventBuilder.surface = getLogSurface(attachmentType);
                // getLogSurface returns a LogSurface constant on every path, so this check passes.
                // Each field that is set has its name recorded in setFields.
                Preconditions6.checkNotNull(logEventBuilder.surface, "surface");
                logEventBuilder.setFields.add("surface");
                logEventBuilder.mechanism = LogMechanism.UNKNOWN;
                Preconditions6.checkNotNull(logEventBuilder.mechanism, "mechanism");
                logEventBuilder.setFields.add("mechanism");
                logEventBuilder.storyId = relatedStoryId;
                communityViewActionsBaseLogger.log(new CommunityViewLogEvent(logEventBuilder));
            }
        } else if (i == 1773869007) {
            ComponentInstance componentInstance2 = eventHandler.A00;
            ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
            FeedStoryUFIRelatedCountComponent feedStoryUFIRelatedCountComponent2 = (FeedStoryUFIRelatedCountComponent) componentInstance2;
            RelatedCountState relatedCountState = new RelatedCountState();
            // The state is copied into a fresh container and read from there, so this check does
            // not change the component's own state.
            A13(feedStoryUFIRelatedCountComponent2.state, relatedCountState);
            componentContext.A0J(relatedCountState);
            // Unlike the click path, this reads the storyId prop and the raw surface type, with no
            // FEED fallback.
            String str2 = feedStoryUFIRelatedCountComponent2.storyId;
            AttachmentType attachmentType2 = feedStoryUFIRelatedCountComponent2.surfaceType;
            CommunityViewLoggerProvider communityViewLoggerProvider2 = (CommunityViewLoggerProvider) ServiceLocator2.getInstance(0, 33384, this.injector);
            // Logs only once: the state update below sets hidden to true. An empty storyId skips
            // logging and leaves hidden false.
            if (!relatedCountState.hidden && !TextUtils.isEmpty(str2)) {
                CommunityViewActionsBaseLogger communityViewActionsBaseLogger2 = (CommunityViewActionsBaseLogger) ServiceLocator2.getInstance(0, 33383, communityViewLoggerProvider2.injector);
                LogEventBuilder logEventBuilder2 = new LogEventBuilder();
                logEventBuilder2.eventName = "cv_bling_bar_entrypoint_impression";
                logEventBuilder2.sampleRate = EnumConstants.SECOND;
                Preconditions6.checkNotNull(logEventBuilder2.sampleRate, "sampleRate");
                logEventBuilder2.setFields.add("sampleRate");
                logEventBuilder2.action = LogAction.VIEW;
                logEventBuilder2.metric = "cv_count";
                logEventBuilder2.surface = getLogSurface(attachmentType2);
                Preconditions6.checkNotNull(logEventBuilder2.surface, "surface");
                logEventBuilder2.setFields.add("surface");
                logEventBuilder2.mechanism = LogMechanism.UNKNOWN;
                Preconditions6.checkNotNull(logEventBuilder2.mechanism, "mechanism");
                logEventBuilder2.setFields.add("mechanism");
                logEventBuilder2.storyId = str2;
                communityViewActionsBaseLogger2.log(new CommunityViewLogEvent(logEventBuilder2));
                // The update is posted only when A04 is set. Without it hidden stays false, and
                // later visible events log again.
                if (componentContext.componentScope != null) {
                    componentContext.A0G(new StateUpdate(Integer.MIN_VALUE, true));
                }
            }
        }
        // Every branch ends here with null, because the handlers return no value.
        return null;
    }

    /**
     * Matches on ordinal(), so reordering or inserting AttachmentType constants changes this
     * mapping. Null and any ordinal not listed give UNKNOWN.
     */
    public static LogSurface getLogSurface(AttachmentType attachmentType) {
        if (attachmentType != null) {
            // Example: an ordinal of 28 gives NEWSFEED and 41 gives GROUP. Ordinals 44 and 45 fall
            // between the GROUP cases and give UNKNOWN.
            switch (attachmentType.ordinal()) {
                case 17:
                case 40:
                case 41:
                case 42:
                case 43:
                case 46:
                    return LogSurface.GROUP;
                case 24:
                    return LogSurface.EVENT;
                case 28:
                    return LogSurface.NEWSFEED;
                case 56:
                case 64:
                    return LogSurface.PROFILE;
                case 61:
                    return LogSurface.NOTIFICATION;
                case 65:
                case 66:
                    return LogSurface.PAGE;
                case 105:
                case 107:
                    return LogSurface.WATCH;
            }
        }
        return LogSurface.UNKNOWN;
    }

    @Override
    public final boolean A15() {
        return true;
    }

    /**
     * Builds a fresh component on the context's Android context and binds it to a new builder.
     * Props are then set through the returned builder.
     */
    public static ComponentBuilderCBuilderShape3_0S0400000 create(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(250);
        ComponentBuilderCBuilderShape3_0S0400000.A44(builder, componentContext, new FeedStoryUFIRelatedCountComponent(componentContext.androidContext));
        return builder;
    }

    /**
     * Shown only for a non-null, unrestricted story whose related content has a total count above
     * zero, and only when the config flag is on.
     */
    public static boolean shouldShowRelatedCount(GraphQLStory graphQLStory, GatekeeperStore mobileConfig) {
        // Checks run left to right and stop at the first failure, so the null test guards the
        // later calls and the config flag is read only for an eligible story. Example: a story
        // whose related content has a total count of 0 returns false without reading the flag.
        if (graphQLStory == null || graphQLStory.isRestricted() || graphQLStory.getRelatedContent() == null || graphQLStory.getRelatedContent().getTotalCount() <= 0 || !mobileConfig.getBoolean(284842231074899L)) {
            return false;
        }
        return true;
    }
}
