/*
 * Renders the inline comment composer under a feed story. On a tap it logs the tap and opens the
 * story's feedback inline through the feed source or, failing that, as a flyout. render lays out
 * the composer subtree, an InlineCommentComposerBubbleComponent and, when the story has comment
 * options, a ComposerCommentComponent, then registers handlers that return to onEvent by event
 * type. Both click types end in logAndOpenFeedback. The visible type queues a type 1 update that
 * InlineCommentComposerState.update applies to canViewerComment. initState creates the state,
 * copyState carries it and makeShallowCopy resets it.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InlineCommentComposerComponent extends Component {

    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("InlineCommentComposerComponentSpec");
    /**
     * Default for callerContext when the parent sets none. It is passed to the composer subtree
     * and to the comment component.
     */
    public static final CallerContext DEFAULT_CALLER_CONTEXT = CALLER_CONTEXT;

    @Comparable(type = 13)
    public CallerContext callerContext = DEFAULT_CALLER_CONTEXT;

    @Comparable(type = 13)
    public FeedSourceData feedbackContext;
    /**
     * Service scope built in the constructor. render and the click cases of onEvent resolve their
     * services from it.
     */
    public ScopedProvider2 scope;

    /**
     * Per-instance state; makeShallowCopy gives each copy its own container instead of sharing
     * this one.
     */
    @Comparable(type = 14)
    public InlineCommentComposerState state;

    /**
     * LogContext3 read from the parent's tree props. initState wraps it under this component's
     * name into state.storyRef.
     */
    @Comparable(type = 13)
    public LogContext3 storyRef;

    @Comparable(type = 13)
    public StoryHolder storyProps;

    // Logs the dwell tap, then opens the feedback surface inline or falls back to the flyout.
    public static void logAndOpenFeedback(StoryHolder storyHolder, FeedSourceData feedSourceData, FeedListTracker feedListTracker, SponsorCheck sponsorCheck, ViewAnimator2 viewAnimator, AnalyticsLogger analyticsLogger, FeedStoryPolicy feedStoryPolicy, FeedGates feedGates, DwellFlags dwellFlags, PerfLogger3 perfLogger, LogContext3 logContext3, View anchorView, int entFbStoryPosition) {
        // storyState supplies the list position for the view log and is passed to canRender and
        // createParams.
        AdStoryState storyState = feedSourceData.getStoryState();
        // The feed list view is logged only when a log context exists; a null context skips just
        // this log.
        if (logContext3 != null) {
            feedListTracker.logFeedListView(storyHolder, storyState.getPosition(), logContext3);
        }
        // storyWasHidden needs all three conditions: a gate read through the policy's own scope, a
        // GraphQLStory with a non-null inform token, and the story failing
        // feedStoryPolicy.isEligible.
        boolean storyWasHidden = (((FeedGates) ServiceLocator2.getService(5, 24723, feedStoryPolicy.scopedProvider)).reader.getBoolean(284442799771440L)) && (storyHolder != null && (storyHolder.story instanceof GraphQLStory) && ((GraphQLStory) storyHolder.story).getInformToken() != null) && !feedStoryPolicy.isEligible(storyHolder);
        // This type goes to createParams and openFlyout. Trace: not hidden gives 7. Hidden with
        // the second gate on gives 17 when the inform token is in dwellFlags.store, and 16
        // otherwise. Hidden with that gate off gives 16.
        int defaultType = 7;
        if (storyWasHidden && feedGates.reader.getBoolean(284442799312685L)) {
            String storyId = ((GraphQLStory) storyHolder.story).getInformToken();
            defaultType = (storyId == null ? false : dwellFlags.store.contains(storyId)) ? 17 : 16;
        } else if (storyWasHidden) {
            defaultType = 16;
        }
        String entFbInformToken = ((GraphQLStory) storyHolder.story).getInformToken();
        // True when the policy accepts the story or the story is not dwell-eligible under
        // feedGates. It is only logged and does not choose the path.
        boolean isEligibleStory = feedStoryPolicy.isEligible(storyHolder) || !FeedRules.isDwellEligible(storyHolder, feedGates);
        String entFbSponsoredImpressionTrackingData = ((GraphQLStory) storyHolder.story).getSponsoredImpressionTrackingData();
        // The dwell-tap event is built only when the story has an inform token, and is written
        // only if sampled. It records the token, isEligibleStory and the sponsored impression
        // data.
        if (entFbInformToken != null) {
            USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsLogger.logger.newEvent("inline_composer_on_dwell_tapped"));
            if (event.isSampled()) {
                USLEBaseShape0S0000000 withToken = event.withString(entFbInformToken, 397);
                withToken.withBoolean(isEligibleStory, 27);
                withToken.withString(entFbSponsoredImpressionTrackingData, 429);
                withToken.log();
            }
        }
        FeedSourceDataImpl feedSource = (FeedSourceDataImpl) feedSourceData;
        // canRender and render take the sponsor-wrapped story, while the logging params and the
        // flyout use the original holder.
        StoryHolder wrapped = sponsorCheck.wrapStory((GraphQLStory) storyHolder.story);
        int opened = 0;
        // opened becomes 1 only when the feed source renders the feedback inline, with the logging
        // params and the COMMENT_COMPOSER entry point. Otherwise a perf point is marked and the
        // flyout opens at anchorView.
        if (feedSource.canRender(wrapped, storyState)) {
            FeedbackLoggingParams entFbCreateParams = viewAnimator.createParams(storyHolder, storyState, null, defaultType, null).build();
            opened = 1;
            feedSource.render(wrapped, ImmutableMap.of(FeedbackExtras.FEEDBACK_LOGGING_PARAMS, entFbCreateParams, FeedbackExtras.ENTRY_POINT_PARAMS, VideoActionBarType.COMMENT_COMPOSER));
        }
        if (opened == 0) {
            perfLogger.markPoint("story_feedback_flyout");
            viewAnimator.openFlyout(storyHolder, feedSourceData.getStoryState(), anchorView, defaultType, entFbStoryPosition, null);
        }
    }

    public InlineCommentComposerComponent(Context context) {
        super("InlineCommentComposerComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.scope = new ScopedProvider2(15, serviceLocator);
        // Fresh state container; initState fills its fields.
        this.state = new InlineCommentComposerState();
    }

    @Override
    public final TreeProps2 attachState(ComponentContext2 context, TreeProps2 container) {
        TreeProps2 attachedState = TreeProps2.copy(container);
        // Passes the wrapped context from state, not the raw prop, to descendants through a copy
        // of the parent's tree props.
        attachedState.put(LogContext3.class, this.state.storyRef);
        return attachedState;
    }

    @Override
    public final void initState(ComponentContext2 context) {
        StateHolder2 storyRefHolder = new StateHolderImpl();
        StateHolder2 canViewerCommentHolder = new StateHolderImpl();
        StateHolder2 dwellFlagHolder = new StateHolderImpl();
        VideoFeatureGates videoFeatureGates = (VideoFeatureGates) ServiceLocator2.getService(0, 34089, this.scope);
        storyRefHolder.set(LogContext3.create(this.storyRef, "InlineCommentComposerComponent"));
        // canViewerComment starts from the video gate's isSurveyEnabled, and dwellFlag starts as a
        // false AtomicBoolean. A null holder value leaves that state field unchanged.
        canViewerCommentHolder.set(videoFeatureGates.isSurveyEnabled());
        dwellFlagHolder.set(new AtomicBoolean(false));
        Object storyRefValue = storyRefHolder.value;
        if (storyRefValue != null) {
            this.state.storyRef = (LogContext3) storyRefValue;
        }
        Object canViewerCommentValue = canViewerCommentHolder.value;
        if (canViewerCommentValue != null) {
            this.state.canViewerComment = ((Boolean) canViewerCommentValue).booleanValue();
        }
        Object dwellFlagValue = dwellFlagHolder.value;
        if (dwellFlagValue != null) {
            this.state.dwellFlag = (AtomicBoolean) dwellFlagValue;
        }
    }

    @Override
    public final void copyState(StateContainer2 fromState, StateContainer2 toState) {
        InlineCommentComposerState from = (InlineCommentComposerState) fromState;
        InlineCommentComposerState to = (InlineCommentComposerState) toState;
        // Copies references, so both containers share one dwellFlag AtomicBoolean and one
        // LogContext3.
        to.canViewerComment = from.canViewerComment;
        to.dwellFlag = from.dwellFlag;
        to.storyRef = from.storyRef;
    }

    @Override
    public final void readProps(TreeProps2 container) {
        // A null container leaves storyRef as it was.
        if (container == null) {
            return;
        }
        container.get(SurfaceTreeProp.class);
        this.storyRef = (LogContext3) container.get(LogContext3.class);
    }

    @Override
    public final Component makeShallowCopy() {
        // Gives the copy a new, empty InlineCommentComposerState, so state updates on the copy do
        // not change this instance's container.
        InlineCommentComposerComponent m = (InlineCommentComposerComponent) super.makeShallowCopy();
        m.state = new InlineCommentComposerState();
        return m;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object eventState) {
        LogContext3 storyRef;
        StoryHolder storyProps;
        FeedSourceData feedbackContext;
        FeedListTracker feedListTracker;
        SponsorCheck sponsorCheck;
        ViewAnimator2 viewAnimator;
        AnalyticsLogger analyticsLogger;
        FeedStoryPolicy feedStoryPolicy;
        FeedGates feedGates;
        DwellFlags dwellFlags;
        PerfLogger3 perfLogger;
        View anchorView;
        int entFbStoryPosition;
        // Event types match the ids passed to newEventHandler in render: -1351902487 is the column
        // click, -213476428 the bubble click and 1803022739 the visible event. -1048037474 is
        // forwarded to markerEventDispatch, and unknown types return null.
        switch (event.type) {
            case -1351902487: {
                ViewEvent viewEvent = (ViewEvent) eventState;
                Object[] params = event.params;
                anchorView = viewEvent.view;
                // render puts 1 at params[2], so a column click always passes position 1.
                entFbStoryPosition = ((Integer) params[2]).intValue();
                // Props and state come from event.instance, the component that registered the
                // handler, while services come from this component's scope.
                InlineCommentComposerComponent instance = (InlineCommentComposerComponent) event.instance;
                storyProps = instance.storyProps;
                feedbackContext = instance.feedbackContext;
                ScopedProvider2 provider = this.scope;
                feedListTracker = (FeedListTracker) ServiceLocator2.getService(14, 25880, provider);
                sponsorCheck = (SponsorCheck) ServiceLocator2.getService(4, 17032, provider);
                viewAnimator = (ViewAnimator2) ServiceLocator2.getService(3, 25780, provider);
                analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(6, 24720, provider);
                feedStoryPolicy = (FeedStoryPolicy) ServiceLocator2.getService(2, 25803, provider);
                feedGates = (FeedGates) ServiceLocator2.getService(7, 24723, provider);
                dwellFlags = (DwellFlags) ServiceLocator2.getService(8, 24724, provider);
                perfLogger = (PerfLogger3) ServiceLocator2.getService(12, 17432, provider);
                storyRef = instance.state.storyRef;
                break;
            }
            case -1048037474:
                ComponentEventDispatcher.markerEventDispatch((ComponentContext2) event.params[0], (MarkerEvent) eventState);
                return null;
            case -213476428: {
                ComposerClickEvent clickEvent = (ComposerClickEvent) eventState;
                anchorView = clickEvent.view;
                // The bubble click carries its own view and position in the ComposerClickEvent.
                entFbStoryPosition = clickEvent.position;
                InlineCommentComposerComponent instance = (InlineCommentComposerComponent) event.instance;
                storyProps = instance.storyProps;
                feedbackContext = instance.feedbackContext;
                ScopedProvider2 provider = this.scope;
                feedListTracker = (FeedListTracker) ServiceLocator2.getService(14, 25880, provider);
                sponsorCheck = (SponsorCheck) ServiceLocator2.getService(4, 17032, provider);
                viewAnimator = (ViewAnimator2) ServiceLocator2.getService(3, 25780, provider);
                analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(6, 24720, provider);
                feedStoryPolicy = (FeedStoryPolicy) ServiceLocator2.getService(2, 25803, provider);
                feedGates = (FeedGates) ServiceLocator2.getService(7, 24723, provider);
                dwellFlags = (DwellFlags) ServiceLocator2.getService(8, 24724, provider);
                perfLogger = (PerfLogger3) ServiceLocator2.getService(12, 17432, provider);
                storyRef = instance.state.storyRef;
                break;
            }
            case 1803022739: {
                ComponentContext2 componentContext = (ComponentContext2) event.params[0];
                InlineCommentComposerComponent instance = (InlineCommentComposerComponent) event.instance;
                // The current state is copied into a new container and set on the context before
                // the update is queued.
                InlineCommentComposerState toState = new InlineCommentComposerState();
                copyState(instance.state, toState);
                componentContext.setState(toState);
                // Re-reads the same gate initState used, so canViewerComment follows gate changes
                // when the composer becomes visible.
                boolean canViewerComment = ((VideoFeatureGates) ServiceLocator2.getService(0, 34089, this.scope)).isSurveyEnabled();
                // Without a state update queue, nothing is queued and control falls through to
                // default, which returns null.
                if (componentContext.stateUpdateQueue != null) {
                    componentContext.updateState(new StateUpdate(1, canViewerComment), "updateState:InlineCommentComposerComponent.updateCanViewerCommentWithAvatar");
                    return null;
                }
            }
            default:
                return null;
        }
        // Reached only from the two click cases, which fill every argument.
        logAndOpenFeedback(storyProps, feedbackContext, feedListTracker, sponsorCheck, viewAnimator, analyticsLogger, feedStoryPolicy, feedGates, dwellFlags, perfLogger, storyRef, anchorView, entFbStoryPosition);
        return null;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component render(ComponentContext2 c) {
        StoryHolder entFbStoryProps = this.storyProps;
        FeedSourceData entFbFeedbackContext = this.feedbackContext;
        CallerContext entFbCallerContext = this.callerContext;
        ScopedProvider2 provider = this.scope;
        InlineCommentLogger inlineCommentLogger = (InlineCommentLogger) ServiceLocator2.getService(9, 41491, provider);
        CommentComposerStore composerStore = (CommentComposerStore) ServiceLocator2.getService(13, 26186, provider);
        FeedGates feedGates = (FeedGates) ServiceLocator2.getService(7, 24723, provider);
        ExperimentGate experimentGates = (GatekeeperStore) ServiceLocator2.getService(11, 41690, provider);
        boolean canViewerComment = this.state.canViewerComment;
        GraphQLFeedback entFbFeedback = ((GraphQLStory) entFbStoryProps.story).getFeedback();
        // Null options mean the story has no comment options. The bubble then shows its reactions,
        // and no ComposerCommentComponent is built.
        ImmutableList entFbOptions = FeedStoryPolicy.getOptions(entFbStoryProps, feedGates);
        ComponentBuilderCBuilderShape4_0S0400000 commentComponentBuilder = null;
        // The composer subtree gets the caller context, the comment logger, the composer store and
        // a boolean from the experiment store.
        ComponentUtils2 composerSubtree = ComposerSubtreeFactory.build(c, entFbStoryProps, entFbCallerContext, inlineCommentLogger, composerStore, experimentGates.getBoolean(282346856842368L));
        ColumnBuilder column = RowComponent.create(c);
        column.setFlexShrink(0);
        column.setFlexGrow(1.0f);
        column.setAlignItems(Alignment2.FLEX_START);
        column.setJustifyContent(Alignment2.CENTER);
        column.addChild(composerSubtree);
        ComponentBuilderCBuilderShape4_0S0400000 bubbleBuilder = new ComponentBuilderCBuilderShape4_0S0400000(232);
        ComponentBuilderCBuilderShape4_0S0400000.A3k(bubbleBuilder, c, new InlineCommentComposerBubbleComponent(c.androidContext));
        ((InlineCommentComposerBubbleComponent) bubbleBuilder.A03).feedback = entFbFeedback;
        ((BitSet) bubbleBuilder.A00).set(1);
        // hasSubject is the inverse of having options, so exactly one of the reactions bubble and
        // the comment component is shown.
        boolean noOptions = entFbOptions == null;
        InlineCommentComposerBubbleComponent bubble = (InlineCommentComposerBubbleComponent) bubbleBuilder.A03;
        bubble.hasSubject = noOptions;
        bubble.canViewerComment = canViewerComment;
        // The bubble's click handler carries {c, feedback} and returns to onEvent as type
        // -213476428.
        ComponentEvent clickHandler = ComponentEventDispatcher.newEventHandler(InlineCommentComposerComponent.class, c, -213476428, new Object[]{c, entFbFeedback});
        ((InlineCommentComposerBubbleComponent) bubbleBuilder.A03).clickHandler = clickHandler;
        ((BitSet) bubbleBuilder.A00).set(0);
        column.addChild(bubbleBuilder);
        if (entFbOptions != null) {
            commentComponentBuilder = new ComponentBuilderCBuilderShape4_0S0400000(236);
            ComponentBuilderCBuilderShape4_0S0400000.A3o(commentComponentBuilder, c, new ComposerCommentComponent(c.androidContext));
            ((ComposerCommentComponent) commentComponentBuilder.A03).items = entFbOptions;
            ((BitSet) commentComponentBuilder.A00).set(2);
            ((ComposerCommentComponent) commentComponentBuilder.A03).storyProps = entFbStoryProps;
            ((BitSet) commentComponentBuilder.A00).set(1);
            ((ComposerCommentComponent) commentComponentBuilder.A03).feedSource = entFbFeedbackContext;
            ((BitSet) commentComponentBuilder.A00).set(0);
            ((ComposerCommentComponent) commentComponentBuilder.A03).callerContext = entFbCallerContext;
        }
        // commentComponentBuilder is still null when there are no options.
        column.addChild(commentComponentBuilder);
        column.setTestKey("InlineCommentComposerComponentViewTag");
        Integer num = 1;
        Object[] clickParams = {c, entFbFeedback, num};
        // The column click and visible handlers both carry {c, feedback, 1}. Only the click case
        // reads the 1, as the position.
        column.setClickHandler(ComponentEventDispatcher.newEventHandler(InlineCommentComposerComponent.class, c, -1351902487, clickParams));
        column.setVisibleHandler(ComponentEventDispatcher.newEventHandler(InlineCommentComposerComponent.class, c, 1803022739, new Object[]{c, entFbFeedback, num}));
        return column.component;
    }
}
