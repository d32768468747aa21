/*
 * Turns a list of top-level comments into section children and keeps a scroll target and a comment
 * observer in state. createChildren takes one of two paths: when featureFlags.AFO(731) is true it
 * adds one comment component per comment directly; otherwise it wraps each kept comment in a
 * CommentItem and hands the list to a diff section, whose compare and render callbacks return
 * through dispatchOnEvent. createInitialState registers a CommentsObserver with the comment store,
 * and onDataBound refreshes that observer's list and may issue a state update that
 * TopLevelCommentsState applies. transferState, makeShallowCopy and isEquivalentTo decide how
 * state moves between section instances and when props count as changed.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.BitSet;
import java.util.HashSet;

public final class TopLevelCommentsSection extends BaseSection {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Tracker logger;
    /**
     * Built with three slots in the constructor; createChildren reads slot 0 as the publish-state
     * cache, slot 1 as the comment time tracker and slot 2 as the Handler that runs the scroll
     * check.
     */
    public ScopedProvider2 dependencies;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isExpanded;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isInline;
    /**
     * A value of -1 means no index is set. Only when this is above -1 does the diff path mark
     * comments as new, by comparing each comment's ADP() value with the time the tracker gives for
     * this index.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int highlightIndex = -1;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList comments;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList footerItems;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackOrder orderHelper;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentCallbacks commentStore;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentFeedbackDelegate componentContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Function commentMapper;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String analyticsKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 featureFlags;
    /**
     * Ids compared with each comment's ADw() value to set CommentItem.isHighlighted; null means no
     * comment is highlighted.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public HashSet highlightedIds;
    /**
     * Id of the comment treated as focused, matched against ADw() the same way; it is also passed
     * on to every rendered comment component.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String feedbackId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 cacheModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackListener parentComment;
    /**
     * Holds parentComment and commentsList; makeShallowCopy swaps in a fresh instance when the
     * container is not reused, and transferState copies both fields forward.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public TopLevelCommentsState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackLoggingTracker layoutParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedback;

    /**
     * The provider size of 3 matches the three slot lookups in createChildren. A new state starts
     * with both fields null until createInitialState or a state update fills them.
     */
    public TopLevelCommentsSection(Context context) {
        super("TopLevelCommentsSection");
        InjectorContext injector = ServiceLocator2.get(context);
        dependencies = new ScopedProvider2(3, injector);
        state = new TopLevelCommentsState();
    }

    /**
     * Records feedbackComment as the state's parent comment, but only when both arguments are
     * non-null, the comment is not isSame as the one already in state, canHandle accepts the
     * callbacks and the context has a tree. The isSame check stops a comment already held in state
     * from issuing the same update again.
     */
    public static void scrollToCommentIfNeeded(ComponentContext3 context, CommentCallbacks commentCallbacks, FeedbackListener feedbackComment, FeedbackListener mostRecentParentComment) {
        if (feedbackComment != null && commentCallbacks != null
                && ((mostRecentParentComment == null || !mostRecentParentComment.isSame(feedbackComment)) ? feedbackComment.canHandle(commentCallbacks) : false)
                && context.getTree() != null) {
            // The update is tagged Integer.MIN_VALUE, the case
            // TopLevelCommentsState.applyStateUpdate uses to store params[0] as parentComment.
            context.updateState(new StateUpdate(Integer.MIN_VALUE, feedbackComment));
        }
    }

    @Override
    public final ChildList createChildren(ComponentContext3 context) {
        ImmutableList commentList = comments;
        FeedbackOrder order = orderHelper;
        CommentFeedbackDelegate feedbackDelegate = componentContext;
        Function mapper = commentMapper;
        String key = analyticsKey;
        GQLTypeModelWTreeShape1S0000000 flags = featureFlags;
        GQLTypeModelWTreeShape1S0000000 cache = cacheModel;
        AbstractCollection highlighted = highlightedIds;
        String focusedId = feedbackId;
        CommentCallbacks commentCallbacks = commentStore;
        FeedbackListener parent = parentComment;
        int index = highlightIndex;
        FeedbackLoggingTracker loggingTracker = layoutParams;
        boolean inline = isInline;
        boolean expanded = isExpanded;
        GraphQLFeedback currentFeedback = feedback;
        ImmutableList footer = footerItems;
        ScopedProvider2 provider = dependencies;
        // The lookups use the slot indexes 0, 1 and 2 of the provider built in the constructor;
        // the casts fix which service each slot must hold.
        PublishStateCache publishStates = (PublishStateCache) ServiceLocator2.lookup(0, 17150, provider);
        CommentTimeTracker timeTracker = (CommentTimeTracker) ServiceLocator2.lookup(1, 24846, provider);
        Handler handler = (Handler) ServiceLocator2.lookup(2, 8286, provider);
        Tracker tracker = logger;
        FeedbackListener currentParent = state.parentComment;
        // Posting to the Handler runs the scroll check later on that Handler's queue rather than
        // during this pass. It receives the parent from props and the parent currently held in
        // state.
        handler.post(new ScrollToCommentRunnable(context, commentCallbacks, parent, currentParent));
        // Flag-gated path that builds comment components directly with no diffing. It calls
        // commentList.size() without a null check, so comments must be non-null here, while the
        // diff path below treats null as empty.
        if (flags != null && flags.AFO(731)) {
            // Plain list of comment components, one per comment
            ChildListBuilder children = ChildList.create();
            int size = commentList.size();
            Integer direction = FeedbackOrder.isReverseOrder(currentFeedback) ? OrderDirection.REVERSED : OrderDirection.NORMAL;
            Integer reversed = OrderDirection.REVERSED;
            // Asks pagination about the direction opposite to the feedback's own order: a reversed
            // feedback checks NORMAL, any other checks REVERSED. The answer only affects the last
            // comment's divider.
            boolean hasMore = FeedbackPagination.hasMore(currentFeedback, direction == reversed ? OrderDirection.NORMAL : reversed, CommentThreadingMode.THREADED, false);
            // When replies are shown, inner dividers use 2 and the last uses 1; otherwise every
            // divider is 0.
            boolean showsReplies = flags != null && flags.AFO(841) && flags.ADN(144) > 0;
            int spacing = showsReplies ? 2 : 0;
            int lastSpacing = showsReplies ? 1 : 0;
            for (int i = 0; i < size; i++) {
                StoryHolder holder = (StoryHolder) commentList.get(i);
                // Each comment model is passed to the tracker from scoped values, if
                // bindScopedValues set one.
                if (tracker != null) {
                    tracker.track((GraphQLComment) holder.model);
                }
                CommentComponentBuilder commentComponentBuilder = new CommentComponentBuilder();
                CommentComponentBuilder.initialize(commentComponentBuilder, context, new CommentComponentProps(context.baseContext));
                commentComponentBuilder.props.comment = holder;
                // Each set bit records one filled required prop; checkRequiredProps below compares
                // the four bits 0 to 3 against propNames.
                commentComponentBuilder.requiredProps.set(1);
                commentComponentBuilder.props.featureFlags = flags;
                commentComponentBuilder.requiredProps.set(3);
                CommentComponentProps commentComponentProps = commentComponentBuilder.props;
                commentComponentProps.cacheModel = cache;
                commentComponentProps.orderHelper = order;
                commentComponentBuilder.requiredProps.set(0);
                commentComponentBuilder.props.feedbackDelegate = feedbackDelegate;
                commentComponentBuilder.requiredProps.set(2);
                CommentComponentProps props = commentComponentBuilder.props;
                props.loggingTracker = loggingTracker;
                props.depth = 0;
                props.parent = null;
                props.isInline = inline;
                props.isReply = false;
                props.highlightIndex = index;
                props.isExpanded = expanded;
                props.feedback = currentFeedback;
                props.feedbackId = focusedId;
                int dividerType;
                // Worked example with replies shown and three comments: items 0 and 1 get 2, and
                // item 2 gets 2 if more comments can be loaded, else 1. With replies hidden all
                // three get 0.
                if (i == size - 1) {
                    dividerType = hasMore ? spacing : lastSpacing;
                } else {
                    dividerType = spacing;
                }
                props.dividerType = dividerType;
                props.footerItems = footer;
                props.commentMapper = mapper;
                props.analyticsKey = key;
                ComponentBuilder2.checkRequiredProps(4, commentComponentBuilder.requiredProps, commentComponentBuilder.propNames);
                children.add(commentComponentBuilder.props);
            }
            return children.result;
        }
        // Diff path: comments become CommentItem values so the diff section can compare old and
        // new lists and rebuild only changed rows.
        ChildListBuilder children = ChildList.create();
        DiffSectionBuilder diffSectionBuilder = DiffSectionFactory.create(context);
        ImmutableList items;
        if (commentList != null && !commentList.isEmpty()) {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            int size = commentList.size();
            for (int i = 0; i < size; i++) {
                StoryHolder holder = (StoryHolder) commentList.get(i);
                // Comments for which A0J(230575960, 57) returns true are left out of the diff data
                // entirely.
                if (!((GraphQLComment) holder.model).A0J(230575960, 57)) {
                    boolean isNew;
                    // Strictly greater: a comment whose ADP() equals the tracked time is not new.
                    // With the default index of -1 no comment is new.
                    if (index > -1) {
                        isNew = ((GraphQLComment) holder.model).ADP() > timeTracker.getTimeAt(index);
                    } else {
                        isNew = false;
                    }
                    // The publish state is looked up by the comment's ADy() value and stored so
                    // that a change in it makes sameContent report a difference.
                    GraphQLFeedOptimisticPublishState publishState = publishStates.getState(((GraphQLComment) holder.model).ADy());
                    boolean isHighlighted = highlighted != null && highlighted.contains(((GraphQLComment) holder.model).ADw());
                    boolean isFocused = focusedId != null && focusedId.equals(((GraphQLComment) holder.model).ADw());
                    builder.add(new CommentItem(holder, order, publishState, isHighlighted, isFocused, isNew));
                }
            }
            items = builder.build();
        } else {
            // A null or empty comment list still yields a diff section, just with no data.
            items = ImmutableList.of();
        }
        diffSectionBuilder.data(items);
        // The ids passed here are the handler ids that dispatchOnEvent switches on: -158056063 for
        // same content, -1920021749 for same item and 640071451 for render.
        diffSectionBuilder.sameContentHandler(EventHandlers.create(context, -158056063, new Object[]{context}));
        diffSectionBuilder.sameItemHandler(EventHandlers.create(context, -1920021749, new Object[]{context}));
        diffSectionBuilder.renderHandler(EventHandlers.create(context, 640071451, new Object[]{context}));
        children.add(diffSectionBuilder.build());
        return children.result;
    }

    @Override
    public final void transferState(StateContainer2 currentState, StateContainer2 newState) {
        TopLevelCommentsState currentState2 = (TopLevelCommentsState) currentState;
        TopLevelCommentsState nextState = (TopLevelCommentsState) newState;
        // Both fields move to the new state, so the observer registered in createInitialState and
        // the recorded parent comment survive when the section is replaced.
        nextState.parentComment = currentState2.parentComment;
        nextState.commentsList = currentState2.commentsList;
    }

    @Override
    public final void bindScopedValues(ScopedValues scopedValues) {
        // A null argument leaves logger as it was.
        if (scopedValues == null) {
            return;
        }
        this.logger = (Tracker) scopedValues.get(Tracker.class);
    }

    @Override
    public final void createInitialState(ComponentContext3 context1) {
        // Each holder's value is copied into state only when it is non-null. parentHolder is set
        // to null, so this leaves state.parentComment unchanged, while the observer always lands
        // in state.commentsList.
        StateHolder parentHolder = new StateHolderImpl();
        StateHolder commentsHolder = new StateHolderImpl();
        ImmutableList commentList = this.comments;
        CommentCallbacks commentCallbacks = this.commentStore;
        CommentsObserver commentsList = new CommentsObserver(commentCallbacks);
        commentsList.comments = commentList;
        commentsHolder.set(commentsList);
        // commentStore must be non-null here, since its listeners set receives the new observer.
        commentCallbacks.listeners.add(commentsList);
        parentHolder.set(null);
        Object parentComment = parentHolder.value;
        if (parentComment != null) {
            this.state.parentComment = (FeedbackListener) parentComment;
        }
        Object commentsList2 = commentsHolder.value;
        if (commentsList2 != null) {
            this.state.commentsList = (CommentsObserver) commentsList2;
        }
    }

    @Override
    public final void onDataBound(ComponentContext3 context) {
        // Gives the stored observer the current comment list, then runs the scroll check with the
        // prop parent and the state parent. Without an observer in state, neither step happens.
        CommentCallbacks commentCallbacks = this.commentStore;
        FeedbackListener parentComment1 = this.parentComment;
        ImmutableList commentsList1 = this.comments;
        TopLevelCommentsState currentState = this.state;
        FeedbackListener parentComment2 = currentState.parentComment;
        CommentsObserver commentsList = currentState.commentsList;
        if (commentsList != null) {
            commentsList.comments = commentsList1;
            scrollToCommentIfNeeded(context, commentCallbacks, parentComment1, parentComment2);
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return state;
    }

    @Override
    public final BaseSection makeShallowCopy(boolean reuseStateContainer) {
        TopLevelCommentsSection copy = (TopLevelCommentsSection) super.makeShallowCopy(reuseStateContainer);
        // Without reuse the copy gets an empty state; with reuse it keeps whatever state
        // super.makeShallowCopy gave it.
        if (!reuseStateContainer) {
            copy.state = new TopLevelCommentsState();
        }
        return copy;
    }

    @Override
    public final boolean isEquivalentTo(BaseSection other) {
        // Compares every prop, both state fields and logger with null-safe equals; dependencies is
        // not compared. Any single difference returns false.
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TopLevelCommentsSection section = (TopLevelCommentsSection) other;
        if (commentMapper != null ? !commentMapper.equals(section.commentMapper) : section.commentMapper != null) {
            return false;
        }
        if (highlightedIds != null ? !highlightedIds.equals(section.highlightedIds) : section.highlightedIds != null) {
            return false;
        }
        if (feedbackId != null ? !feedbackId.equals(section.feedbackId) : section.feedbackId != null) {
            return false;
        }
        if (cacheModel != null ? !cacheModel.equals(section.cacheModel) : section.cacheModel != null) {
            return false;
        }
        if (orderHelper != null ? !orderHelper.equals(section.orderHelper) : section.orderHelper != null) {
            return false;
        }
        if (comments != null ? !comments.equals(section.comments) : section.comments != null) {
            return false;
        }
        if (layoutParams != null ? !layoutParams.equals(section.layoutParams) : section.layoutParams != null) {
            return false;
        }
        if (isExpanded != section.isExpanded) {
            return false;
        }
        if (componentContext != null ? !componentContext.equals(section.componentContext) : section.componentContext != null) {
            return false;
        }
        if (analyticsKey != null ? !analyticsKey.equals(section.analyticsKey) : section.analyticsKey != null) {
            return false;
        }
        if (isInline != section.isInline || highlightIndex != section.highlightIndex) {
            return false;
        }
        if (footerItems != null ? !footerItems.equals(section.footerItems) : section.footerItems != null) {
            return false;
        }
        if (commentStore != null ? !commentStore.equals(section.commentStore) : section.commentStore != null) {
            return false;
        }
        if (parentComment != null ? !parentComment.equals(section.parentComment) : section.parentComment != null) {
            return false;
        }
        if (featureFlags != null ? !featureFlags.equals(section.featureFlags) : section.featureFlags != null) {
            return false;
        }
        if (feedback != null ? !feedback.equals(section.feedback) : section.feedback != null) {
            return false;
        }
        if (state.parentComment != null ? !state.parentComment.equals(section.state.parentComment) : section.state.parentComment != null) {
            return false;
        }
        if (state.commentsList != null ? !state.commentsList.equals(section.state.commentsList) : section.state.commentsList != null) {
            return false;
        }
        return logger != null ? logger.equals(section.logger) : section.logger == null;
    }

    @Override
    public final Object dispatchOnEvent(EventCallback handler, Object event) {
        // Routes by the handler ids registered in createChildren; -1545699615 and any unknown id
        // return null.
        switch (handler.id) {
            case -1920021749: {
                ComparisonArgs arguments = (ComparisonArgs) event;
                Object first = arguments.first;
                Object second = arguments.second;
                // Same-item identity is decided wholly by CommentItem.isSameItem.
                return ((CommentItem) first).isSameItem((CommentItem) second);
            }
            case -1545699615:
                return null;
            case -158056063: {
                ComparePair pair = (ComparePair) event;
                CommentItem previous = (CommentItem) pair.first;
                CommentItem next = (CommentItem) pair.second;
                boolean sameContent = false;
                // Returns true only when neither item is highlighted, neither is focused,
                // isSameItem holds, publish state and isNew match and both hold the same model
                // object. Example: an item highlighted in both lists fails the first check and is
                // always reported as changed.
                if (next instanceof CommentItem) {
                    boolean highlighted = previous.isHighlighted;
                    if (!highlighted || highlighted != next.isHighlighted) {
                        boolean focused = previous.isFocused;
                        if ((!focused || focused != next.isFocused) && previous.isSameItem(next)
                                && previous.publishState == next.publishState && previous.isHighlighted == next.isHighlighted
                                && previous.isFocused == next.isFocused && previous.holder.model == next.holder.model
                                && previous.isNew == next.isNew) {
                            sameContent = true;
                        }
                    }
                }
                return sameContent;
            }
            case 640071451: {
                DiffEvent diffEvent = (DiffEvent) event;
                EventTarget target = handler.target;
                // Props are read from the target section of the handler, and the context comes
                // from the params array that createChildren filled with one entry.
                BaseComponentContext componentTree = (ComponentContext3) handler.params[0];
                Object model = diffEvent.model;
                TopLevelCommentsSection topLevelCommentsSection = (TopLevelCommentsSection) target;
                CommentFeedbackDelegate cdv = topLevelCommentsSection.componentContext;
                GQLTypeModelWTreeShape1S0000000 cow0 = topLevelCommentsSection.featureFlags;
                GQLTypeModelWTreeShape1S0000000 cow1 = topLevelCommentsSection.cacheModel;
                FeedbackLoggingTracker tracker = topLevelCommentsSection.layoutParams;
                boolean inline = topLevelCommentsSection.isInline;
                int index = topLevelCommentsSection.highlightIndex;
                boolean expanded = topLevelCommentsSection.isExpanded;
                String focusedId = topLevelCommentsSection.feedbackId;
                CommentItem commentItem = (CommentItem) model;
                String commentId = ((GraphQLComment) commentItem.holder.model).ADw();
                // A comment with no id gets the empty string, so A1x always receives a non-null
                // value.
                String commentId2 = commentId == null ? "" : commentId;
                ComponentResultBuilder componentResultBuilder = ComponentFactory4.create();
                ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(233);
                ComponentBuilderCBuilderShape3_0S0400000.A3o(componentBuilder, componentTree, new TopLevelCommentComponent(componentTree.baseContext));
                StoryHolder holder = commentItem.holder;
                ((TopLevelCommentComponent) componentBuilder.A00).actions = holder;
                ((BitSet) componentBuilder.A03).set(1);
                TopLevelCommentComponent component = (TopLevelCommentComponent) componentBuilder.A00;
                component.featureFlags = cow0;
                component.cacheModel = cow1;
                component.orderHelper = commentItem.orderHelper;
                ((BitSet) componentBuilder.A03).set(0);
                ((TopLevelCommentComponent) componentBuilder.A00).feedbackDelegate = cdv;
                ((BitSet) componentBuilder.A03).set(2);
                Context context = cdv.getContext();
                ((TopLevelCommentComponent) componentBuilder.A00).context = context;
                ((BitSet) componentBuilder.A03).set(4);
                CommentEnvironment environment = cdv.environment;
                ((TopLevelCommentComponent) componentBuilder.A00).environment = environment;
                ((BitSet) componentBuilder.A03).set(3);
                TopLevelCommentComponent component1 = (TopLevelCommentComponent) componentBuilder.A00;
                component1.loggingTracker = tracker;
                component1.depth = 0;
                component1.isInline = inline;
                componentBuilder.A1b(null);
                component1.isReply = false;
                component1.highlightIndex = index;
                component1.isExpanded = expanded;
                component1.feedbackId = focusedId;
                componentBuilder.A1x(commentId2);
                ComponentChecks.checkRequiredProps(5, (BitSet) componentBuilder.A03, (String[]) componentBuilder.A01);
                componentResultBuilder.component = (TopLevelCommentComponent) componentBuilder.A00;
                // Attaches the comment holder to the render result under this key, next to the
                // component.
                componentResultBuilder.putData("ScrollToCommentAnnouncer.GRAPHQL_COMMENT", commentItem.holder);
                return componentResultBuilder.build();
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean isEquivalent(Object other) {
        // Routes the generic comparison to isEquivalentTo; other must be a BaseSection or the cast
        // fails.
        return isEquivalentTo((BaseSection) other);
    }
}
