/*
 * Builds a feed story header as a horizontal row whose children come from header plugins, and
 * reacts to events on it. populateState picks at most one tooltip callout (a camera-roll opt-in
 * tip, otherwise a like-button tip for unconnected video stories) plus a logging context, and
 * stores both in renderState; transferState carries them into each new state container. render
 * reads the props and wires click and long-click handlers whose ids match cases in onEvent, where
 * show and hide logging run either inline or on an executor through the two runnables. The callout
 * is attached to its anchor view only when its onEvent case fires.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

import java.util.Iterator;
import java.util.List;

public final class FeedStoryHeaderComponent extends Component {

    /**
     * Scans attachments in list order and returns the first whose styles include
     * UNCONNECTED_VIDEO, or null when none does; populateState calls it on the story and then on
     * its attached story.
     */
    public static GraphQLStoryAttachment findUnconnectedVideoAttachment(GraphQLStory graphQLStory) {
        Iterator iterator = graphQLStory.getAttachments().iterator();
        while (iterator.hasNext()) {
            GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) iterator.next();
            if (graphQLStoryAttachment.getStyles().contains(GraphQLStoryAttachmentStyle.UNCONNECTED_VIDEO)) {
                return graphQLStoryAttachment;
            }
        }
        return null;
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext3 headerExtension;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedUnit;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReactionsData storyInput;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public HeaderConfig headerConfig;

    /**
     * Holds the callout and logging context chosen in populateState; it is the container returned
     * by getStateContainer and the one transferState copies values into.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public RenderState renderState;
    public ScopedProvider2 injector;
    /**
     * Lazy providers resolved only when a click or long click arrives: gatingProvider yields the
     * ExecutionChecker, executorProvider the FeatureExecutor, and handlerProvider the
     * AttachmentLogger.
     */
    public LazyProvider2 gatingProvider;
    public LazyProvider2 executorProvider;
    public LazyProvider2 handlerProvider;

    public FeedStoryHeaderComponent(Context context) {
        super("FeedStoryBaseHeaderComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(7, locator);
        this.gatingProvider = ProviderFactory.createProvider(8200, locator);
        this.executorProvider = ProviderFactory.createProvider(8488, locator);
        this.handlerProvider = ProviderFactory.createProvider(16801, locator);
        // Starts with an empty state container; populateState and transferState fill its fields
        // later.
        this.renderState = new RenderState();
    }

    /**
     * Reads props into locals, fetches the gating cache and menu presenter, then builds a single
     * row; the ad-related handlers and ad-state marking are skipped entirely when storyInput is
     * null.
     */
    @Override
    public final Component render(ComponentContext2 c) {
        StoryHolder feedUnit = this.feedUnit;
        ReactionsData storyInput = this.storyInput;
        HeaderConfig headerConfig = this.headerConfig;
        FeedGatingCache gatingCache = (FeedGatingCache) ServiceLocator2.getService(6, 16782, this.injector);
        StoryMenuPresenter storyMenuPresenter = (StoryMenuPresenter) ServiceLocator2.getService(5, 34263, this.injector);
        RowBuilder rowBuilder = RowComponent.create(c);
        // The row stretches across its parent, pins children to the start of the cross axis and
        // does not clip, so children may draw past its bounds.
        rowBuilder.alignSelf(Alignment2.STRETCH);
        rowBuilder.alignItems(Alignment2.FLEX_START);
        rowBuilder.setClipToBounds(false);
        // Start padding is added only when the config reserves room for an action button.
        if (headerConfig.hasActionButton) {
            rowBuilder.setPaddingRes(Edge.START, R.dimen.action_button_optional_padding_right);
        }
        // Bundles context, buffer id and props so every plugin receives the same input; the buffer
        // id comes from storyInput cast to BufferListener.
        HeaderPluginInput headerPluginInput = new HeaderPluginInput(c.androidContext, ((BufferListener) storyInput).getBufferId(), c, feedUnit, storyInput, headerConfig);
        // Each component returned by the plugins becomes a row child, in the order collectResults
        // returns them.
        for (Component child : (List<Component>) PluginDispatcher.collectResults(headerPluginInput, headerPluginInput)) {
            rowBuilder.addChild(child);
        }
        if (storyInput != null) {
            // Click and long-click handlers are attached only when the gating cache approves this
            // ad state for the story; the ids 1803022739 and -1932591986 select the matching
            // onEvent cases, and c is passed as the single handler parameter.
            if (gatingCache.shouldShowInFeed(((FeedSourceData) storyInput).getAdState(), feedUnit)) {
                rowBuilder.setClickHandler(ComponentEventDispatcher.createHandler(FeedStoryHeaderComponent.class, c, 1803022739, new Object[]{c}));
                rowBuilder.setLongClickHandler(ComponentEventDispatcher.createHandler(FeedStoryHeaderComponent.class, c, -1932591986, new Object[]{c}));
            }
            // Marks the ad state shown on every render that has one, whether or not the handlers
            // were attached.
            AdStoryState adState = ((FeedSourceData) storyInput).getAdState();
            if (adState != null) {
                adState.markShown();
            }
        }
        // Headers the menu presenter flags as special are drawn at 0.4 alpha; the test key is the
        // same either way.
        if (storyMenuPresenter.isSpecialHeader((GraphQLStory) feedUnit.story)) {
            rowBuilder.setTestKey("com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderComponentSpec");
            rowBuilder.setAlpha(0.4f);
        } else {
            rowBuilder.setTestKey("com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderComponentSpec");
        }
        return rowBuilder.build();
    }

    /**
     * Routes events by handler id; each case reads the component from the handler rather than from
     * this instance, and every case returns null.
     */
    @Override
    public final Object onEvent(EventHandler eventHandler, Object eventData) {
        switch (eventHandler.id) {
            // Runs the header action for the tapped view, passing the logging context stored in
            // renderState and tracking resolved for this story.
            case -1741181550:
                ViewEvent event = (ViewEvent) eventData;
                ComponentContext2 c = (ComponentContext2) eventHandler.params[0];
                View view = event.view;
                FeedStoryHeaderComponent feedStoryHeaderComponent = (FeedStoryHeaderComponent) eventHandler.component;
                StoryHolder feedUnit = feedStoryHeaderComponent.feedUnit;
                ReactionsData storyInput = feedStoryHeaderComponent.storyInput;
                HeaderTracker headerTracker = (HeaderTracker) ServiceLocator2.getService(0, 32913, this.injector);
                HeaderActionHandler headerActionHandler = (HeaderActionHandler) ServiceLocator2.getService(4, 41065, this.injector);
                headerActionHandler.handleAction(feedStoryHeaderComponent.renderState.headerExtension, view, feedUnit, (FeedSourceData) storyInput, c, headerTracker.resolveTracking(c.androidContext, feedUnit));
                return null;
            // Attaches the stored callout's presenter to its anchor view, found by id under the
            // hosting activity's decor view; nothing happens when there is no callout or no
            // presenter.
            case -1131012487:
                ComponentContext2 c2 = (ComponentContext2) eventHandler.params[0];
                HeaderCallout headerCallout = ((FeedStoryHeaderComponent) eventHandler.component).renderState.headerCallout;
                if (!(headerCallout == null || headerCallout.presenter == null)) {
                    Activity activity = (Activity) ContextUtil.getContextOfType(c2.androidContext, Activity.class);
                    // The context chain may not contain an Activity, in which case there is no
                    // window to search and the event is dropped.
                    if (activity == null) {
                        return null;
                    }
                    headerCallout.presenter.attach(ViewFinder2.findViewById(activity.getWindow().getDecorView(), headerCallout.anchorId));
                }
                return null;
            // Forwards the event and its context to the shared component dispatcher unchanged.
            case -1048037474:
                ComponentEventDispatcher.dispatch((ComponentContext2) eventHandler.params[0], (ComponentEvent2) eventData);
                return null;
            // Long click logs a hide for the story. If the checker is bypassed, logHide runs
            // inline even when shouldRunAsync would say yes. The provider, not the logger, goes
            // into HideHeaderRunnable, so on the executor path the logger is resolved only when
            // the task runs.
            case -1932591986:
                StoryHolder feedUnit2 = ((FeedStoryHeaderComponent) eventHandler.component).feedUnit;
                LazyProvider2 attachmentLoggerProvider = ((FeedStoryHeaderComponent) eventHandler.component).handlerProvider;
                LazyProvider2 lazy = ((FeedStoryHeaderComponent) eventHandler.component).gatingProvider;
                LazyProvider2 lazy2 = ((FeedStoryHeaderComponent) eventHandler.component).executorProvider;
                // Hand the logging to the executor when the checker asks for it
                if (!((ExecutionChecker) lazy.get()).bypassed && ((ExecutionChecker) lazy.get()).shouldRunAsync()) {
                    ((FeatureExecutor) lazy2.get()).execute(new HideHeaderRunnable(attachmentLoggerProvider, feedUnit2));
                    return null;
                }
                ((AttachmentLogger) attachmentLoggerProvider.get()).logHide(feedUnit2);
                return null;
            // Click follows the same inline-or-executor decision as the long click, but logs a
            // show through ShowHeaderRunnable or an inline logShow.
            case 1803022739:
                StoryHolder feedUnit3 = ((FeedStoryHeaderComponent) eventHandler.component).feedUnit;
                LazyProvider2 attachmentLoggerProvider2 = ((FeedStoryHeaderComponent) eventHandler.component).handlerProvider;
                LazyProvider2 lazy3 = ((FeedStoryHeaderComponent) eventHandler.component).gatingProvider;
                LazyProvider2 lazy4 = ((FeedStoryHeaderComponent) eventHandler.component).executorProvider;
                if (!((ExecutionChecker) lazy3.get()).bypassed && ((ExecutionChecker) lazy3.get()).shouldRunAsync()) {
                    ((FeatureExecutor) lazy4.get()).execute(new ShowHeaderRunnable(attachmentLoggerProvider2, feedUnit3));
                    return null;
                }
                ((AttachmentLogger) attachmentLoggerProvider2.get()).logShow(feedUnit3);
                return null;
            default:
                return null;
        }
    }

    /**
     * Declares the component stateful; its state lives in renderState.
     */
    @Override
    public final boolean hasState() {
        return true;
    }

    /**
     * Copies both chosen values from the previous container into the new one so the callout and
     * logging context survive when containers are replaced; both casts assume RenderState
     * instances.
     */
    @Override
    public final void transferState(StateContainer2 oldState, StateContainer2 newRenderState) {
        RenderState rs = (RenderState) oldState;
        RenderState newRs = (RenderState) newRenderState;
        newRs.headerCallout = rs.headerCallout;
        newRs.headerExtension = rs.headerExtension;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return renderState;
    }

    /**
     * Returns a copy of the incoming tree props whose LogContext3 entry is replaced by a tag built
     * from the stored logging context, so descendants read this header's context.
     */
    @Override
    public final StateContainer populateTreeProps(ComponentContext2 c, StateContainer treeProps) {
        StateContainer stateContainer = StateContainer.copy(treeProps);
        stateContainer.put(LogContext3.class, ExperienceTags.create(renderState.headerExtension, 230));
        return stateContainer;
    }

    /**
     * Takes the logging context handed down under LogContext3; a null props object leaves the
     * current headerExtension in place.
     */
    @Override
    public final void setComponentProps(StateContainer props) {
        if (props != null) {
            headerExtension = (LogContext3) props.get(LogContext3.class);
        }
    }

    /**
     * Computes the header's logging context and at most one callout, then stores each into
     * renderState only when it is non-null, so a null result keeps whatever value was already
     * there.
     */
    @Override
    public final void populateState(ComponentContext2 c) {
        StateHolder howManyReactedHeader = new StateHolderImpl();
        StateHolder headerCallout = new StateHolderImpl();
        StoryHolder feedUnit = this.feedUnit;
        HeaderDependencies headerDependencies = (HeaderDependencies) ServiceLocator2.getService(1, 41272, this.injector);
        // Extends the inherited logging context with this component's name.
        howManyReactedHeader.set(LogContext3.extend(headerExtension, "FeedStoryHeaderWithExtensionsComponent"));
        GraphQLStory story = (GraphQLStory) feedUnit.story;
        CameraRollOptInController cameraRollOptInController = (CameraRollOptInController) ServiceLocator2.getService(1, 41289, headerDependencies.injector);
        // Stays null unless one of the two tooltip branches below succeeds.
        HeaderCallout callout = null;
        // Camera roll stories show the opt-in tooltip when its interstitial is eligible
        if (story != null && story.getStoryId() != null && story.getStoryId().startsWith("cameraroll")
                && ((InterstitialManager) ServiceLocator2.getService(1, 16952, cameraRollOptInController.injector)).getController(CameraRollOptInController.INTERSTITIAL_TRIGGER, CameraRollOptInInterstitial.class) != null) {
            ((InterstitialManager) ServiceLocator2.getService(1, 16952, cameraRollOptInController.injector)).getEventLogger().logEvent("5384");
            // The opt-in tip uses the callout style, a fixed description and a long duration, and
            // is anchored to the nux_anchor view.
            TooltipBuilder tooltipBuilder = Tooltip.builder((Context) ServiceLocator2.getService(0, 8222, cameraRollOptInController.injector));
            tooltipBuilder.setStyle(TooltipStyle.CALLOUT);
            tooltipBuilder.setDescription(R.string.camera_roll_opt_in_tooltip_description_text);
            tooltipBuilder.setDuration(TooltipDuration.LONG);
            Tooltip tooltip = tooltipBuilder.build(CallerContext.fromTag("ThrowbackCameraRollOptInInterstitialController"));
            callout = new HeaderCallout(tooltip, R.id.nux_anchor);
        }
        // Otherwise offer the like-button tooltip for unconnected video stories
        if (callout == null && story != null) {
            LikeButtonTooltipController likeButtonTooltipController = (LikeButtonTooltipController) ServiceLocator2.getService(0, 41274, headerDependencies.injector);
            // Looks in the story first and falls back to its attached story, so a shared video
            // still qualifies; when neither has one, link stays null and the tip is not offered.
            GraphQLStoryAttachment attachment = findUnconnectedVideoAttachment(story);
            if (attachment == null && story.getAttachedStory() != null) {
                attachment = findUnconnectedVideoAttachment(story.getAttachedStory());
            }
            GraphQLStoryActionLink link;
            if (attachment == null) {
                link = null;
            } else {
                link = ActionLinkUtil.findActionLink(attachment, "UnconnectedStoryActionLink");
            }
            // Eligible only when the link exists, its boolean field is set, it names a profile and
            // that profile is not already liked; any missing piece gives false.
            boolean canShowLikeTooltip;
            if (link != null && link.getBoolean(1136879177, 179) && link.getProfile() != null) {
                canShowLikeTooltip = !link.getProfile().isLiked();
            } else {
                canShowLikeTooltip = false;
            }
            // The tip also needs the experiment's enabled group; failing either test sets callout
            // to null explicitly.
            if (canShowLikeTooltip && ((LikeTooltipExperiment) ServiceLocator2.getService(0, 32920, likeButtonTooltipController.injector)).getGroup() == LikeTooltipExperiment.ENABLED_GROUP) {
                String profileName = link.getProfile().getName();
                // A non-empty profile name is formatted into the title string, while a null or
                // empty name falls back to the default title text.
                CharSequence title = profileName != null && !profileName.isEmpty()
                        ? ((Context) ServiceLocator2.getService(1, 8222, likeButtonTooltipController.injector)).getString(R.string.header_like_button_tooltip_title, profileName)
                        : ((Context) ServiceLocator2.getService(1, 8222, likeButtonTooltipController.injector))
                        .getText(R.string.header_like_button_tooltip_title_default);
                TooltipBuilder likeTooltipBuilder = Tooltip.builder((Context) ServiceLocator2.getService(1, 8222, likeButtonTooltipController.injector));
                likeTooltipBuilder.setStyle(TooltipStyle.CALLOUT);
                // Unlike the opt-in tip, this one has no timeout and is anchored to the header's
                // like button.
                likeTooltipBuilder.setDuration(TooltipDuration.NEVER);
                likeTooltipBuilder.setTitle(title);
                Tooltip likeTooltip = likeTooltipBuilder.build(CallerContext.fromTag("HeaderLikeButtonTooltipHeaderClient"));
                callout = new HeaderCallout(likeTooltip, R.id.feed_story_header_like_button);
            } else {
                callout = null;
            }
        }
        // The holders let each chosen value be checked for null before it is copied into
        // renderState.
        headerCallout.set(callout);
        if (howManyReactedHeader.value != null) {
            this.renderState.headerExtension = (LogContext3) howManyReactedHeader.value;
        }
        if (headerCallout.value != null) {
            this.renderState.headerCallout = (HeaderCallout) headerCallout.value;
        }
    }
}
