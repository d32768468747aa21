/*
 * Turns user actions on comments into dialogs, fragment launches, intents or GraphQL mutations,
 * and also acts as the listener registry, context-state store and logging-params holder for one
 * story's feedback. Collaborators are resolved on demand through ServiceLocator2 from the
 * ScopedProvider2 built in the constructor, or from a resolved collaborator's own scope, rather
 * than being kept in fields. Navigation actions go through the optional FeedbackActionHandler and
 * do nothing when it is null. Server actions (delete, hide, vote, ban, private reply) build their
 * request and often an optimistic model, then hand a future to a task runner together with a
 * callback object that finishes the work. Listener and invalidation calls are synchronized and
 * forwarded to a DirtyListenerSet, and replacing the logging params also copies them into
 * CommentActions.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.api.ufiservices.common.DeleteCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feedback.common.FeedbackErrorUtil;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.friends.constants.FriendRequestMakeRef;
import com.facebook.graphql.calls.GQLCallInputParams;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.query.GQSQStringQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSMTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShareableData;
import com.facebook.lasso.R;
import com.facebook.rapidreporting.model.DialogConfig;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.flyout.params.PopoverParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One object serves as comment action handler, interaction listener, logging-params provider,
 * dirty-listener registry and context-state store, so callers holding any of these interfaces
 * reach the same fields and the same resolved services.
 */
public final class CommentFeedbackDelegate implements AdBreakSection, PlaybackListener4, CommentActionHandler, CommentInteractionListener, NotifBinder, LoggingParamsProvider, PlayerListener2, ContextStateStore, HasContext {
    /**
     * Used to build progress dialogs, read string resources, find a FragmentActivity and launch
     * intents; the same context is handed to CommentActions paths.
     */
    public Context context;
    /**
     * Built with the injector in the constructor; every handler resolves its services through this
     * provider, so it must exist before any callback is invoked.
     */
    public ScopedProvider2 scope;
    /**
     * May be null; every handler that goes through it checks for null first and silently does
     * nothing when it is absent.
     */
    public FeedbackActionHandler actionHandler;
    /**
     * Read inside synchronized methods only, and each of them skips the call when it is null.
     */
    public DirtyListenerSet dirtyListeners;
    /**
     * Kept non-null: the constructor and setFeedbackLoggingParams both reject null before storing
     * it. Its feed list type drives fetchFeedback, and the handler receives it when opening
     * replies and reactors.
     */
    public FeedbackLoggingParams loggingParams;
    /**
     * Fixed at construction; isReply returns it and onDeleteComment uses it to choose the reply or
     * comment wording for the progress dialog.
     */
    public final boolean isReplyComment;
    /**
     * Created from the context in the constructor.
     */
    public Paginator paginator;
    public final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Derived from the story in the constructor and null when there is no story. onDeleteComment
     * uses it to find the story's viewer context, and onRetryPendingComment passes it to the
     * pending-comment submit.
     */
    public String cacheId;
    /**
     * Parent story holder, possibly null; passed to the handler for permalinks, replies and
     * reactors, and read for page info when a pending comment is retried.
     */
    public StoryHolder story;

    /**
     * Assigns the scope, context, handler and reply flag before checking feedbackParams, so a null
     * logging-params object throws NullPointerException from the constructor and no instance is
     * returned.
     */
    public CommentFeedbackDelegate(InjectorContext injector, Context context, FeedbackActionHandler feedbackActionHandler, Runnable onDirty, StoryHolder story, FeedbackLoggingParams feedbackParams, boolean isReplyComment) {
        this.scope = new ScopedProvider2(10, injector);
        this.context = context;
        this.actionHandler = feedbackActionHandler;
        this.isReplyComment = isReplyComment;
        Preconditions.checkNotNull(feedbackParams);
        this.story = story;
        // The story holder's model is cast to GraphQLStory, so a holder wrapping any other model
        // type fails here with ClassCastException.
        this.cacheId = story != null ? CommentCommonConfig.getCacheId((GraphQLStory) story.model) : null;
        this.loggingParams = feedbackParams;
        // The onDirty runnable is passed to the listener set together with a null second argument;
        // the synchronized forwarders below all reach this set.
        this.dirtyListeners = new DirtyListenerSet(onDirty, null);
        this.paginator = new Paginator(context);
    }

    /**
     * Returns voteCount plus weightDiff, raised to a floor picked from the reaction's enum
     * ordinal: ordinal 2 gives a floor of 1, ordinal 3 gives -1, and any other ordinal gives 0.
     * The floors follow declaration order, so reordering the enum constants changes them. A null
     * reaction throws NullPointerException when ordinal() is called.
     */
    public static int adjustVoteCount(GraphQLCommentVoteReactionType reaction, int voteCount, int weightDiff) {
        int ordinal = reaction.ordinal();
        int floor = 1;
        int total;
        // The lowest allowed count depends on the reaction.
        switch (ordinal) {
            case 2:
                // All three branches compute the same sum; only the floor differs between them.
                total = voteCount + weightDiff;
                break;
            case 3:
                total = voteCount + weightDiff;
                floor = -1;
                break;
            default:
                total = voteCount + weightDiff;
                floor = 0;
                break;
        }
        // Clamps from below only, with no upper cap. Example: ordinal 3, count 0, diff -2 gives
        // max(-2, -1) = -1; default ordinal, count 3, diff -5 gives max(-2, 0) = 0; ordinal 2,
        // count 4, diff +1 gives 5.
        return Math.max(total, floor);
    }

    /**
     * Starts an asynchronous fetch of the feedback through FeedbackFetcher's task runner. The task
     * uses the feed list type from the current logging params and the optional count; the callback
     * gets the listener and completion objects.
     */
    public final void fetchFeedback(GraphQLFeedback feedback, FeedbackFetchListener listener, Integer count, FeedbackFetchCompletion completion) {
        FeedbackFetcher fetcher = (FeedbackFetcher) ServiceLocator2.getInstance(8, 33538, this.scope);
        FeedType4 feedType = this.loggingParams.feedListType;
        // The task key is the fetcher's simple class name followed directly by the feedback id,
        // with no separator, so two fetches for the same feedback id share one key.
        fetcher.taskRunner.runCallable(new StringBuilder().append(fetcher.getClass().getSimpleName()).append(feedback.getId()).toString(),
                new FeedbackFetchTask(fetcher, feedback, feedType, listener, count), new FeedbackFetchCallback(fetcher, feedback, listener, completion));
    }

    /**
     * Synchronized on this object, the same lock used by removeListener, notifyStoriesChanged,
     * setNeedsInvalidate and invalidate, so listener changes never interleave with notifications
     * sent through the set.
     */
    @Override
    public final synchronized void addListener(CacheListener2 listener) {
        DirtyListenerSet listeners = this.dirtyListeners;
        if (listeners != null) {
            listeners.addListener(listener);
        }
    }

    /**
     * Intentionally empty; attaching items needs no work in this delegate.
     */
    @Override
    public final void attachItem(Object item) {}

    /**
     * The five state-store methods (remove, putIfAbsent, containsKey, put, replaceIfPresent)
     * resolve ContextStateMapStore with the same arguments and delegate to it unchanged.
     */
    @Override
    public final Object remove(ActionSource2 source) {
        return ((ContextStateMapStore) ServiceLocator2.getInstance(6, 25442, this.scope)).remove(source);
    }

    @Override
    public final FeedbackLoggingParams getFeedbackLoggingParams() {
        return this.loggingParams;
    }

    @Override
    public final boolean isReply() {
        return this.isReplyComment;
    }

    @Override
    public final Object putIfAbsent(ActionSource2 source, ActorFeedUnit stateObj) {
        // Returns whatever the store returns; the store decides the semantics for a key that is
        // already present.
        return ((ContextStateMapStore) ServiceLocator2.getInstance(6, 25442, this.scope)).putIfAbsent(source, stateObj);
    }

