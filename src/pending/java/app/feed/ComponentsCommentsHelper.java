/*
 * Drives a components-based comments list: it owns the recycler binder, comment store, render
 * state and presenter, and rebuilds a CommentsFlyoutSection from the current state when data or
 * scroll targets change. Data arrives through bind, also reached via onDataBound, which filters
 * the feedback, merges pending comments, stores the result in the render state and rebuilds the
 * section. Scroll requests set a target condition in the render state and then rebuild. The
 * constructor creates every collaborator these methods read. onViewAttached supplies the scroll
 * state and performs the one-time measure and mount.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLVideoStatusType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.inject.APAProvider;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.facebook.widget.recyclerview.BetterRecyclerView;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ComponentsCommentsHelper implements CommentsHelperInterface, DataBindListener {
    /**
     * Used as the components tracker's name.
     */
    private static final String TAG = "ComponentsCommentsHelper";
    /**
     * Supplies the fragment, component context and optional feedback delegate from which each
     * section rebuild reads its props; the constructor rejects null.
     */
    public final CommentsBindParams bindParams;
    public final MediaComposerPresenter mediaComposerPresenter;
    /**
     * Mutable state read on each rebuild: bound feedback, paging data, target condition, bind
     * reason and the other section inputs.
     */
    public final CommentsRenderState renderState;
    public final CommentStore commentStore;
    public CommentContext commentContext;
    public final RecyclerDelegate recyclerDelegate;
    public final PendingStoryBatch pendingStoryBatch;
    public final CommentBackgroundHighlighter backgroundHighlighter;
    public final ComponentsTracker componentsTracker;
    public final CommentsLoader commentsLoader;
    /**
     * When true, rebuilds wait until feedback with a model is bound, and attached recycler views
     * get a staggered fade animator.
     */
    public final boolean useHeaderLayout;
    /**
     * Scoped provider from which services are fetched by index and id through ServiceLocator2.
     */
    public ScopedProvider2 injector;
    /**
     * Set once, on the first view attach, so measure and mount run only once; volatile so the
     * unlocked first check sees a write made by another thread.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();
    /**
     * Scroll state from the most recent onViewAttached; null until then.
     */
    public ScrollState scrollState;
    public StickerLoaderState stateHolder;
    /**
     * While true, a rebuilt section is not set as the tracker's root; it starts false.
     */
    public boolean bindPending = false;

    /**
     * Builds a new section from bindParams and renderState and installs it as the tracker's root.
     * bind, rebind and every scroll method end here, so the section picks up their latest changes.
     */
    private void updateRecyclerComponent() {
        // With the header layout, nothing is built until bound feedback with a model exists.
        if (this.useHeaderLayout && (this.renderState.feedbackProps == null || this.renderState.feedbackProps.model == null)) {
            return;
        }
        final CommentsBindParams bindParams = this.bindParams;
        CommentsRenderState renderState = this.renderState;
        CommentFeedbackDelegate feedbackDelegate = bindParams.feedbackDelegate;
        // The action controller's delegate is the fallback when bindParams has none, and replies
        // use that controller delegate by default.
        if (feedbackDelegate == null) {
            feedbackDelegate = bindParams.fragment.viewHolder.actionController.feedbackDelegate;
        }
        CommentFeedbackDelegate replyDelegate = bindParams.fragment.viewHolder.actionController.feedbackDelegate;
        // In threaded permalink view, replies switch to the same delegate as top-level comments
        // when the feedback options carry the flag or the ranking config enables it; either source
        // alone is enough.
        if (bindParams.fragment.feedbackParams.displayConfig.getViewMode() == CommentViewMode.THREADED_PERMALINK) {
            boolean hasOption;
            CommentsFragment commentsFragment = bindParams.fragment;
            RankingConfig rankingConfig = (RankingConfig) ServiceLocator2.get(25, 9159, commentsFragment.injector);
            GraphQLFeedback graphQLFeedback = commentsFragment.feedback;
            GQLTypeModelWTree feedbackOptions = graphQLFeedback != null ? graphQLFeedback.getFeedbackOptions() : null;
            if (feedbackOptions == null || !feedbackOptions.getBooleanField(731)) {
                hasOption = false;
            } else {
                hasOption = true;
            }
            boolean configEnabled = rankingConfig.config.getBoolean(284412734344993L);
            if (hasOption || configEnabled) {
                hasOption = true;
            } else {
                hasOption = false;
            }
            if (hasOption) {
                replyDelegate = feedbackDelegate;
            }
        }
        ComponentContext3 componentContext = bindParams.componentContext;
        CommentsFlyoutSectionBuilder builder = new CommentsFlyoutSectionBuilder();
        CommentsFlyoutSectionBuilder.init(builder, componentContext, new CommentsFlyoutSection(componentContext.androidContext));
        builder.section.displayMode = CommentsFragment.isTopLevel(bindParams.fragment) ? CommentDisplayMode.TOP_LEVEL : CommentDisplayMode.THREADED;
        // Each required prop sets its own bit, 0 through 5, in requiredProps; those bits and the
        // count six are what checkRequired receives after all props are assigned.
        builder.requiredProps.set(0);
        CommentProps commentProps = null;
        // Comment props exist only when the fragment shows a single comment. For a single-comment
        // fetch, the feedback is rebuilt from the fetch's feedback id plus the fragment's feedback
        // options. Otherwise it comes from the params, falling back to the story's feedback.
        if (bindParams.fragment.comment != null) {
            GraphQLFeedback feedback;
            if (bindParams.fragment.feedbackParams.fetchSingleCommentParams != null) {
                GQLTypeModelMBuilder newBuilder = GraphQLFeedback.newBuilder();
                newBuilder.setString(bindParams.fragment.feedbackParams.fetchSingleCommentParams.feedbackId, 18);
                GraphQLFeedback graphQLFeedback2 = bindParams.fragment.feedback;
                newBuilder.setTree(graphQLFeedback2 == null ? null : graphQLFeedback2.getFeedbackOptions(), 18);
                feedback = newBuilder.build();
            } else {
                FeedbackParams feedbackParams = bindParams.fragment.feedbackParams;
                feedback = feedbackParams.feedback;
                if (feedback == null && feedbackParams.storyProps != null && feedbackParams.storyProps.model != null) {
                    feedback = ((GraphQLStory) feedbackParams.storyProps.model).getFeedback();
                }
            }
            // A missing feedback becomes an empty list, because Guava's ImmutableList.of rejects a
            // null element.
            commentProps = new CommentProps(StoryHolder.of(bindParams.fragment.comment, feedback == null ? ImmutableList.<GraphQLFeedback>of() : ImmutableList.of(feedback)), bindParams.fragment.feedbackParams.fetchSingleCommentParams);
        }
        builder.section.commentProps = commentProps;
        builder.section.feedbackProps = renderState.feedbackProps;
        builder.requiredProps.set(5);
        builder.section.parentProps = renderState.parentProps;
        builder.section.loadState = renderState.loadState;
        builder.section.sectionState = renderState.sectionState;
        builder.section.viewState = renderState.viewState;
        builder.section.pagingData = renderState.pagingData;
        builder.section.storyProps = bindParams.fragment.feedbackParams.storyProps;
        builder.section.bindReason = renderState.bindReason;
        builder.section.highlightState = renderState.highlightState;
        builder.section.feedbackDelegate = feedbackDelegate;
        builder.requiredProps.set(4);
        builder.section.replyDelegate = replyDelegate;
        builder.requiredProps.set(3);
        builder.section.targetCondition = renderState.targetCondition;
        builder.section.commentsFragment = bindParams.fragment;
        builder.requiredProps.set(2);
        builder.section.environment = bindParams.fragment.environment;
        builder.requiredProps.set(1);
        builder.section.expandReplies = bindParams.fragment.feedbackParams.expandReplies;
        builder.section.scrollPosition = bindParams.fragment.feedbackParams.scrollPosition;
        builder.section.scrollOffset = bindParams.fragment.feedbackParams.scrollOffset;
        builder.section.sessionInfo = bindParams.fragment.sessionInfo;
        builder.section.feedback = renderState.feedbackProps != null ? (GraphQLFeedback) renderState.feedbackProps.model : null;
        builder.section.commentIds = bindParams.fragment.feedbackParams.fetchSingleCommentParams != null ? bindParams.fragment.feedbackParams.fetchSingleCommentParams.commentIds : null;
        builder.section.clickHandler = new CommentsClickHandler(bindParams.fragment);
        builder.section.uiConfig = bindParams.fragment.config.uiConfig;
        builder.section.surfaceInfo = bindParams.fragment.surfaceInfo;
        ComponentBuilder2.checkRequired(6, builder.requiredProps, builder.requiredPropNames);
        CommentsFlyoutSection section = builder.section;
        // Once the tracker is released, or while a bind is pending, the freshly built section is
        // dropped.
        if (!this.componentsTracker.released && !this.bindPending) {
            this.componentsTracker.setRoot(section);
        }
    }

    /**
     * Resubscribes the presenter's GraphQL subscriber to the bound feedback, unregisters the media
     * sink from the sticker loader, and logs each comment queued in the logging tracker.
     */
    public final void refreshComments() {
        MediaComposerPresenter mediaComposerPresenter = this.mediaComposerPresenter;
        mediaComposerPresenter.graphQLSubscriber.subscribe(mediaComposerPresenter.feedbackHolder == null ? null : mediaComposerPresenter.feedbackHolder);
        MediaSink mediaSink = mediaComposerPresenter.mediaSink;
        ((StickerLoader) ServiceLocator2.get(6, 16581, mediaSink.injector)).unregister(mediaSink);
        FeedbackLoggingTracker feedbackLoggingTracker = (FeedbackLoggingTracker) ServiceLocator2.get(2, 16743, this.injector);
        // The size is read once before the loop, so comments queued while logging runs are not
        // logged in this pass.
        int size = feedbackLoggingTracker.pendingComments.size();
        for (int i = 0; i < size; i++) {
            FeedbackLoggingTracker.logComment(feedbackLoggingTracker, (GraphQLComment) feedbackLoggingTracker.pendingComments.itemAt(i));
        }
    }

    /**
     * Refreshes paging data from the paging state, clearing it to null when paging is disabled,
     * then rebuilds the section.
     */
    public final void onCommentsCountChanged() {
        CommentsRenderState commentsRenderState = this.renderState;
        PagingState pagingState = (PagingState) ServiceLocator2.get(0, 33545, this.injector);
        commentsRenderState.pagingData = pagingState.disabled ? null : pagingState.getState();
        rebind();
    }

    /**
     * Rebuilds with the current render state; the scroll methods call it after changing the
     * target.
     */
    public final void rebind() {
        updateRecyclerComponent();
    }

    /**
     * Filters and stores new feedback, merges it with pending comments, updates the render state,
     * rebuilds the section and then notifies the presenter's observers. The tracer section opened
     * first is closed in finally even if a step throws.
     */
    public final void bind(StoryHolder storyHolder, Integer bindReason) {
        Tracer.begin("ComponentsCommentsHelper.bind");
        try {
            MediaComposerPresenter mediaComposerPresenter = this.mediaComposerPresenter;
            StoryHolder filteredHolder;
            if (storyHolder != null) {
                // The mutator's clock stamps the filtered copy's builder, but that builder is only
                // built when some comment is hidden.
                FeedbackMutator feedbackMutator = (FeedbackMutator) ServiceLocator2.get(9, 17254, mediaComposerPresenter.injector);
                GraphQLFeedback feedback = (GraphQLFeedback) storyHolder.model;
                if (feedback != null) {
                    GQLTypeModelMBuilder feedbackBuilder = GQLTypeModelMBuilder.from(feedback);
                    feedbackBuilder.setLong(feedbackMutator.clock.now(), 1);
                    // Comments whose video is still being uploaded or encoded are left out
                    int hiddenCount = 0;
                    ImmutableList comments = FeedbackHelper.getComments(feedback);
                    ArrayList<GraphQLComment> visibleComments = new ArrayList<>(comments.size());
                    Iterator iterator = comments.iterator();
                    while (iterator.hasNext()) {
                        GraphQLComment comment = (GraphQLComment) iterator.next();
                        Iterator attachments = comment.getAttachments().iterator();
                        boolean hasPendingVideo = false;
                        while (attachments.hasNext()) {
                            GraphQLMedia media = ((GraphQLStoryAttachment) attachments.next()).getMedia();
                            if (media == null) {
                                continue;
                            }
                            GraphQLVideo video = VideoUtil.getVideo(media);
                            // A single attachment whose video is in one of these four upload or
                            // encoding states hides the whole comment. Attachments with null
                            // media, or where no video is found, do not count.
                            if (video != null && (video.getVideoStatus() == GraphQLVideoStatusType.ENCODING
                                    || video.getVideoStatus() == GraphQLVideoStatusType.ENCODED
                                    || video.getVideoStatus() == GraphQLVideoStatusType.UPLOADING
                                    || video.getVideoStatus() == GraphQLVideoStatusType.UPLOADED)) {
                                hasPendingVideo = true;
                                break;
                            }
                        }
                        if (hasPendingVideo) {
                            hiddenCount++;
                        } else {
                            visibleComments.add(comment);
                        }
                    }
                    // Example: 10 comments in a feedback reporting a count of 12, with 2 carrying
                    // an uploading video, are rebuilt as 8 comments with a count of 10. When none
                    // are hidden, the original feedback object is kept.
                    if (hiddenCount != 0) {
                        feedback = FeedbackMutator.buildFeedback(feedbackBuilder, visibleComments, FeedbackHelper.getCommentCount(feedback) - hiddenCount, FeedbackHelper.getPageInfo(feedback));
                    }
                }
                filteredHolder = storyHolder.withModel(feedback);
            } else {
                filteredHolder = null;
            }
            mediaComposerPresenter.feedbackHolder = filteredHolder;
            final CommentsStateHolder commentsStateHolder = mediaComposerPresenter.commentsStateHolder;
            // No feedback clears the pending feedback. Otherwise the pending-comments tree from
            // the previous pending feedback, or a newly built one on the first bind, is grafted
            // onto the new feedback.
            if (filteredHolder == null) {
                commentsStateHolder.pendingFeedback = null;
            } else {
                StoryHolder pending = commentsStateHolder.pendingFeedback;
                GQLTypeModelWTree pendingComments = pending == null ? GQLTypeModelWTree.newBuilder(18).build(47)
                        : ((GraphQLFeedback) pending.model).getPendingComments();
                GQLTypeModelMBuilder mergeBuilder = GQLTypeModelMBuilder.from((GraphQLFeedback) filteredHolder.model);
                mergeBuilder.setTree(pendingComments, 19);
                GraphQLFeedback merged = mergeBuilder.build();
                FeedbackMutator feedbackMutator = commentsStateHolder.mutator;
                GraphQLFeedback current = (GraphQLFeedback) filteredHolder.model;
                GQLTypeModelMBuilder resultBuilder = GQLTypeModelMBuilder.from(merged);
                resultBuilder.setLong(feedbackMutator.clock.now(), 1);
                // Pending comments that the current feedback already holds are dropped
                ImmutableList.Builder builder = new ImmutableList.Builder();
                Iterator iterator = FeedbackHelper.getComments(merged).iterator();
                int duplicateCount = 0;
                while (iterator.hasNext()) {
                    GraphQLComment comment = (GraphQLComment) iterator.next();
                    // Example: if the merged feedback lists 5 comments with a count of 5 and 2 of
                    // them appear in the current feedback, the pending feedback keeps 3 with a
                    // count of 3.
                    if (CommentUtil.isCommentPresent(current, comment)) {
                        duplicateCount++;
                        continue;
                    }
                    builder.add(comment);
                }
                commentsStateHolder.pendingFeedback = filteredHolder.withModel(FeedbackMutator.buildFeedback(resultBuilder, builder.build(), FeedbackHelper.getCommentCount(merged) - duplicateCount, FeedbackHelper.getPageInfo(merged)));
            }
            // The listener hears of the pending feedback on every bind, including when it was just
            // cleared to null.
            commentsStateHolder.listener.onChanged(commentsStateHolder.pendingFeedback, false);
            StoryHolder boundHolder = mediaComposerPresenter.feedbackHolder;
            // The section renders the filtered holder, not the caller's original.
            this.renderState.feedbackProps = boundHolder;
            this.renderState.bindReason = bindReason;
            // The section is rebuilt before any observer hears of the change.
            updateRecyclerComponent();
            MediaComposerPresenter presenter = this.mediaComposerPresenter;
            GraphQLFeedback graphQLFeedback;
            if (boundHolder != null) {
                graphQLFeedback = (GraphQLFeedback) boundHolder.model;
            } else {
                graphQLFeedback = null;
            }
            // The gatekeeper decides only the order. Feedback observers get the bare model and
            // props observers get the holder, and both sets are notified in either branch.
            if (((GatekeeperStore2) ServiceLocator2.get(0, 41690, ((CommentLoggerState) ServiceLocator2.get(17, 24765, presenter.injector)).injector)).getBoolean(287505112242891L)) {
                for (FeedbackObserver observer : (Set<FeedbackObserver>) presenter.feedbackObservers) {
                    observer.onFeedbackUpdated(graphQLFeedback);
                }
                for (FeedbackObserver observer : (Set<FeedbackObserver>) presenter.propsObservers) {
                    observer.onFeedbackUpdated(boundHolder);
                }
            } else {
                for (FeedbackObserver observer : (Set<FeedbackObserver>) presenter.propsObservers) {
                    observer.onFeedbackUpdated(boundHolder);
                }
                for (FeedbackObserver observer : (Set<FeedbackObserver>) presenter.feedbackObservers) {
                    observer.onFeedbackUpdated(graphQLFeedback);
                }
            }
        } finally {
            Tracer.end();
        }
    }

    public final void loadCommentId(String commentId) {
        CommentsLoader commentsLoader = this.commentsLoader;
        // Scrolls to the id through the highlighter until one attempt succeeds. The assignment
        // inside the condition stores that success in loaded, and only then is the comment
        // requested from the story batch. A null id, or a loader already marked loaded, does
        // nothing.
        if (!commentsLoader.loaded && commentId != null && (commentsLoader.loaded = commentsLoader.highlighter.helper.scrollToCommentId(commentId))) {
            commentsLoader.storyBatch.requestComment(commentId);
        }
    }

    @Override
    public final void onDataBound(Object obj, Integer bindReason) {
        // The bound object must be a StoryHolder or the cast throws ClassCastException.
        bind((StoryHolder) obj, bindReason);
    }

    @Override
    public final boolean scrollToComment(GraphQLComment graphQLComment) {
        // Sets the comment as the target carried into the rebuilt section and highlights it. The
        // method returns true whether or not the comment is in the list.
        this.renderState.targetCondition = new CommentCondition(graphQLComment);
        this.backgroundHighlighter.highlightComment(graphQLComment);
        rebind();
        return true;
    }

    @Override
    public final boolean scrollToPositionWithOffset(int position, int offset) {
        // Targets a position through a range condition and rebuilds; the result is always true.
        this.renderState.targetCondition = new IntegerRangeCondition(position);
        rebind();
        return true;
    }

    @Override
    public final void onViewAttached(ScrollState scrollState) {
        this.scrollState = scrollState;
        this.commentStore.onViewAttached(scrollState);
        if (this.useHeaderLayout) {
            final BetterRecyclerView betterRecyclerView = this.scrollState.recyclerView;
            betterRecyclerView.setItemAnimator(new StaggeredFadeAnimator(betterRecyclerView.getContext()));
        }
        if (!this.initialized) {
            // Measure and mount only the first time a view is attached
            synchronized (this.lock) {
                // The flag is read again under the lock, so two concurrent first attaches run the
                // setup only once.
                if (this.initialized) {
                    return;
                }
                this.initialized = true;
            }
            ScrollState currentState = this.scrollState;
            BetterRecyclerView recyclerView = null;
            if (currentState != null) {
                recyclerView = currentState.recyclerView;
            }
            if (recyclerView != null) {
                // The measured width becomes an exact spec (1073741824 is MeasureSpec.EXACTLY) and
                // is adjusted, then its size is read back. A 1080 px wide view gives 1080 unless
                // the adjustment changes it.
                final int width = View.MeasureSpec.getSize(MeasureUtil.adjustWidthSpec(recyclerView.getResources(), recyclerView.getContext().getPackageManager(), View.MeasureSpec.makeMeasureSpec(recyclerView.getMeasuredWidth(), 1073741824)));
                final int measuredHeight = recyclerView.getMeasuredHeight();
                // A view not yet laid out has zero size, so measure and mount are skipped. Because
                // initialized is already true, a later attach does not retry them, but the layout
                // listener is still installed.
                if (width > 0 && measuredHeight > 0) {
                    this.recyclerDelegate.measure(width, measuredHeight);
                    this.recyclerDelegate.binder.mount(recyclerView);
                }
                recyclerView.setLayoutChangesListener(new CommentsLayoutListener(this));
            }
        }
    }

    @Override
    public final boolean scrollToCommentId(String commentId) {
        // String-id form of scrollToComment: the id becomes the target and is highlighted before
        // the rebuild, and the result is always true.
        this.renderState.targetCondition = new StringIdentityCondition(commentId);
        this.backgroundHighlighter.highlightCommentId(commentId);
        rebind();
        return true;
    }

    @Override
    public final boolean scrollToPosition(int position) {
        // Targets a position through a flag condition and rebuilds; unlike the comment variants,
        // nothing is highlighted.
        this.renderState.targetCondition = new IntegerFlagCondition(position);
        rebind();
        return true;
    }

    /**
     * Creates the collaborators in dependency order: binder and store, pending batch, render
     * state, highlighter, presenter, loader, then tracker. The helper itself is handed to several
     * of them before the constructor finishes.
     */
    public ComponentsCommentsHelper(InjectorContext injector, Fragment fragment, ComponentContext3 componentContext, FeedbackActionHandler feedbackActionHandler, StoryHolder storyHolder, FeedbackLoggingParams feedbackLoggingParams, boolean inFlyout, Function fetchParamsTransformer, CommentsBindParams commentsBindParams, String sessionId, Long startTime, boolean useHeaderLayout, boolean prefetchEnabled, CommentContext commentContext, ChangesetLogger changesetLogger, String surface, boolean includeReplies, boolean includeHeader, APAProvider delegateProvider, APAProvider actionProvider, ComponentsConfig componentsConfig, APAProvider storeProvider) {
        this.injector = new ScopedProvider2(5, injector);
        // checkNotNull throws NullPointerException when no bind params are given.
        this.bindParams = (CommentsBindParams) Preconditions.checkNotNull(commentsBindParams);
        APAProvider samplerProvider = (APAProvider) ServiceLocator2.get(3, 42324, this.injector);
        ComponentContext3 surfaceContext;
        // A sampled instance gets a new context labelled for the comments surface with the given
        // components config; other instances copy the caller's context.
        if (new PerfTestSampler(samplerProvider, 5000).shouldSample()) {
            surfaceContext = new ComponentContext3(componentContext.androidContext, "comments_components_surface", componentsConfig);
        } else {
            surfaceContext = new ComponentContext3(componentContext);
        }
        this.useHeaderLayout = useHeaderLayout;
        this.commentContext = commentContext;
        Tracer.begin("CREATE_AND_BIND_RECYCLER_BINDER");
        try {
            CommentsRangeHandler rangeHandler = new CommentsRangeHandler(this, includeReplies, includeHeader);
            RecyclerBinderBuilder binderBuilder = new RecyclerBinderBuilder();
            binderBuilder.asyncInsertsEnabled = false;
            binderBuilder.layoutInfo = new CommentsLayoutInfo();
            binderBuilder.componentWarmer = new CommentsComponentWarmer(this, prefetchEnabled);
            binderBuilder.rangeHandler = rangeHandler;
            binderBuilder.incrementalMountEnabled = false;
            binderBuilder.changesetLogger = changesetLogger;
            // This one binder backs both the recycler delegate and the comment store.
            CommentsRecyclerBinder binder = binderBuilder.build(surfaceContext);
            this.recyclerDelegate = new RecyclerDelegate(binder, false);
            this.commentStore = new CommentStore(storeProvider, binder);
        } finally {
            Tracer.end();
        }
        CommentStore commentStore = this.commentStore;
        // The pending batch is shared by the presenter and the loader, and the render state reads
        // from the same store.
        this.pendingStoryBatch = new PendingStoryBatch(commentStore, new CommentsPlaceholder());
        this.renderState = new CommentsRenderState(commentStore, (FeedbackLoggingTracker) ServiceLocator2.get(2, 16743, this.injector));
        Tracer.begin("ComponentsCommentsHelper.createCommentBackgroundHighlighterImpl");
        CommentBackgroundHighlighter commentBackgroundHighlighter;
        try {
            commentBackgroundHighlighter = new CommentBackgroundHighlighter(this);
        } finally {
            Tracer.end();
        }
        this.backgroundHighlighter = commentBackgroundHighlighter;
        Tracer.begin("CREATE_COMMENTS_HELPER_DELEGATE");
        try {
            final Context context = surfaceContext.androidContext;
            final CommentDelegateBridge commentDelegateBridge = new CommentDelegateBridge(this);
            new APAProviderShape0S0000000(actionProvider, 264);
            CommentFeedbackDelegate feedbackDelegate = new CommentFeedbackDelegate(actionProvider, context, feedbackActionHandler, commentDelegateBridge, storyHolder, feedbackLoggingParams, inFlyout);
            this.mediaComposerPresenter = new MediaComposerPresenter(delegateProvider, fragment, feedbackDelegate, feedbackActionHandler, new StoryUpdater(this), feedbackLoggingParams, inFlyout, fetchParamsTransformer, this.pendingStoryBatch, storyHolder, this.backgroundHighlighter, new PresenterHolder2(this), sessionId, startTime, this.commentContext, surface, new CommentsController(delegateProvider, ControllerContext.getInstance(delegateProvider), ControllerScope.getInstance(delegateProvider)), new CommentsComponent(delegateProvider, ControllerContext.getInstance(delegateProvider), ControllerScope.getInstance(delegateProvider)), new FeedbackGraphQLSubscriber(delegateProvider), new APAProviderShape0S0000000(delegateProvider, 328), new APAProviderShape0S0000000(delegateProvider, 333), new APAProviderShape0S0000000(delegateProvider, 332), new APAProviderShape0S0000000(delegateProvider, 473), new APAProviderShape0S0000000(delegateProvider, 334));
        } finally {
            Tracer.end();
        }
        this.commentsLoader = new CommentsLoader(this.backgroundHighlighter, this.pendingStoryBatch);
        ComponentsTrackerBuilder componentsTrackerBuilder = new ComponentsTrackerBuilder(surfaceContext, this.recyclerDelegate);
        componentsTrackerBuilder.name = TAG;
        // The tracker updates synchronously without incremental mount, matching the binder
        // settings above.
        componentsTrackerBuilder.asyncUpdates = false;
        componentsTrackerBuilder.incrementalMount = false;
        componentsTrackerBuilder.visibilityProcessing = true;
        this.componentsTracker = new ComponentsTracker(componentsTrackerBuilder);
        // The logging tracker and the presenter both receive the same logging params.
        final FeedbackLoggingTracker feedbackLoggingTracker = (FeedbackLoggingTracker) ServiceLocator2.get(2, 16743, this.injector);
        feedbackLoggingTracker.loggingContext.loggingParams = feedbackLoggingParams;
        this.mediaComposerPresenter.setLoggingParams(feedbackLoggingParams);
        this.recyclerDelegate.binder.lifecycleListeners.register(new ComponentsLifecycleListener(this));
        // A host fragment acting as the action handler gets a reference back to this helper.
        if (feedbackActionHandler instanceof CommentsHostFragment) {
            ((CommentsHostFragment) feedbackActionHandler).commentsHelper = this;
        }
    }
}
