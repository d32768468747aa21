/*
 * Posts a comment optimistically: it shows a locally built comment right away, then sends the real
 * mutation in the background. addOptimisticComment traces the request, picks the viewer context
 * and the actor to post as, builds the comment from the entered text with mentions and
 * attachments, and hands it to the caller through onOptimisticUpdate. When the pending cache is
 * enabled for the entry, the optimistic comment is also stored under cacheId and requestId so
 * later callbacks can find and replace it. Finally it runs the submit task with a
 * PostCommentCallback that carries the same cacheId and requestId.
 */
package app.feed;

import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.facebook.lasso.R;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

import java.util.LinkedHashMap;
import java.util.List;

public final class CommentMutationHelper {
    public boolean isOptimisticEnabled;
    public GatekeeperStore qeStore;
    public ScopedProvider2 context;

    public CommentMutationHelper(final InjectorContext context, final GatekeeperStore qeStore) {
        // this.context is assigned inside the argument, so it is set before the lookup that needs
        // it; the flag defaults to false when unset.
        this.isOptimisticEnabled = ((GatekeeperStore3)ServiceLocator2.get(25, 8227, this.context = new ScopedProvider2(29, context))).getBoolean(434, false);
        this.qeStore = qeStore;
    }

    /**
     * Returns early, after showing an error toast, when no actor can be found; in that case no
     * mutation is sent and the callback gets no optimistic update.
     */
    public final void addOptimisticComment(final String requestId, final PendingCommentInputEntry pendingCommentInputEntry, final GraphQLFeedback feedback, final String cacheId, final FeedbackLoggingParams feedbackLoggingParams, final FeedbackMutationCallback feedbackMutationCallback, final CommentSendTracer commentSendTracer) {
        // The trace annotations and the CommentPostedEvent happen before any actor check, so they
        // occur even when the method later gives up.
        CommentSendTracer.addMarkerPoint(commentSendTracer, "OPTIMISTIC_UPDATE_BEGIN");
        commentSendTracer.annotate2("REQUEST_ID", requestId);
        commentSendTracer.annotate2("FEEDBACK_ID", pendingCommentInputEntry.feedbackId);
        commentSendTracer.annotate2("LEGACY_ID", pendingCommentInputEntry.legacyId);
        commentSendTracer.annotate2("IS_THREADED", pendingCommentInputEntry.isThreaded);
        commentSendTracer.annotate2("IS_LIVE_COMMENT", pendingCommentInputEntry.isLiveComment);
        commentSendTracer.annotate2("PRIVACY_TYPE", pendingCommentInputEntry.privacyType);
        ((EventBus6)ServiceLocator2.get(1, 24761, this.context)).post(new CommentPostedEvent(pendingCommentInputEntry));
        ViewerContext viewerContext = ((ViewerContextProvider)ServiceLocator2.get(6, 8448, this.context)).getViewerContext();
        // When an overridden context exists it wins only if the flag is on; either way the
        // acting-actor and page branches below are skipped.
        if (((ViewerContextProvider)ServiceLocator2.get(6, 8448, this.context)).getOverriddenViewerContext() != null) {
            if (this.qeStore.getBoolean(285576670483197L)) {
                viewerContext = ((ViewerContextProvider)ServiceLocator2.get(6, 8448, this.context)).getOverriddenViewerContext();
            }
        }
        else if (feedback.getActingActor() != null && feedback.getActingActor().getId() != null && feedback.getActingActor().getAccessToken() != null && viewerContext != null) {
            final ViewerContextBuilder builder = ViewerContext.newBuilder();
            builder.sessionCookiesString = viewerContext.mSessionCookiesString;
            builder.sessionKey = viewerContext.mSessionKey;
            builder.sessionSecret = viewerContext.mSessionSecret;
            builder.userId = feedback.getActingActor().getId();
            builder.authToken = feedback.getActingActor().getAccessToken();
            viewerContext = builder.build();
        }
        else if (feedback.getPageActorData() != null) {
            final GraphQLActor pageActor = ActorConverter.toActor(feedback.getPageActorData());
            if (pageActor != null) {
                final ViewerContextBuilder pageBuilder = ViewerContext.newBuilder();
                pageBuilder.copyFrom(viewerContext);
                pageBuilder.isPageContext = true;
                pageBuilder.userId = pageActor.getId();
                pageBuilder.username = pageActor.getStringField(-265713450, 69);
                viewerContext = pageBuilder.build();
            }
        }
        // The story looked up by cacheId feeds both the actor choice here and the viewer context
        // override near the end.
        final StoryContext storyContext = ((StoryProcessor)ServiceLocator2.get(12, 8959, this.context)).lookup(cacheId);
        GraphQLActor graphQLActor;
        // Without an actor from the story, post as the page, the feedback's actor or the logged-in user.
        resolveActor: {
            // An actor attached to the looked-up story is used as is; the page path applies only
            // when the chosen context is a page context.
            if (storyContext == null || (graphQLActor = storyContext.actor) == null) {
                if (viewerContext != null && viewerContext.mIsPageContext && feedback.getPageActorData() != null) {
                    graphQLActor = ActorConverter.toActor(feedback.getPageActorData());
                    if (graphQLActor != null) {
                        break resolveActor;
                    }
                    // No fallback to the acting or logged-in actor here: a page context with no
                    // page actor falls through to the toast and return.
                    commentSendTracer.reportMutationException(new NullPointerException("Actor is null when trying to post comment as page."));
                }
                else {
                    // An acting actor is used only with an access token, matching the context
                    // switch above.
                    if (feedback != null && feedback.getActingActor() != null && feedback.getActingActor().getAccessToken() != null) {
                        graphQLActor = feedback.getActingActor();
                        break resolveActor;
                    }
                    graphQLActor = ((ActorProvider)ServiceLocator2.get(2, 16504, this.context)).getLoggedInActor();
                    if (graphQLActor != null) {
                        break resolveActor;
                    }
                    commentSendTracer.reportMutationException(new NullPointerException(new StringBuilder("Actor is null. Logged in: ").append(((EmailLogger)ServiceLocator2.get(19, 8523, this.context)).isLoggedIn()).append(". Is logging out: ").append(((EmailLogger)ServiceLocator2.get(19, 8523, this.context)).isLoggingOut()).toString()));
                }
                ((Toaster2)ServiceLocator2.get(20, 8977, this.context)).show(new ErrorMessage(R.string.generic_something_went_wrong_and_try_again_later));
                return;
            }
        }
        final DataCacheHolder dataCacheHolder = (DataCacheHolder) ServiceLocator2.get(3, 33450, this.context);
        final String commentText = pendingCommentInputEntry.text;
        final CommentStory commentStory = CommentStory.create(commentText, (MentionProfileFactory)ServiceLocator2.get(0, 25726, dataCacheHolder.dataCache), (Context)ServiceLocator2.get(4, 8222, dataCacheHolder.dataCache));
        final MentionsSpanUpdater mentionsSpanUpdater = (MentionsSpanUpdater)ServiceLocator2.get(3, 25887, dataCacheHolder.dataCache);
        mentionsSpanUpdater.updateHighlights(mentionsSpanUpdater.context, commentStory, null, null, true);
        // Mention markers are stripped only after highlights are updated on the story, and the
        // mention ranges come from that same story object.
        final String stripMarkers = ((MentionsSpanUpdater)ServiceLocator2.get(3, 25887, dataCacheHolder.dataCache)).stripMarkers(commentStory.toString());
        final List mentionRanges = CommentStoryList.getMentionRanges(commentStory);
        final MediaItem mediaItem = pendingCommentInputEntry.mediaItem;
        final StickerItem stickerItem = pendingCommentInputEntry.stickerItem;
        final String gifUrl = pendingCommentInputEntry.gifUrl;
        final boolean isGifComment = pendingCommentInputEntry.isGifComment;
        // Only whether an attachment id is present is passed to the builder, not the id itself.
        final boolean hasAttachmentId = !StringUtil.isNullOrEmpty(pendingCommentInputEntry.attachmentId);
        final ScopedProvider2 dataCache = dataCacheHolder.dataCache;
        final GraphQLComment builtComment = CommentBuilder.build(graphQLActor, stripMarkers, mentionRanges, requestId, mediaItem, stickerItem, gifUrl, isGifComment, hasAttachmentId, (CommentMutator)ServiceLocator2.get(1, 17150, dataCache), (MediaUploadConfig)ServiceLocator2.get(2, 9164, dataCache), pendingCommentInputEntry.privacyType, pendingCommentInputEntry.privacyScope, pendingCommentInputEntry.postingOptions);
        final GSMBuilderShape0S0000000 modelBuilder = GSTModelShape1S0000000.createBuilder(6);
        GraphQLServiceHolder.ensureInitialized();
        // A built comment that is not valid is rebuilt through the model builder before being set;
        // a null comment is set as null.
        modelBuilder.setTree("comment", builtComment != null && !builtComment.isValid() ? GQLTypeModelMBuilderShape0S0000000.fromComment(builtComment).buildComment() : builtComment);
        final GSTModelShape1S0000000 gSTModelShape1S0000000 = modelBuilder.getNestedShape1ByIndex(7);
        // optimisticComment may be null, which skips the pending cache and the request id tracking
        // below but still sends the mutation.
        final GraphQLComment optimisticComment = gSTModelShape1S0000000.getComment(1);
        if (optimisticComment != null && pendingCommentInputEntry.usePendingCache && ((GatekeeperCache)ServiceLocator2.get(21, 24833, this.context)).isEnabled()) {
            final PendingCommentCache cache = (PendingCommentCache) ServiceLocator2.get(23, 17101, this.context);
            synchronized (cache) {
                LinkedHashMap linkedHashMap;
                // Each cacheId maps to an insertion-ordered map from requestId to comment; a
                // repeated requestId replaces the earlier comment in place.
                if ((linkedHashMap = (LinkedHashMap) cache.commentsByFeedback.get(cacheId)) == null) {
                    linkedHashMap = new LinkedHashMap();
                }
                linkedHashMap.put(requestId, optimisticComment);
                cache.commentsByFeedback.put(cacheId, linkedHashMap);
            }
        }
        // The caller gets the wrapping model, not just the comment, before the network request is
        // started.
        feedbackMutationCallback.onOptimisticUpdate(gSTModelShape1S0000000);
        CommentSendTracer.addMarkerPoint(commentSendTracer, "OPTIMISTIC_UPDATE_SUCCESS");
        // Tracking ties the comment's request id to this tracer's instance key; without one the
        // trace is flagged instead.
        if (optimisticComment != null && optimisticComment.getRequestId() != null) {
            commentSendTracer.requestIdTracker.track(optimisticComment.getRequestId(), commentSendTracer.instanceKey);
        }
        else {
            commentSendTracer.annotate2("NO_REQUEST_ID", true);
        }
        final FeedbackLoggingParams loggingParams = ((NotificationLogWriter)ServiceLocator2.get(18, 17155, this.context)).updateLoggingParams(feedbackLoggingParams);
        final CommentMutationInput commentMutationInput = new CommentMutationInput();
        commentMutationInput.feedbackId = pendingCommentInputEntry.feedbackId;
        commentMutationInput.legacyId = pendingCommentInputEntry.legacyId;
        commentMutationInput.text = pendingCommentInputEntry.text;
        commentMutationInput.optimisticComment = optimisticComment;
        commentMutationInput.loggingParams = loggingParams;
        commentMutationInput.requestId = requestId;
        // isThreaded is sent as the string "true" or "false", and threadedReply reuses that same
        // string.
        commentMutationInput.isThreaded = Boolean.toString(pendingCommentInputEntry.isThreaded);
        commentMutationInput.threadedReply = commentMutationInput.isThreaded;
        commentMutationInput.isLiveComment = pendingCommentInputEntry.isLiveComment;
        commentMutationInput.trackingCodes = pendingCommentInputEntry.trackingCodes;
        commentMutationInput.inputSource = pendingCommentInputEntry.inputSource;
        commentMutationInput.viewerContext = viewerContext;
        commentMutationInput.attachmentId = pendingCommentInputEntry.attachmentId;
        commentMutationInput.gifUrl = pendingCommentInputEntry.gifUrl;
        commentMutationInput.attachmentInfo = pendingCommentInputEntry.attachmentInfo;
        commentMutationInput.isOptimisticEnabled = this.isOptimisticEnabled;
        commentMutationInput.privacyType = pendingCommentInputEntry.privacyType;
        final String privacyScope = pendingCommentInputEntry.privacyScope;
        // Privacy scope and composer session id are copied only when present, so the input keeps
        // its own values otherwise.
        if (privacyScope != null) {
            commentMutationInput.privacyScope = privacyScope;
        }
        final String composerSessionId = pendingCommentInputEntry.composerSessionId;
        if (composerSessionId != null) {
            commentMutationInput.composerSessionId = composerSessionId;
        }
        // A page context from the story overrides the viewer context chosen earlier, for the
        // mutation only, since the actor was already picked; the task that follows is named
        // "post_comment_" plus the request id, for example post_comment_r1.
        if (storyContext != null && storyContext.pageContext != null) {
            commentMutationInput.viewerContext = storyContext.pageContext;
        }
        ((TaskRunner3)ServiceLocator2.get(4, 8893, this.context)).runTask(new StringBuilder("post_comment_").append(requestId).toString(), ((CommentCreator)ServiceLocator2.get(5, 33443, this.context)).submitPendingComment(requestId, pendingCommentInputEntry, commentMutationInput, commentSendTracer), new PostCommentCallback(this, pendingCommentInputEntry, feedbackMutationCallback, gSTModelShape1S0000000, cacheId, requestId));
    }
}