    @Override
    public final boolean containsKey(ActionSource2 source) {
        return ((ContextStateMapStore) ServiceLocator2.getInstance(6, 25442, this.scope)).containsKey(source);
    }

    @Override
    public final void put(ActionSource2 source, Object value, ActorFeedUnit stateObj) {
        ((ContextStateMapStore) ServiceLocator2.getInstance(6, 25442, this.scope)).put(source, value, stateObj);
    }

    /**
     * Forwards the varargs array as given; when the listener set is null the call is dropped.
     */
    @Override
    public final synchronized void notifyStoriesChanged(StoryHolder... stories) {
        DirtyListenerSet listeners = this.dirtyListeners;
        if (listeners != null) {
            listeners.notifyStoriesChanged(stories);
        }
    }

    /**
     * Active state lives in ActiveStateProvider, not in this object; setActive writes to the same
     * provider.
     */
    @Override
    public final boolean isActive() {
        return ((ActiveStateProvider) ServiceLocator2.getInstance(5, 17352, this.scope)).isActive();
    }

    /**
     * Shows a progress dialog, records a start time, starts the progress tracker, then runs
     * BanUserTask under a key made from the comment author's id. BanUserCallback receives the
     * dialog, the start time, the context and the comment. A comment with no author throws
     * NullPointerException while the key is built, after the dialog is already showing.
     */
    @Override
    public final void onBanCommentAuthor(String targetId, GraphQLComment comment, GraphQLFeedback feedback) {
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        Context context = this.context;
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.feedback_banning_user));
        dialog.show();
        // The monotonic timestamp is taken before the task is queued and passed to the callback.
        // Example key: author id 42 produces ban_user_comment_author_42.
        long now = ((MonotonicClock) ServiceLocator2.getInstance(5, 27, commentActions.scope)).now();
        ((ProgressTracker) ServiceLocator2.getInstance(4, 8627, commentActions.scope)).start();
        ((TaskRunner3) ServiceLocator2.getInstance(7, 8893, commentActions.scope))
                .runCallable(new StringBuilder("ban_user_comment_author_").append(comment.getAuthor().getId()).toString(),
                new BanUserTask(commentActions, targetId, comment), new BanUserCallback(commentActions, dialog, now, context, comment));
    }

    /**
     * Stores the comment id and anchor view on the shared CommentInfoFetcher, then runs a string
     * query keyed by that id. The result goes to CommentInfoCallback on the fetcher's callback
     * executor.
     */
    @Override
    public final void onFetchCommentDetails(GraphQLComment comment, View view) {
        CommentInfoFetcher fetcher = (CommentInfoFetcher) ServiceLocator2.getInstance(0, 33530, this.scope);
        // The chained assignment writes the id into the fetcher and into the local variable.
        // Because the fetcher's fields are overwritten on every call, a second call before the
        // first result arrives replaces the stored id and view.
        String commentId = fetcher.commentId = comment.getId();
        fetcher.anchorView = view;
        GQSQStringQuery query = new GQSQStringQuery(2);
        query.setStringParam(commentId, 26);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        FutureHelper.addCallback(fetcher.queryExecutor.execute(request), new CommentInfoCallback(fetcher), fetcher.callbackExecutor);
    }

    /**
     * Deletes a comment in one of three ways. A pending comment whose publish state is OFFLINE is
     * removed by a local request. A comment whose feedback has no legacy post id is queued as an
     * offline task. Any other comment is deleted by an offline-capable GraphQL mutation with an
     * optimistic response, behind a progress dialog. The viewer context is resolved first, so the
     * mutation can run as a Page.
     */
    @Override
    public final void onDeleteComment(GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback postFeedback,
            GraphQLFeedback topLevelFeedback, LoggingHandle loggingHandle) {
        String cacheId = this.cacheId;
        StoryContext storyContext;
        ViewerContext viewerContext;
        // The story context is looked up only when this delegate has a cacheId; its viewer
        // context, when present, is used for the mutation.
        if (cacheId != null && (storyContext = ((StoryProcessor) ServiceLocator2.getInstance(4, 8959, this.scope)).getStoryContext(cacheId)) != null) {
            viewerContext = storyContext.viewerContext;
        } else {
            viewerContext = null;
        }
        // Acting as the Page is the fallback: it is used only when there is no story viewer
        // context, a logged-in viewer context exists, and postFeedback has a page actor with both
        // an id and an access token.
        if (viewerContext == null && ((DataSource) ServiceLocator2.getInstance(9, 8448, this.scope)).getViewerContext() != null && postFeedback != null
                && postFeedback.getPageActor() != null && postFeedback.getPageActor().getId() != null && postFeedback.getPageActor().getAccessToken() != null) {
            // The new context keeps the logged-in session cookies, key and secret but takes the
            // user id and auth token from the page actor, so the request runs as the Page with the
            // current session.
            ViewerContext loggedInContext = ((DataSource) ServiceLocator2.getInstance(9, 8448, this.scope)).getViewerContext();
            ViewerContextBuilder builder = ViewerContext.newBuilder();
            builder.sessionCookiesString = loggedInContext.mSessionCookiesString;
            builder.sessionKey = loggedInContext.mSessionKey;
            builder.sessionSecret = loggedInContext.mSessionSecret;
            builder.userId = postFeedback.getPageActor().getId();
            builder.authToken = postFeedback.getPageActor().getAccessToken();
            viewerContext = builder.build();
        }
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        Context context = this.context;
        boolean isReply = this.isReplyComment;
        // The analytics params carry the comment id, feedback id and viewer reaction key. They are
        // logged as a comment_delete_action funnel step before the delete path is chosen, so the
        // step is logged on every path.
        AnalyticsParams analyticsParams = AnalyticsParams.create();
        analyticsParams.add("comment_id_key", comment.getId());
        analyticsParams.add("feedback_id_key", feedback.getId());
        analyticsParams.addValue("viewer_feedback_reaction_key", feedback.getViewerFeedbackReactionKey());
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getInstance(46, 8752, commentActions.scope);
        FunnelDefinition funnel = AnalyticsEvent7.FEED_COMMENT_ACTION;
        String parentFeedbackId = null;
        funnelLogger.logAction(funnel, "comment_delete_action", null, analyticsParams);
        boolean handledOffline;
        // The publish state is read by the pending id from CommentMutator.
        if (((CommentMutator) ServiceLocator2.getInstance(16, 17150, commentActions.scope)).getPublishState(comment.getPendingId()) == GraphQLFeedOptimisticPublishState.OFFLINE) {
            String postId;
            String feedbackId;
            // In a reply thread, where topLevelFeedback is non-null, the post id comes from the
            // top-level feedback and the current feedback id becomes the parent feedback id.
            // Otherwise both come from the feedback itself and the parent id is null. The hide,
            // unhide and mutation paths below use the same rule.
            if (topLevelFeedback != null) {
                postId = topLevelFeedback.getLegacyApiPostId();
                feedbackId = feedback.getId();
            } else {
                postId = feedback.getLegacyApiPostId();
                feedbackId = null;
            }
            // The local delete request runs on a ListeningExecutorService, and its callback is
            // delivered on a separately resolved Executor.
            FutureHelper.addCallback(((ListeningExecutorService) ServiceLocator2.getInstance(12, 8262, commentActions.scope)).submit(new OfflineCommentDeleteRequest(commentActions, comment)),
                    new OfflineCommentDeleteCallback(commentActions, comment, postId, loggingHandle, feedbackId), (Executor) ServiceLocator2.getInstance(13, 8280, commentActions.scope));
            handledOffline = true;
        } else if (comment.getFeedback() != null && comment.getFeedback().getLegacyApiPostId() == null) {
            String postId;
            String feedbackId;
            if (topLevelFeedback != null) {
                postId = topLevelFeedback.getLegacyApiPostId();
                feedbackId = feedback.getId();
            } else {
                postId = feedback.getLegacyApiPostId();
                feedbackId = null;
            }
            ((OfflineCommentQueue) ServiceLocator2.getInstance(0, 24743, commentActions.scope)).enqueue(new OfflineCommentTask(comment, postId, loggingHandle, feedbackId));
            handledOffline = true;
        } else {
            handledOffline = false;
        }
        // Both local paths annotate the logging handle as offline, end its performance marker and
        // return here, so they never show the dialog or send the server mutation.
        if (handledOffline) {
            LoggingHandle.addAnnotation(loggingHandle, "IS_OFFLINE_COMMENT", true);
            LoggingHandle.addAnnotation(loggingHandle, "END_SOURCE_CLASS", "CommentDelegate");
            loggingHandle.performanceLogger.markerEnd(32964614, loggingHandle.instanceKey, (short) 2);
            return;
        }
        // Reply or comment wording comes from the isReplyComment flag fixed at construction.
        int messageRes = isReply ? R.string.feedback_deleting_reply : R.string.feedback_deleting_comment;
        String message = context.getResources().getString(messageRes);
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // The host activity may be finishing; the delete goes on without the dialog.
        }
        // The start time is taken after the dialog is shown and is passed to DeleteCommentCallback
        // along with the dialog, post feedback, post id, logging handle and parent feedback id.
        long now = ((MonotonicClock) ServiceLocator2.getInstance(5, 27, commentActions.scope)).now();
        ((ProgressTracker) ServiceLocator2.getInstance(4, 8627, commentActions.scope)).start();
        // parentFeedbackId stays at its initial null unless the comment sits under a top-level
        // feedback.
        String postId;
        if (topLevelFeedback != null) {
            postId = topLevelFeedback.getLegacyApiPostId();
            parentFeedbackId = feedback.getId();
        } else {
            postId = feedback.getLegacyApiPostId();
        }
        CommentMutationHelper mutationHelper = (CommentMutationHelper) ServiceLocator2.getInstance(17, 33416, commentActions.scope);
        String feedbackId = feedback.getId();
        String legacyApiPostId = feedback.getLegacyApiPostId();
        DeleteCommentCallback deleteCallback = new DeleteCommentCallback(commentActions, dialog, postFeedback, postId, loggingHandle, parentFeedbackId, now);
        DeleteCommentParamsBuilder paramsBuilder = new DeleteCommentParamsBuilder();
        paramsBuilder.commentId = comment.getId();
        paramsBuilder.commentLegacyId = comment.getFeedback().getLegacyApiPostId();
        paramsBuilder.feedbackId = feedbackId;
        paramsBuilder.legacyApiPostId = legacyApiPostId;
        // Tracking codes are sent as the text of an empty Jackson ArrayNode, which is "[]".
        paramsBuilder.trackingCodes = new ArrayNode(JsonNodeFactory.instance).toString();
        // Both legacy ids must be present; a missing one throws NullPointerException here, before
        // any mutation is queued.
        Preconditions.checkNotNull(paramsBuilder.commentLegacyId);
        Preconditions.checkNotNull(paramsBuilder.legacyApiPostId);
        DeleteCommentParams params = new DeleteCommentParams(paramsBuilder);
        LoggingHandle.addAnnotation(loggingHandle, "GRAPHQL_MUTATION_NAME", "CommentDeleteMutation");
        LoggingHandle.markPoint(loggingHandle, "GRAPHQL_MUTATION_BEGIN");
        TaskRunner3 taskRunner = (TaskRunner3) ServiceLocator2.getInstance(4, 8893, mutationHelper.scope);
        // The task key uses the comment feedback's legacy post id; for example, an id of 123 gives
        // delete_comment_123.
        String taskKey = new StringBuilder("delete_comment_").append(comment.getFeedback().getLegacyApiPostId()).toString();
        Preconditions.checkNotNull(params.commentId);
        DeleteCommentMutation mutation = new DeleteCommentMutation();
        // The mutation input carries only the comment id; the feedback ids are used for the
        // optimistic and consistency models below.
        GQLCallInputParams input = new GQLCallInputParams(31);
        input.setString(params.commentId, 24);
        mutation.setParam("input", input);
        ((MutationParamsHelper) ServiceLocator2.getInstance(10, 16505, mutationHelper.scope)).addClientParams(mutation);
        MutationRequest request = new MutationRequest(mutation);
        // The optimistic response is a feedback model holding the feedback id and legacy post id,
        // with a nested comment model holding the deleted comment's id. The response is attached
        // to the request before it is sent.
        GSMTreeBuilder feedbackBuilder = GSTModel.newBuilder(7);
        feedbackBuilder.setStringField(params.feedbackId, 6);
        feedbackBuilder.setStringField(params.legacyApiPostId, 10);
        GSMTreeBuilder commentBuilder = GSTModel.newBuilder(8);
        commentBuilder.setStringField(params.commentId, 6);
        feedbackBuilder.setTreeField(commentBuilder.buildModel(9), 19);
        request.setOptimisticResponse(feedbackBuilder.buildModel(8));
        // The consistency model pairs the comment id with a boolean set to true and is attached
        // alongside the optimistic response.
        GSMTreeBuilder deletedBuilder = GSTModel.newBuilder(9);
        deletedBuilder.setStringField(params.commentId, 6);
        deletedBuilder.setBooleanField(true, 17);
        request.setConsistencyModel(deletedBuilder.buildModel(10));
        // The request keeps its default viewer context unless a story or Page context was resolved
        // above.
        if (viewerContext != null) {
            request.viewerContext = viewerContext;
        }
        GraphQLService2 graphQLService = (GraphQLService2) ServiceLocator2.getInstance(9, 8766, mutationHelper.scope);
        MutationOptionsBuilder optionsBuilder = new MutationOptionsBuilder();
        optionsBuilder.setMutationRequest(request);
        ((BaseOptionsBuilder) optionsBuilder).maxAgeMs = TimeUnit.DAYS.toMillis(1L);
        ((BaseOptionsBuilder) optionsBuilder).retryLimit = 100;
        // DeleteMutationCallback wraps DeleteCommentCallback, so the progress dialog and the post
        // bookkeeping are handed on through it.
        taskRunner.runFuture(taskKey, graphQLService.mutateWithOptions((MutationOptions) optionsBuilder.build(), MutationPolicy.OFFLINE_CAPABLE),
                new DeleteMutationCallback(mutationHelper, deleteCallback, comment, loggingHandle, postFeedback));
    }

    /**
     * Builds a CommentThreadFragment from the feedback, top-level feedback, comment, module name
     * and feed list name. Without a popover host it is launched through the popover launcher; with
     * one, the host shows it. Nothing happens when there is no action handler.
     */
    @Override
    public final void onOpenCommentThread(GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback topLevelFeedback, FeedType4 feedType) {
        FeedbackActionHandler handler = this.actionHandler;
        if (handler != null) {
            CommentThreadFragment fragment = new CommentThreadFragment();
            CommentThreadArgs args = new CommentThreadArgs();
            String moduleName = handler.moduleName;
            args.bundle.putString("moduleName", moduleName);
            ModelBundleUtil.putModel(args.bundle, "feedback", feedback);
            ModelBundleUtil.putModel(args.bundle, "topLevelFeedback", topLevelFeedback);
            ModelBundleUtil.putModel(args.bundle, "comment", comment);
            // The standalone flag and the choice of launcher both follow from whether the
            // handler's popoverHost is null, so a standalone fragment is the one sent to the
            // popover launcher.
            boolean standalone = handler.popoverHost == null;
            args.bundle.putBoolean("standalone", standalone);
            // Stores the enum constant's name, or null when no feed type was given.
            args.bundle.putString("feedListName", feedType != null ? feedType.name() : null);
            fragment.A0V(args.bundle);
            PopoverHost popoverHost = handler.popoverHost;
            if (popoverHost == null) {
                handler.popoverLauncher.launch(fragment, handler.hostContext, PopoverParams.DEFAULT);
                return;
            }
            popoverHost.showFragment(fragment);
        }
    }

    /**
     * Opens EditHistoryFragment for the comment id, using the same popover-host-or-launcher choice
     * as the thread view. The id check runs only when a handler exists, so with no handler the
     * call is silently ignored.
     */
    @Override
    public final void onShowEditHistory(GraphQLComment comment) {
        FeedbackActionHandler handler = this.actionHandler;
        if (handler != null) {
            // A null or empty comment id throws IllegalArgumentException with this message before
            // any fragment is built.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(comment.getId()),
                    "Cannot show edit history for comment without an ID");
            String commentId = comment.getId();
            String moduleName = handler.moduleName;
            boolean standalone = handler.popoverHost == null;
            EditHistoryFragment fragment = new EditHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("node_id", commentId);
            bundle.putString("module", moduleName);
            bundle.putBoolean("standalone", standalone);
            fragment.A0V(bundle);
            PopoverHost popoverHost = handler.popoverHost;
            if (popoverHost == null) {
                handler.popoverLauncher.launch(fragment, handler.hostContext, PopoverParams.DEFAULT);
                return;
            }
            popoverHost.showFragment(fragment);
        }
    }

    /**
     * Runs the "off" query built by the query factory when the comment reports isToggled, and the
     * "on" query otherwise. Both go through CommentToggleMutator.runMutation with the feedback and
     * top-level feedback.
     */
    @Override
    public final void onToggleCommentState(GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback topLevelFeedback) {
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        if (comment.isToggled()) {
            CommentToggleMutator mutator = (CommentToggleMutator) ServiceLocator2.getInstance(42, 33429, commentActions.scope);
            if (comment != null) {
                CommentToggleMutator.runMutation(mutator, comment, feedback, topLevelFeedback, GraphQLRequest2.mutationOf(mutator.queryFactory.buildOffQuery(comment.getId())));
            }
        } else {
            CommentToggleMutator mutator = (CommentToggleMutator) ServiceLocator2.getInstance(42, 33429, commentActions.scope);
            if (comment != null) {
                CommentToggleMutator.runMutation(mutator, comment, feedback, topLevelFeedback, GraphQLRequest2.mutationOf(mutator.queryFactory.buildOnQuery(comment.getId())));
                return;
            }
        }
    }

    /**
     * Unhides a comment that CommentVisibilityUtil reports as hidden, and hides any other. Both
     * branches wrap their callback with a progress dialog, build an optimistic Mutation model, and
     * queue the future on the task runner with a key of hide_comment_ or unhide_comment_ followed
     * by the comment id.
     */
    @Override
    public final void onToggleCommentHidden(GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback topLevelFeedback) {
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        Context context = this.context;
        if (CommentVisibilityUtil.isHidden(comment)) {
            String postId;
            String feedbackId;
            if (topLevelFeedback != null) {
                postId = topLevelFeedback.getLegacyApiPostId();
                feedbackId = feedback.getId();
            } else {
                postId = feedback.getLegacyApiPostId();
                feedbackId = null;
            }
            CommentMutationHelper mutationHelper = (CommentMutationHelper) ServiceLocator2.getInstance(17, 33416, commentActions.scope);
            // UnhideCommentCallback is wrapped by CommentActions.withProgressDialog with the
            // unhiding message, and the wrapped callback is what CommentUpdateCallback receives.
            FeedbackMutationCallback callback = CommentActions.withProgressDialog(commentActions, R.string.feedback_unhiding_comment, context, new UnhideCommentCallback(commentActions, postId, feedbackId));
            TaskRunner3 taskRunner = (TaskRunner3) ServiceLocator2.getInstance(4, 8893, mutationHelper.scope);
            String taskKey = new StringBuilder("unhide_comment_").append(comment.getId()).toString();
            UnhideCommentCommentMutator mutator = (UnhideCommentCommentMutator) ServiceLocator2.getInstance(13, 17250, mutationHelper.scope);
            GQLCallInputParams input = new GQLCallInputParams(40);
            input.setString(comment.getId(), 24);
            UnhideCommentMutation mutation = new UnhideCommentMutation();
            // Each tree builder's getResult call uses the same numeric id and type name it was
            // created with; a new field must keep that pairing.
            TreeBuilderJNI mutationBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance()
                    .newTreeBuilder("Mutation", GSMTreeBuilder.class, -1182529847);
            GSMTreeBuilder payloadBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance()
                    .newTreeBuilder("CommentUnhideResponsePayload", GSMTreeBuilder.class, 1193046670);
            // The optimistic comment payload is built with the literal "none" here and with "spam"
            // in the hide branch, and it sits under comment_unhide in the Mutation model.
            payloadBuilder.setTreeField(UnhideCommentCommentMutator.buildCommentPayload(comment.getId(), "none"), 2);
            mutationBuilder.setTree("comment_unhide",
                    (GSTModel) payloadBuilder.getResult(GSTModel.class, 1193046670));
            taskRunner.runFuture(taskKey,
                    UnhideCommentCommentMutator.createMutationFuture(mutator, mutation, input,
                    (GSTModel) mutationBuilder.getResult(GSTModel.class, -1182529847), new UnhideResponseParser(mutator)),
                    new CommentUpdateCallback(mutationHelper, callback, comment));
            // Returning here keeps the hide branch below from also running.
            return;
        }
        String postId;
        String feedbackId;
        if (topLevelFeedback != null) {
            postId = topLevelFeedback.getLegacyApiPostId();
            feedbackId = feedback.getId();
        } else {
            postId = feedback.getLegacyApiPostId();
            feedbackId = null;
        }
        CommentMutationHelper mutationHelper = (CommentMutationHelper) ServiceLocator2.getInstance(17, 33416, commentActions.scope);
        // Same wrapping as the unhide branch, with the hiding message and HideCommentCallback.
        FeedbackMutationCallback callback = CommentActions.withProgressDialog(commentActions, R.string.feedback_hiding_comment, context, new HideCommentCallback(commentActions, postId, feedbackId));
        TaskRunner3 taskRunner = (TaskRunner3) ServiceLocator2.getInstance(4, 8893, mutationHelper.scope);
        String taskKey = new StringBuilder("hide_comment_").append(comment.getId()).toString();
        UnhideCommentCommentMutator mutator = (UnhideCommentCommentMutator) ServiceLocator2.getInstance(13, 17250, mutationHelper.scope);
        GQLCallInputParams input = new GQLCallInputParams(33);
        input.setString(comment.getId(), 24);
        HideCommentMutation mutation = new HideCommentMutation();
        TreeBuilderJNI mutationBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance()
                .newTreeBuilder("Mutation", GSMTreeBuilder.class, 919769720);
        GSMTreeBuilder payloadBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance()
                .newTreeBuilder("CommentHideResponsePayload", GSMTreeBuilder.class, -1827991696);
        // The hide payload passes "spam" as the second argument and is placed under comment_hide.
        payloadBuilder.setTreeField(UnhideCommentCommentMutator.buildCommentPayload(comment.getId(), "spam"), 2);
        mutationBuilder.setTree("comment_hide", (GSTModel) payloadBuilder.getResult(GSTModel.class, -1827991696));
        taskRunner.runFuture(taskKey,
                UnhideCommentCommentMutator.createMutationFuture(mutator, mutation, input, (GSTModel) mutationBuilder.getResult(GSTModel.class, 919769720),
                new HideResponseParser(mutator)), new CommentUpdateCallback(mutationHelper, callback, comment));
    }

    /**
     * Forwards the comment, context, action and source unchanged; ignored when there is no
     * handler.
     */
    @Override
    public final void onCommentAction(GraphQLComment comment, String action, String source) {
        FeedbackActionHandler handler = this.actionHandler;
        if (handler != null) {
            handler.handleCommentAction(comment, this.context, action, source);
        }
    }

    /**
     * Opens a conversation with the comment's author. A click-to-message comment on a story may
     * show an on-feed messaging fragment; otherwise it sends a private-reply mutation and opens a
     * messaging thread. Failing that, work chat is used when allowed, or else a Messenger compose
     * screen. A null holder or model does nothing, and a missing author id only files a soft
     * error.
     */
    @Override
    public final void onMessageCommentAuthor(StoryHolder commentHolder) {
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        Context context = this.context;
        if (commentHolder != null) {
            Object model = commentHolder.model;
            if (model != null) {
                // The holder's model must be a GraphQLComment; the cast fails for any other model
                // type.
                GraphQLComment comment = (GraphQLComment) model;
                GraphQLFeedback feedback = comment.getFeedback();
                GraphQLFeedback storyFeedback = StoryHolderUtil.getFeedback(commentHolder);
                StoryHolder storyHolder = StoryHolderUtil.getParentStoryHolder(commentHolder);
                String pageId = null;
                GraphQLStory story;
                if (storyHolder != null) {
                    story = (GraphQLStory) storyHolder.model;
                } else {
                    story = null;
                }
                // Gatekeeper 959 defaults to false. When it is false, a non-null but invalid
                // comment feedback is replaced by the story's feedback; when it is true, only a
                // null feedback is replaced.
                boolean useCommentFeedback = ((GatekeeperStoreImpl) ServiceLocator2.getInstance(28, 8227, commentActions.scope)).get(959, false);
                if (feedback == null || !useCommentFeedback && !feedback.isValid()) {
                    feedback = storyFeedback;
                }
                // Without an author or author id the method only files a soft error, and no
                // logging or navigation happens.
                if (comment.getAuthor() != null && comment.getAuthor().getId() != null) {
                    String authorId = comment.getAuthor().getId();
                    // The click is logged before the route is chosen, with a null feedback id when
                    // neither feedback is available.
                    MessageButtonLogger.log((MessageButtonLogger) ServiceLocator2.getInstance(47, 25881, commentActions.scope), feedback != null ? feedback.getId() : null, authorId, null,
                            "comment_ufi", "comment_message_button_clicked");
                    // Click-to-message routing needs a parent story holder. When the on-feed
                    // fragment is not shown, this branch still ends by launching the messaging
                    // thread.
                    if (storyHolder != null && CommentMessagingUtil.isClickToMessageComment(comment)) {
                        String storyId = StoryUtil.getStoryId(story);
                        if (story != null) {
                            pageId = StoryUtil.getPageId(story);
                        }
                        // The on-feed fragment is tried only when the messaging info exists and
                        // its boolean flag is set; otherwise control goes straight to the
                        // messenger route below.
                        if (comment.getMessagingInfo() != null && comment.getMessagingInfo().getBooleanField(447)) {
                            OnFeedMessagingController controller = ((OnFeedMessagingProvider) ServiceLocator2.getInstance(35, 41193, commentActions.scope)).controller;
                            OnFeedMessagingStoryInfo info = new OnFeedMessagingStoryInfo(authorId, storyId, pageId, comment.getAuthor().getName(),
                                    "", OnFeedMessagingEntryPoint.COMMENT_FROM_USER);
                            boolean shown;
                            // An empty or null comment id, an id already in the registry, or no
                            // FragmentActivity in the context chain each leave shown false, which
                            // falls back to the messenger route.
                            if (!Strings.isNullOrEmpty(comment.getId())) {
                                ShownCommentRegistry registry = controller.shownComments;
                                String commentId = comment.getId();
                                // A null id collection counts as nothing shown yet. This method
                                // only reads the registry and never adds to it.
                                AbstractCollection shownIds = registry.ids;
                                boolean alreadyShown;
                                if (shownIds != null) {
                                    alreadyShown = shownIds.contains(commentId);
                                } else {
                                    alreadyShown = false;
                                }
                                if (!alreadyShown) {
                                    FragmentActivity activity = (FragmentActivity) ContextUtil.findContextOfType(context,
                                            FragmentActivity.class);
                                    if (activity != null) {
                                        // The mobile config flag chooses where the fragment goes.
                                        // When it is on and the activity's list from B3l() is
                                        // non-empty, the fragment goes into the deepest nested
                                        // manager; otherwise it goes into the manager returned by
                                        // activity.B3l().
                                        if (((MobileConfigHolder) ServiceLocator2.getInstance(2, 24607, controller.scope)).config.getBoolean(2306129878676936869L)) {
                                            Bundle bundle = new Bundle();
                                            ModelBundleUtil.putModel(bundle, "onFeedMessagesComment", comment);
                                            bundle.putParcelable("onFeedMessagesStoryInfo", info);
                                            Fragment fragment = new OnFeedMessagingCommentFragment();
                                            fragment.A0V(bundle);
                                            if (activity.B3l().getFragmentList() != null && !activity.B3l().getFragmentList().isEmpty()) {
                                                List fragments = activity.B3l().getFragmentList();
                                                // Attach to the innermost child fragment manager.
                                                while (fragments != null && !fragments.isEmpty()) {
                                                    // Only the first fragment at each level is followed.
                                                    // Example: the activity lists [A], A's Ahf() lists
                                                    // [B], and B's is empty, so the fragment is added
                                                    // through B.Ahf(). After that commit the empty list
                                                    // ends the loop.
                                                    Fragment child = (Fragment) fragments.get(0);
                                                    fragments = child.Ahf().getFragmentList();
                                                    if (fragments != null && !fragments.isEmpty()) {
                                                        continue;
                                                    }
                                                    FragmentManagerProxy manager = child.Ahf();
                                                    FragmentTransactionProxy transaction = manager.beginOps();
                                                    // Any fragment already holding the tag is removed in
                                                    // the same transaction that adds the new one, so
                                                    // repeated clicks replace it instead of stacking
                                                    // copies under that tag.
                                                    OnFeedMessagingCommentFragment existing = (OnFeedMessagingCommentFragment) manager.findByTag("CommentWithOnFeedMessagingFragment");
                                                    if (existing != null) {
                                                        transaction.removeFragment(existing);
                                                    }
                                                    transaction.addFragment(fragment, "CommentWithOnFeedMessagingFragment");
                                                    transaction.commitOps();
                                                }
                                            } else {
                                                FragmentManagerProxy manager = activity.B3l();
                                                FragmentTransactionProxy transaction = manager.beginOps();
                                                OnFeedMessagingCommentFragment existing = (OnFeedMessagingCommentFragment) manager.findByTag("CommentWithOnFeedMessagingFragment");
                                                if (existing != null) {
                                                    transaction.removeFragment(existing);
                                                }
                                                transaction.addFragment(fragment, "CommentWithOnFeedMessagingFragment");
                                                transaction.commitOps();
                                            }
                                            // Both config branches mark shown after committing,
                                            // and that skips the messenger launch.
                                            shown = true;
                                        } else {
                                            FragmentManagerProxy manager = activity.B3l();
                                            Bundle bundle = new Bundle();
                                            ModelBundleUtil.putModel(bundle, "onFeedMessagesComment", comment);
                                            bundle.putParcelable("onFeedMessagesStoryInfo", info);
                                            Fragment fragment = new OnFeedMessagingCommentFragment();
                                            fragment.A0V(bundle);
                                            FragmentTransactionProxy transaction = manager.beginOps();
                                            OnFeedMessagingCommentFragment existing = (OnFeedMessagingCommentFragment) manager.findByTag("CommentWithOnFeedMessagingFragment");
                                            if (existing != null) {
                                                transaction.removeFragment(existing);
                                            }
                                            transaction.addFragment(fragment, "CommentWithOnFeedMessagingFragment");
                                            transaction.commitOps();
                                            shown = true;
                                        }
                                    } else {
                                        shown = false;
                                    }
                                } else {
                                    shown = false;
                                }
                            } else {
                                shown = false;
                            }
                            // When shown, the on-feed click is logged only if the event is sampled
                            // and the comment id is non-null. The method returns in every case, so
                            // no messaging thread opens.
                            if (shown) {
                                String commentId = comment.getId();
                                if (commentId != null) {
                                    LoggerEvent event = ((StructuredLoggerFactory) ServiceLocator2.getInstance(45, 8610, commentActions.scope))
                                            .getEvent("ctm_post_comment_message_click_to_on_feed");
                                    USLEBaseEvent logEvent = new USLEBaseEvent(event);
                                    if (logEvent.isSampled()) {
                                        // pageId may still be null here when there was no parent
                                        // story.
                                        USLEBaseEvent filledEvent = logEvent.setString(commentId, 77).setString(authorId, 271).setString(pageId, 304);
                                        filledEvent.setString(storyId, 12);
                                        filledEvent.log();
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        // This point is reached when the on-feed fragment was not shown or not
                        // attempted; this event records the messenger route.
                        String commentId = comment.getId();
                        if (commentId != null) {
                            LoggerEvent event = ((StructuredLoggerFactory) ServiceLocator2.getInstance(45, 8610, commentActions.scope))
                                    .getEvent("ctm_post_comment_message_click_to_messenger");
                            USLEBaseEvent logEvent = new USLEBaseEvent(event);
                            if (logEvent.isSampled()) {
                                USLEBaseEvent filledEvent = logEvent.setString(commentId, 77).setString(authorId, 271).setString(pageId, 304);
                                filledEvent.setString(storyId, 12);
                                filledEvent.log();
                            }
                        }
                        // The private-reply mutation, carrying the author id and comment id, is
                        // sent without waiting. PrivateReplyCallback runs on the completing
                        // thread, and the intent below launches right away.
                        String replyCommentId = comment.getId();
                        if (replyCommentId != null) {
                            GQLCallInputParams input = new GQLCallInputParams(365);
                            input.setString(authorId, 101);
                            input.setString(replyCommentId, 24);
                            GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
                            paramSet.set("input", input);
                            Preconditions.checkArgument(true);
                            QueryDescriptor descriptor = new QueryDescriptor((Class) null, GSTModel.class, 1019344586, 2980026621L,
                                    false, true, 96, "UserCommentPrivateReply", null, "input", true, 2980026621L);
                            descriptor.setParams(paramSet);
                            MutationRequest request = GraphQLRequest2.mutationOf(MutationRequest.forDescriptor(descriptor).request);
                            FutureHelper.addCallback(((GraphQLService2) ServiceLocator2.getInstance(14, 8766, commentActions.scope)).mutate(request), new PrivateReplyCallback(commentActions), SameThreadExecutor.INSTANCE);
                        }
                        // The messaging thread is opened through a URI formatted with the author
                        // id, using the locale-safe formatter.
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(StringFormatUtil.formatStrLocaleSafe("fb://messaging/%s", authorId)));
                        IntentLauncher.launchInternal(intent, context);
                        return;
                    }
                    // Work chat is tried only for comments outside the click-to-message route and
                    // only with a parent story holder.
                    if (storyHolder != null && ((CommentMessagingUtil) ServiceLocator2.getInstance(36, 33447, commentActions.scope)).canOpenWorkChat(comment)) {
                        commentActions.openWorkChat(context, storyHolder, comment.getAuthor().getId());
                        return;
                    }
                    // Without a parent story holder, nothing opens after the click is logged.
                    if (storyHolder != null) {
                        MessengerThreadLauncher launcher = (MessengerThreadLauncher) ServiceLocator2.getInstance(37, 25851, commentActions.scope);
                        launcher.logger.logTrigger("tap_open_message_comment_ufi_button");
                        // Tracking codes come from the story holder; they go in the extras with
                        // the trigger name and the is_from_fb4a flag.
                        String trackingCodes = TrackingCodesUtil.fromStoryHolder(storyHolder).toString();
                        String uri = StringFormatUtil.formatStrLocaleSafe("fb://messaging/compose/%s", authorId);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_fb4a", true);
                        bundle.putString("trigger", "tap_open_message_comment_ufi_button");
                        bundle.putString("extra_tracking_codes", trackingCodes);
                        // If the URI mapper yields an intent, the extras are added and it is
                        // launched. Otherwise UriFallbackLauncher receives the same URI and
                        // bundle.
                        Intent intentForUri = launcher.uriIntentMapper.getIntentForUri(launcher.context, uri);
                        if (intentForUri != null) {
                            intentForUri.putExtras(bundle);
                            IntentLauncher.launchInternal(intentForUri, launcher.context);
                            return;
                        }
                        ((UriFallbackLauncher) ServiceLocator2.getInstance(0, 9058, launcher.scope)).launchUri(launcher.context, uri, bundle);
                        return;
                    }
                } else {
                    ((ErrorReporter2) ServiceLocator2.getInstance(25, 41602, commentActions.scope))
                            .softReport(CommentActions.LOG_CLASS.getSimpleName(), "can't open messenger/work_chat without a comment author id");
                }
            }
        }
    }

    /**
     * Resubmits a pending comment, using the input stored in CommentMutator under the comment's
     * pending id. When the story is a Page story with page info, the page model from that info
     * goes to the submit callback; otherwise null is passed.
     */
    @Override
    public final void onRetryPendingComment(GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback topLevelFeedback, CommentSubmitLogger submitLogger,
            View view) {
        StoryHolder story = this.story;
        GSTModel pageModel = null;
        Object model;
        PageStory pageStory;
        if (story != null && (model = story.model) != null) {
            pageStory = PageContext.getPageStory((GraphQLStory) model);
        } else {
            pageStory = null;
        }
        if (pageStory != null && pageStory.getPageInfo() != null) {
            pageModel = pageStory.getPageInfo().getTreeField(20);
        }
        // Logging params come from CommentActions, which setFeedbackLoggingParams keeps in step
        // with this delegate.
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        String cacheId = this.cacheId;
        CommentSubmitter submitter = (CommentSubmitter) ServiceLocator2.getInstance(2, 33679, commentActions.scope);
        FeedbackLoggingParams params = commentActions.loggingParams;
        String pendingId = comment.getPendingId();
        PendingCommentInputEntry entry = (PendingCommentInputEntry) ((CommentMutator) ServiceLocator2.getInstance(4, 17150, submitter.scope)).pendingInputs.get(pendingId);
        // When no stored input exists for the pending id, the error is logged through the submit
        // logger and nothing is resubmitted.
        if (entry == null) {
            submitLogger.logError("FeedbackController", "No pending comment");
            return;
        }
        ((CommentMutationHelper) ServiceLocator2.getInstance(6, 33416, submitter.scope))
                .submitPendingComment(pendingId, entry, feedback, cacheId, params, new PendingCommentSubmitCallback(submitter, pendingId, entry, feedback, topLevelFeedback, pageModel, view), submitLogger);
    }

    /**
     * Reaction handling belongs entirely to CommentActions.handleReaction; the logging session is
     * passed through.
     */
    @Override
    public final void onCommentReaction(GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback topLevelFeedback, ReactionNode reactionNode, LoggingSession loggingSession) {
        ((CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope)).handleReaction(comment, feedback, topLevelFeedback, reactionNode, loggingSession);
    }

    /**
     * The permalink opens with this delegate's story; with no handler the call is dropped.
     */
    @Override
    public final void onOpenCommentPermalink(GraphQLComment comment) {
        FeedbackActionHandler handler = this.actionHandler;
        if (handler != null) {
            handler.openPermalink(comment, this.story);
        }
    }

    /**
     * Opens the reply UI through the handler when there is one. The ReplyClickedEvent is then
     * posted whether or not a handler exists, as long as the comment has an id and an author.
     */
    @Override
    public final void onReplyToComment(GraphQLComment comment, GraphQLFeedback feedback) {
        FeedbackActionHandler handler = this.actionHandler;
        if (handler != null) {
            handler.openReply(comment, feedback, this.story, this.loggingParams);
        }
        if (comment.getId() != null && comment.getAuthor() != null) {
            ((CommentEventBus) ServiceLocator2.getInstance(3, 16581, this.scope)).post(new ReplyClickedEvent(comment.getId(), comment.getAuthor(), comment.getMessage(), comment.getFeedback()));
        }
    }

    /**
     * Passes both the reply target and its parent comment, together with this delegate's story and
     * logging params.
     */
    @Override
    public final void onReplyToNestedComment(GraphQLComment comment, GraphQLComment parentComment, GraphQLFeedback feedback) {
        FeedbackActionHandler handler = this.actionHandler;
        if (handler != null) {
            handler.openNestedReply(comment, parentComment, feedback, this.story, this.loggingParams);
        }
    }

    /**
     * Copying is done by CommentActions with this delegate's context.
     */
    @Override
    public final void onCopyComment(GraphQLComment comment) {
        ((CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope)).copyComment(comment, this.context);
    }

    /**
     * Describes the comment as shareable data of type Comment with its id, and creates a composer
     * share configuration from CommentActions' composer source surface and the comment_share name.
     * The configuration is flagged as launched from a comment, then the composer is launched with
     * this context.
     */
    @Override
    public final void onShareComment(GraphQLComment comment) {
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        Context context = this.context;
        ShareableDataBuilder shareableBuilder = new ShareableDataBuilder();
        shareableBuilder.typeName = "Comment";
        Checks.checkFieldNotNull("Comment", "typeName");
        shareableBuilder.id = comment.getId();
        ShareParamsBuilder shareParamsBuilder = ShareParamsBuilder.create(new ComposerShareableData(shareableBuilder));
        ComposerShareParams shareParams = new ComposerShareParams(shareParamsBuilder);
        ComposerConfigurationBuilder configBuilder = ComposerConfigFactory.createShareConfig(commentActions.loggingParams.composerSourceSurface, "comment_share", shareParams);
        configBuilder.launchedFromComment = true;
        configBuilder.setLaunchLoggingParams(ComposerLaunchDefaults.INSTANCE);
        configBuilder.build();
        ((ComposerLauncher) ServiceLocator2.getInstance(24, 24979, commentActions.scope)).launch(context);
    }

    /**
     * A comment with an id opens the rapid-reporting dialog with the permalink surface and the
     * structured-report entry point. A null comment or id shows a generic error toast and files a
     * soft error.
     */
    @Override
    public final void onReportComment(GraphQLComment comment) {
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        Context context = this.context;
        if (comment != null && comment.getId() != null) {
            ReportConfigBuilder reportBuilder = new ReportConfigBuilder();
            reportBuilder.reportedId = comment.getId();
            reportBuilder.surface = "permalink";
            reportBuilder.entryPoint = "STRUCTURED_REPORT_BUTTON";
            DialogConfig config = reportBuilder.build();
            ((RapidReportingLauncher) ServiceLocator2.getInstance(26, 25556, commentActions.scope)).showDialog(context, config);
            return;
        }
        FeedbackErrorUtil errorUtil = (FeedbackErrorUtil) ServiceLocator2.getInstance(3, 24848, commentActions.scope);
        errorUtil.toaster.show(new ToastMessage(R.string.generic_error_message));
        errorUtil.errorReporter.reportSoftError("com.facebook.feedback.common.FeedbackErrorUtil", "Comment ID is null");
    }

    /**
     * Opens a group member view when the handler has a positive group id and the comment's group
     * info flag is set. Otherwise it opens the author's profile, when a profile launcher exists,
     * and for positive group ids also logs the click unless the source or referrer is
     * native_newsfeed.
     */
    @Override
    public final void onCommentAuthorClicked(GraphQLComment comment, View view) {
        FeedbackActionHandler handler = this.actionHandler;
        if (handler != null && comment != null && comment.getAuthor() != null) {
            GraphQLActor author = comment.getAuthor();
            Number groupId = handler.groupId;
            boolean inGroup;
            // Null and non-positive group ids both count as outside a group; for example, a group
            // id of 0 gives false.
            if (groupId != null) {
                inGroup = groupId.longValue() > 0L;
            } else {
                inGroup = false;
            }
            if (inGroup) {
                boolean showMemberBio;
                // A missing author or missing group info disables the member view, so control
                // falls through to the profile path.
                if (comment != null && comment.getAuthor() != null && comment.getGroupInfo() != null) {
                    showMemberBio = comment.getGroupInfo().getBooleanField(380);
                } else {
                    showMemberBio = false;
                }
                if (showMemberBio) {
                    handler.groupMemberLauncher.open(String.valueOf(handler.groupId), author.getId());
                    return;
                }
            }
            Number pageId = handler.pageId;
            if (pageId != null) {
                pageId.longValue();
            }
            if (handler.profileLauncher != null) {
                Bundle bundle = new Bundle();
                // The profile is opened with a POST_COMMENT friend-request ref and the comment id
                // in the extras, using the author converted by ProfileModelConverter.
                bundle.putSerializable("timeline_friend_request_ref", FriendRequestMakeRef.POST_COMMENT);
                bundle.putSerializable("comment_id", comment.getId());
                ProfileLauncher profileLauncher = handler.profileLauncher;
                Object profile = ProfileModelConverter.toProfile(author);
                profileLauncher.navigator.openProfile(view, profile, null, bundle, null, null);
                Number currentGroupId = handler.groupId;
                boolean isGroup;
                if (currentGroupId != null) {
                    isGroup = currentGroupId.longValue() > 0L;
                } else {
                    isGroup = false;
                }
                if (isGroup) {
                    FeedbackLoggingParams params = handler.loggingParams;
                    // The click is logged only when neither the feedback source nor the referrer
                    // equals native_newsfeed.
                    if (!"native_newsfeed".equals(params.feedbackSource) && !"native_newsfeed".equals(params.feedbackReferrer)) {
                        handler.groupLogger.logProfileClick(String.valueOf(currentGroupId), author.getId(), ProfileClickType.COMMENT_AUTHOR);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The reactor list opens with this delegate's story and logging params.
     */
    @Override
    public final void onShowCommentReactors(GraphQLComment comment, GraphQLFeedback feedback) {
        FeedbackActionHandler handler = this.actionHandler;
        if (handler != null) {
            handler.showReactors(comment, feedback, this.story, this.loggingParams);
        }
    }

    /**
     * Voting again with the comment's current reaction removes the vote; any other reaction sets
     * it. Each path first sends an optimistic comment, with the new reaction and a count clamped
     * by adjustVoteCount, to VoteUpdateCallback, then queues a mutation with its own optimistic
     * payload. Nothing happens when the comment has no feedback.
     */
    @Override
    public final void onVoteComment(GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback topLevelFeedback,
            GraphQLCommentVoteReactionType reaction) {
        String cacheId = this.cacheId;
        if (cacheId != null) {
            ((StoryProcessor) ServiceLocator2.getInstance(4, 8959, this.scope)).getStoryContext(cacheId);
        }
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        CommentMutationHelper mutationHelper = (CommentMutationHelper) ServiceLocator2.getInstance(17, 33416, commentActions.scope);
        FeedbackMutationCallback callback = new VoteUpdateCallback(commentActions, feedback, topLevelFeedback);
        GraphQLFeedback commentFeedback = comment.getFeedback();
        if (commentFeedback != null) {
            if (reaction == comment.getViewerVoteReaction()) {
                GraphQLComment updatedComment;
                if (comment == null) {
                    updatedComment = comment;
                } else {
                    GraphQLCommentVoteReactionType currentReaction = comment.getViewerVoteReaction();
                    int voteCount = comment.getVoteCount();
                    GraphQLCommentVoteReactionType noReaction = GraphQLCommentVoteReactionType.NONE;
                    // The unvote count is the current count plus the weight of NONE minus the
                    // weight of the current reaction, floored by adjustVoteCount for NONE. For
                    // example, a count of 4 and a weight difference of -1 give 3 before the floor
                    // is applied.
                    int newCount = adjustVoteCount(noReaction, voteCount, CommentVoteMutator.getVoteWeight(noReaction) - CommentVoteMutator.getVoteWeight(currentReaction));
                    GQLTypeModelMutableBuilder builder = GQLTypeModelMutableBuilder.from(comment);
                    builder.setField(-1474949079, GraphQLCommentVoteReactionType.NONE);
                    builder.setIntField(newCount, 14);
                    updatedComment = builder.buildComment();
                }
                // The local model is updated before the mutation is queued, so the new state
                // appears without waiting for the server.
                callback.onOptimisticUpdate(updatedComment);
                TaskRunner3 taskRunner = (TaskRunner3) ServiceLocator2.getInstance(4, 8893, mutationHelper.scope);
                // Vote and unvote share a key built from the comment feedback's legacy post id, so
                // both actions on one comment use the same task key.
                String taskKey = new StringBuilder().append("toggle_comment_vote_").append(commentFeedback.getLegacyApiPostId()).toString();
                CommentVoteMutator voteMutator = (CommentVoteMutator) ServiceLocator2.getInstance(24, 17251, mutationHelper.scope);
                GQLCallInputParams input = new GQLCallInputParams(41);
                input.setString(comment.getId(), 24);
                int voteCount = comment.getVoteCount();
                GraphQLCommentVoteReactionType currentReaction = comment.getViewerVoteReaction();
                // The count for the server payload is the raw sum, with no adjustVoteCount floor,
                // so it can differ from the optimistic count above when the floor applies.
                int newCount = voteCount + CommentVoteMutator.getVoteWeight(GraphQLCommentVoteReactionType.NONE) - CommentVoteMutator.getVoteWeight(currentReaction);
                UnvoteCommentMutation mutation = new UnvoteCommentMutation();
                TreeBuilderJNI mutationBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance()
                        .newTreeBuilder("Mutation", GSMTreeBuilder.class, 859112806);
                GSMTreeBuilder payloadBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance()
                        .newTreeBuilder("CommentUnvoteResponsePayload", GSMTreeBuilder.class, -1872424337);
                payloadBuilder.setTreeField(CommentVoteMutator.buildCommentPayload(comment.getId(), newCount, GraphQLCommentVoteReactionType.NONE), 2);
                mutationBuilder.setTree("comment_unvote",
                        (GSTModel) payloadBuilder.getResult(GSTModel.class, -1872424337));
                taskRunner.runFuture(taskKey,
                        CommentVoteMutator.createMutationFuture(voteMutator, mutation, input,
                        (GSTModel) mutationBuilder.getResult(GSTModel.class, 859112806), new UnvoteResponseParser(voteMutator)),
                        new VoteMutationCallback(mutationHelper, callback, comment));
                return;
            }
            // When the reaction already matches, the comment is passed on unchanged; otherwise the
            // rebuilt copy carries the new reaction and clamped count.
            GraphQLComment updatedComment = comment;
            if (comment != null && comment.getViewerVoteReaction() != reaction) {
                GraphQLCommentVoteReactionType currentReaction = comment.getViewerVoteReaction();
                int newCount = adjustVoteCount(reaction, comment.getVoteCount(), CommentVoteMutator.getVoteWeight(reaction) - CommentVoteMutator.getVoteWeight(currentReaction));
                GQLTypeModelMutableBuilder builder = GQLTypeModelMutableBuilder.from(comment);
                builder.setField(-1474949079, reaction);
                builder.setIntField(newCount, 14);
                updatedComment = builder.buildComment();
            }
            callback.onOptimisticUpdate(updatedComment);
            TaskRunner3 taskRunner = (TaskRunner3) ServiceLocator2.getInstance(4, 8893, mutationHelper.scope);
            String taskKey = new StringBuilder().append("toggle_comment_vote_").append(commentFeedback.getLegacyApiPostId()).toString();
            CommentVoteMutator voteMutator = (CommentVoteMutator) ServiceLocator2.getInstance(24, 17251, mutationHelper.scope);
            GQLCallInputParams input = new GQLCallInputParams(42);
            input.setString(comment.getId(), 24);
            // A null or unrecognized reaction is sent as NONE; any other is sent by its enum
            // constant name.
            input.put("new_vote_state",
                    reaction != null && reaction != GraphQLCommentVoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    ? reaction.name() : "NONE");
            int voteCount = comment.getVoteCount();
            GraphQLCommentVoteReactionType currentReaction = comment.getViewerVoteReaction();
            // As in the unvote path, the payload count is the unclamped sum of the count and the
            // weight difference.
            int newCount = voteCount + CommentVoteMutator.getVoteWeight(reaction) - CommentVoteMutator.getVoteWeight(currentReaction);
            VoteCommentMutation mutation = new VoteCommentMutation();
            TreeBuilderJNI mutationBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance()
                    .newTreeBuilder("Mutation", GSMTreeBuilder.class, -243233520);
            GSMTreeBuilder payloadBuilder = (GSMTreeBuilder) GraphQLServiceHolder.getInstance()
                    .newTreeBuilder("CommentVoteResponsePayload", GSMTreeBuilder.class, 1632665471);
            payloadBuilder.setTreeField(CommentVoteMutator.buildCommentPayload(comment.getId(), newCount, reaction), 2);
            mutationBuilder.setTree("comment_vote", (GSTModel) payloadBuilder.getResult(GSTModel.class, 1632665471));
            taskRunner.runFuture(taskKey,
                    CommentVoteMutator.createMutationFuture(voteMutator, mutation, input,
                    (GSTModel) mutationBuilder.getResult(GSTModel.class, -243233520), new VoteResponseParser(voteMutator)),
                    new VoteMutationCallback(mutationHelper, callback, comment));
        }
    }

    /**
     * Shares the lock of addListener, so removal never overlaps a notification sent through the
     * set.
     */
    @Override
    public final synchronized void removeListener(CacheListener2 listener) {
        DirtyListenerSet listeners = this.dirtyListeners;
        if (listeners != null) {
            listeners.removeListener(listener);
        }
    }

    /**
     * Forwards the flag under the shared lock; ignored when the listener set is null.
     */
    @Override
    public final synchronized void setNeedsInvalidate(boolean needsInvalidate) {
        DirtyListenerSet listeners = this.dirtyListeners;
        if (listeners != null) {
            listeners.setNeedsInvalidate(needsInvalidate);
        }
    }

    /**
     * Writes to the same ActiveStateProvider that isActive reads.
     */
    @Override
    public final void setActive(boolean active) {
        ((ActiveStateProvider) ServiceLocator2.getInstance(5, 17352, this.scope)).setActive(active);
    }

    /**
     * Returns the store's result.
     */
    @Override
    public final boolean replaceIfPresent(ActionSource2 source, Object oldValue) {
        return ((ContextStateMapStore) ServiceLocator2.getInstance(6, 25442, this.scope)).replaceIfPresent(source, oldValue);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * Invalidation runs under the same lock as listener changes, so listeners added or removed at
     * the same time are never seen half-updated.
     */
    @Override
    public final synchronized void invalidate() {
        DirtyListenerSet listeners = this.dirtyListeners;
        if (listeners != null) {
            listeners.invalidate();
        }
    }

    /**
     * A null argument throws before any assignment, so the field is never null. The new params are
     * also copied into CommentActions, whose share and pending-retry paths read its own copy.
     */
    @Override
    public final void setFeedbackLoggingParams(FeedbackLoggingParams params) {
        Preconditions.checkNotNull(params);
        this.loggingParams = params;
        CommentActions commentActions = (CommentActions) ServiceLocator2.getInstance(1, 33678, this.scope);
        if (commentActions != null) {
            commentActions.loggingParams = params;
        }
    }
}
