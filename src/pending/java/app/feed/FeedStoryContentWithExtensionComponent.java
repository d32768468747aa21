/*
 * Lays out a feed story's content as either one inline extension or the extension components for
 * the story's surface, optionally wrapped by StoryContentWrapper. It also keeps a truncation flag
 * that a see-more click flips. updateInitialState seeds that flag and a LogContext key,
 * transferState carries them to re-created instances, and the see-more handler queues a type-0
 * update that the state container applies. onPopulateTreeProps passes children a tagged LogContext
 * and an accumulated PaddingTreeProp, and the static canRenderCheap pre-checks whether the story
 * has content.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;
import java.util.List;

public final class FeedStoryContentWithExtensionComponent extends Component {
    public static final AnimationSpec SPRING_CONFIG = new SpringAnimationSpec(3000.0, 100.0);
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext storyRef;
    /**
     * The parent's PaddingTreeProp, taken from tree props. It may be null, in which case
     * onPopulateTreeProps adds no parent inset and uses an offset of 0.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PaddingTreeProp padding;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedSourceData feedContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryRenderContext feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useExpandedPadding;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showCompactHeader;
    /**
     * Lookups through this provider use indexes 1 to 3 in the layout and 0 and 4 to 6 in the
     * see-more handler; the layout's gate lookup goes through extensionConfig.injector instead.
     */
    public ScopedProvider2 componentContext;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FeedStoryContentWithExtensionComponentState state;

    public FeedStoryContentWithExtensionComponent(Context context) {
        super("FeedStoryContentWithExtensionComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        componentContext = new ScopedProvider2(7, serviceLocator);
        state = new FeedStoryContentWithExtensionComponentState();
    }

    public static ComponentBuilderCBuilderShape4_0S0400000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape4_0S0400000 newBuilder = new ComponentBuilderCBuilderShape4_0S0400000(114);
        ComponentBuilderCBuilderShape4_0S0400000.A1s(newBuilder, c, new FeedStoryContentWithExtensionComponent(c.androidContext));
        return newBuilder;
    }

    /**
     * Returns true as soon as any of the first four content checks holds. Otherwise it returns
     * false only when AEc() is null (which gets reported), none of the multimedia, link,
     * inline-extension or special checks hold, and AEv() is empty. A story with an attachment
     * skips those checks and returns true. Example: a bare story with no attachment and an empty
     * AEv() gives false; the same story with one AEv() element gives true.
     */
    public static boolean canRenderCheap(StoryRenderContext feedUnit) {
        Tracer.A02("FeedStoryContentWithExtensionComponentSpec.canRenderCheap");
        // The finally block pairs the Tracer.A02 call with Tracer.A01 on each return and on any
        // exception.
        try {
            if (!AttachmentUtils.isComplexStory((GraphQLStory) feedUnit.value)
                    && !AttachmentUtils.hasRichContent((GraphQLStory) feedUnit.value)
                    && !AttachmentUtils.hasExtensionContent(feedUnit)
                    && !AttachmentUtils.hasInteractiveContent(feedUnit)) {
                GraphQLStory story = (GraphQLStory) feedUnit.value;
                boolean hasAttachment;
                if (story.AEc() == null) {
                    StoryAttachmentReporter.reportMissingAttachment(story);
                    hasAttachment = false;
                } else {
                    hasAttachment = true;
                }
                if (!hasAttachment && !AttachmentUtils.hasMultimediaContent((GraphQLStory) feedUnit.value)
                        && !AttachmentUtils.hasLinkContent((GraphQLStory) feedUnit.value)
                        && !InlineExtensionUtils.shouldRenderInlineExtension(feedUnit)
                        && !AttachmentUtils.hasSpecialContent((GraphQLStory) feedUnit.value)) {
                    boolean notEmpty = !((GraphQLStory) feedUnit.value).AEv().isEmpty();
                    if (!notEmpty) {
                        return false;
                    }
                }
            }
            return true;
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Reads the props, the state flag and three looked-up services, and decides once whether the
     * content is wrapped. That one decision drives both the horizontal inset and the final return.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        StoryRenderContext storyRenderContext = feedUnit;
        FeedSourceData feedSourceData = feedContext;
        boolean expandedPadding = useExpandedPadding;
        boolean compactHeader = showCompactHeader;
        ScopedProvider2 provider = componentContext;
        AttachedStoryExtensionConfig extensionConfig = (AttachedStoryExtensionConfig) ServiceLocator2.lookup(1, 24734, provider);
        StoryContentWrapper contentWrapper = (StoryContentWrapper) ServiceLocator2.lookup(2, 41431, provider);
        StoryContentWrapPolicy wrapPolicy = (StoryContentWrapPolicy) ServiceLocator2.lookup(3, 41432, provider);
        boolean allowTruncation = state.allowTruncation;
        boolean shouldWrap = wrapPolicy.shouldWrap(storyRenderContext, feedSourceData.getFeedListType().getFeedType());
        ContainerBuilder containerBuilder = Container.create(c);
        containerBuilder.backgroundRes(expandedPadding ? 0 : R.attr.fds_usage_surface_background);
        // The horizontal inset is applied only when the content is neither wrapped nor using
        // expanded padding; otherwise it is 0.
        containerBuilder.inset(Edge.HORIZONTAL,
                !shouldWrap && !expandedPadding ? c.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right) : 0);
        containerBuilder.transitionKey(new StringBuilder().append(((GraphQLStory) storyRenderContext.value).AFA())
                .append("_collapse_row_without_grey_space").toString());
        containerBuilder.transitionKeyType(Constants.GLOBAL_KEY_TYPE);
        if (InlineExtensionUtils.shouldRenderInlineExtension(storyRenderContext)) {
            // The inline path builds a single InlineExtensionComponent. Bits 1 and 0 record that
            // feedUnit and feedContext were set, and checkArgs then verifies both of the 2
            // required props before the child is added.
            ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(280);
            ComponentBuilderCBuilderShape4_0S0400000.A4T(builder, c, new InlineExtensionComponent(c.androidContext));
            ((InlineExtensionComponent) builder.A03).feedUnit = storyRenderContext;
            ((BitSet) builder.A00).set(1);
            ((InlineExtensionComponent) builder.A03).feedContext = feedSourceData;
            ((BitSet) builder.A00).set(0);
            builder.A1g(Edge.VERTICAL, 8.0F);
            ComponentBuilderUtils.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
            containerBuilder.child((InlineExtensionComponent) builder.A03);
        } else {
            String surface;
            // With the gate on and an attached story present, the fixed attached-story surface
            // name is passed; otherwise the feed's own surface name is used.
            if (((GatekeeperStore) ServiceLocator2.lookup(0, 41690, extensionConfig.injector)).isEnabled(284846526238809L)
                    && AttachedStoryUtils.getAttachedStory(storyRenderContext) != null) {
                surface = "NewsFeedAttachedStoryRenderExtensions";
            } else {
                surface = feedSourceData.getSurfaceName();
            }
            Context context = c.androidContext;
            // The handler carries c as params[0] and id 499691227, which routes see-more clicks
            // back to dispatchOnEvent.
            EventHandler seeMoreHandler = ComponentEventDispatcher.newEventHandler(FeedStoryContentWithExtensionComponent.class, c, 499691227, new Object[]{c});
            ExtensionRenderParams params = new ExtensionRenderParams(context, surface, c, storyRenderContext, feedSourceData, seeMoreHandler, allowTruncation, compactHeader);
            for (Component child : (List<Component>) ExtensionComponentFactory.createComponents(params, params)) {
                containerBuilder.child(child);
            }
        }
        // The wrapper receives the unbuilt container builder and returns its own result; unwrapped
        // content returns the builder's container directly.
        if (shouldWrap) {
            return contentWrapper.wrap(c, feedSourceData, storyRenderContext, containerBuilder, false);
        }
        return containerBuilder.container;
    }

    /**
     * Children see a LogContext built from the state key with tag 18, which replaces the parent's
     * entry, and a new PaddingTreeProp passed as (offset, inset). inset is the local dimension (0
     * when expanded) plus the parent's horizontalInset; offset is the parent's totalOffset plus
     * that inset, or 0 with no parent. Example: a 12px dimension and a parent with horizontalInset
     * 8 and totalOffset 20 give inset 20 and offset 40; with no parent they give inset 12 and
     * offset 0.
     */
    @Override
    public final TreeProps onPopulateTreeProps(ComponentContext c, TreeProps parentTreeProps) {
        TreeProps treeProps = TreeProps.copy(parentTreeProps);
        treeProps.put(LogContext.class, ExperienceTags.withTag(state.storyKey, 18));
        boolean expandedPadding = useExpandedPadding;
        PaddingTreeProp parentPadding = padding;
        int inset;
        if (expandedPadding) {
            inset = 0;
        } else {
            inset = c.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
        }
        if (parentPadding != null) {
            inset += parentPadding.horizontalInset;
        }
        int offset = parentPadding != null ? parentPadding.totalOffset + inset : 0;
        treeProps.put(PaddingTreeProp.class, new PaddingTreeProp(offset, inset));
        return treeProps;
    }

    /**
     * Truncation starts allowed on every feed type except PERMALINK, and the story key extends
     * storyRef with the spec name. The null checks only skip copying a null value into the state.
     */
    @Override
    public final void updateInitialState(ComponentContext c) {
        StateValue allowTruncation = new SimpleStateValue();
        StateValue storyKey = new SimpleStateValue();
        HasFeedListType feedSourceData = feedContext;
        LogContext logContext = storyRef;
        allowTruncation.set(!FeedType4.PERMALINK.equals(feedSourceData.getFeedListType().getFeedType()));
        storyKey.set(LogContext.extend(logContext, "FeedStoryContentWithExtensionComponentSpec"));
        Object obj = allowTruncation.value;
        if (obj != null) {
            state.allowTruncation = (Boolean) obj;
        }
        Object obj2 = storyKey.value;
        if (obj2 != null) {
            state.storyKey = (LogContext) obj2;
        }
    }

    /**
     * All three fields move across, including a pending transitionState, so a transition recorded
     * before the component was re-created can still be consumed afterward.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        FeedStoryContentWithExtensionComponentState previous = (FeedStoryContentWithExtensionComponentState) stateContainer;
        FeedStoryContentWithExtensionComponentState next = (FeedStoryContentWithExtensionComponentState) stateContainer2;
        next.allowTruncation = previous.allowTruncation;
        next.storyKey = previous.storyKey;
        next.transitionState = previous.transitionState;
    }

    /**
     * Null tree props leave padding and storyRef as they were; otherwise both are reassigned from
     * the tree props.
     */
    @Override
    public final void populateProps(TreeProps treeProps) {
        if (treeProps == null) {
            return;
        }
        padding = (PaddingTreeProp) treeProps.get(PaddingTreeProp.class);
        storyRef = (LogContext) treeProps.get(LogContext.class);
    }

    /**
     * The copy gets its own empty state container, so it does not share the original's state.
     */
    @Override
    public final Component makeShallowCopy() {
        FeedStoryContentWithExtensionComponent copy = (FeedStoryContentWithExtensionComponent) super.makeShallowCopy();
        copy.state = new FeedStoryContentWithExtensionComponentState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        int id = eventHandler.id;
        // -1048037474 is the error event, 499691227 the "see more" click
        if (id != -1048037474) {
            // The component comes from the handler's dispatcher, so feedUnit and the state flag
            // belong to the instance that created the handler. The services, however, are looked
            // up through this instance's provider.
            if (id == 499691227) {
                HasEventDispatcher dispatcher = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                FeedStoryContentWithExtensionComponent component = (FeedStoryContentWithExtensionComponent) dispatcher;
                StoryRenderContext storyRenderContext = component.feedUnit;
                ScopedProvider2 provider = componentContext;
                SeeMoreTrackingConfig trackingConfig = (SeeMoreTrackingConfig) ServiceLocator2.lookup(6, 16494, provider);
                SeeMoreClickLogger clickLogger = (SeeMoreClickLogger) ServiceLocator2.lookup(0, 8618, provider);
                EventDispatcher eventDispatcher = (EventDispatcher) ServiceLocator2.lookup(4, 1, provider);
                ExperimentGate experimentGate = (GatekeeperStore) ServiceLocator2.lookup(5, 41690, provider);
                boolean allowTruncation = component.state.allowTruncation;
                if (trackingConfig.isTrackingEnabled()) {
                    ImpressionEventTracker.track("click_on_see_more");
                }
                // The click is logged only when the gate is on and truncation is still allowed, as
                // read before the toggle queued below.
                if (experimentGate.isEnabled(286306814989670L) && allowTruncation) {
                    clickLogger.logClick(eventDispatcher.getCurrentEventTime());
                }
                // The update is queued only when the context has a scope. Type 0, with feedUnit as
                // its single param, matches what the state container's onUpdateState reads.
                if (c.scope != null) {
                    c.updateState(new StateUpdate(0, storyRenderContext),
                            "updateState:FeedStoryContentWithExtensionComponent.toggleAllowTruncation");
                }
            }
            return null;
        }
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }
}
