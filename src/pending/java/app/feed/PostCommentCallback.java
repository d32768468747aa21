/*
 * Completes a comment post started by CommentMutationHelper. On success with a server comment it
 * logs funnel events, then either reports success or, when an attached video is found, subscribes
 * to media processing status and hands the report to MediaStatusCallback. In both cases it then
 * updates the optimistic comment held in the pending cache with the server's id, feedback and
 * parent comment. An empty result reports the optimistic model as empty, and a failure logs GIF
 * details when relevant and reports the model with the exception.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class PostCommentCallback extends ServiceCallback {
    public final CommentMutationHelper helper;
    public final PendingCommentInputEntry entry;
    public final FeedbackMutationCallback callback;
    public final GSTModelShape1S0000000 model;
    public final String feedbackId;
    public final String legacyId;

    /**
     * The two trailing strings arrive as cacheId and requestId from CommentMutationHelper and are
     * stored as feedbackId and legacyId; they are the two keys of the pending cache.
     */
    public PostCommentCallback(CommentMutationHelper commentMutationHelper, PendingCommentInputEntry pendingCommentInputEntry, FeedbackMutationCallback feedbackMutationCallback, GSTModelShape1S0000000 resultModel, String str, String str2) {
        this.helper = commentMutationHelper;
        this.entry = pendingCommentInputEntry;
        this.callback = feedbackMutationCallback;
        this.model = resultModel;
        this.feedbackId = str;
        this.legacyId = str2;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj;
        GraphQLComment comment = result != null ? result.getComment(1) : null;
        // An empty result skips funnel logging, video checks and the cache update; only the GIF
        // failure step and onMutationEmpty run.
        if (result == null || comment == null) {
            if (this.entry.isGifComment) {
                ((ModelSource) ServiceLocator2.get(0, 17365, this.helper.context)).logGifStep(Constants.FAILED, this.entry.gifUrl);
            }
            if (this.callback != null) {
                this.callback.onMutationEmpty(this.model);
                return;
            }
            return;
        }
        if (this.entry.isGifComment) {
            ((ModelSource) ServiceLocator2.get(0, 17365, this.helper.context)).logGifStep(Constants.POSTED, this.entry.gifUrl);
        }
        NotificationLogWriter notificationLogWriter = (NotificationLogWriter) ServiceLocator2.get(18, 17155, this.helper.context);
        String str3 = this.entry.legacyId;
        AnalyticsParams params = AnalyticsParams.create();
        params.putString("comment_id", str3);
        // The funnel action uses the entry's legacy id as comment_id, not the server comment's id.
        notificationLogWriter.funnelLogger.logAction(AnalyticsEvent7.COMMENT_FUNNEL, CommentFunnelAction.nameOf(Constants.DEFAULT), null, params);
        GraphQLComment resultComment = result.getComment(1);
        ImmutableList.builder();
        Iterator it2 = resultComment.getAttachments().iterator();
        boolean hasVideo;
        // Stops at the first attachment that is non-null, has media, is not excluded and resolves
        // to a video; an empty list gives false.
        while (true) {
            if (!it2.hasNext()) {
                hasVideo = false;
                break;
            }
            GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) it2.next();
            if (graphQLStoryAttachment != null && graphQLStoryAttachment.getMedia() != null && !AttachmentChecker.isExcluded(graphQLStoryAttachment)
                    && VideoResolver.fromMedia(graphQLStoryAttachment.getMedia()) != null) {
                hasVideo = true;
                break;
            }
        }
        if (hasVideo) {
            // Attached videos are still processing: watch their status instead of reporting success now.
            CommentMutationHelper commentMutationHelper = this.helper;
            GSTModelShape1S0000000 optimisticModel = this.model;
            String commentLegacyId = this.entry.legacyId;
            FeedbackMutationCallback mutationCallback = this.callback;
            // Without a comment id the problem is only soft-reported: no subscription starts and
            // the callback is not called on this path.
            if (comment.getId() == null) {
                ((ErrorReporter2) ServiceLocator2.get(16, 41602, commentMutationHelper.context)).softReport("CommentMutationHelper", "checkMediaProcessingStatus: comment id is null");
            } else {
                Builder videoIds = ImmutableList.builder();
                Iterator attachments = comment.getAttachments().iterator();
                // Collects the id of every attachment whose media resolves to a video; unlike the
                // scan above it does not apply the exclusion check.
                while (attachments.hasNext()) {
                    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) attachments.next();
                    GraphQLVideo video = attachment != null ? VideoResolver.fromMedia(attachment.getMedia()) : null;
                    if (video != null) {
                        videoIds.add(video.getId());
                    }
                }
                MediaProcessingPoller poller = (MediaProcessingPoller) ServiceLocator2.get(27, 25344, commentMutationHelper.context);
                ImmutableList targetIds = videoIds.build();
                MediaStatusContext statusContext = new MediaStatusContext(commentMutationHelper, optimisticModel, comment, commentLegacyId, mutationCallback);
                // Each post gets a fresh random subscription id, which is also given to
                // MediaStatusCallback along with the poller.
                String subscriptionId = UuidGenerator.generate().toString();
                QueryString query = new GQSQStringShape0S0000000(483);
                query.setParam("targetIDs", targetIds);
                MediaStatusCallback statusCallback = new MediaStatusCallback(poller, subscriptionId, statusContext);
                GraphQLRequest2 request = GraphQLRequest2.of(query);
                // The subscription runs on the poller's executor; the caller's callback travels
                // inside MediaStatusContext rather than being called here.
                poller.client.subscribe(subscriptionId, request, statusCallback, poller.executor);
            }
        } else {
            // Non-video posts report the full result model and post a CommentResultEvent, both
            // only when a callback exists.
            if (this.callback != null) {
                this.callback.onMutationSuccess(result);
                ((EventBus6) ServiceLocator2.get(1, 24761, this.helper.context)).post(new CommentResultEvent(comment));
            }
        }
        // Runs after either branch, including the soft-reported one, and only touches an existing
        // entry; a missing feedback map or request id adds nothing.
        if (this.entry.usePendingCache && ((GatekeeperCache) ServiceLocator2.get(21, 24833, this.helper.context)).isEnabled()) {
            PendingCommentCache cache = (PendingCommentCache) ServiceLocator2.get(23, 17101, this.helper.context);
            String str4 = this.feedbackId;
            String str5 = this.legacyId;
            synchronized (cache) {
                LinkedHashMap linkedHashMap = (LinkedHashMap) cache.commentsByFeedback.get(str4);
                if (linkedHashMap != null) {
                    GraphQLComment graphQLComment = (GraphQLComment) linkedHashMap.get(str5);
                    if (graphQLComment != null) {
                        GQLTypeModelMBuilderShape0S0000000 fromComment = GQLTypeModelMBuilderShape0S0000000.fromComment(graphQLComment);
                        // The optimistic copy keeps its own fields but takes the server comment's
                        // id, feedback and parent comment, then replaces the old value under the
                        // same request id.
                        fromComment.bindFieldByIndex(comment.getId(), 155);
                        fromComment.setFeedback(comment.getFeedback());
                        fromComment.setComment(comment.getParentComment(), 1);
                        GraphQLComment buildComment = fromComment.buildComment();
                        linkedHashMap.put(str5, buildComment);
                        cache.commentsByFeedback.put(str4, linkedHashMap);
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        if (this.entry.isGifComment) {
            ModelSource modelSource = (ModelSource) ServiceLocator2.get(0, 17365, this.helper.context);
            String str2 = this.entry.gifUrl;
            AnalyticsParams params = AnalyticsParams.create();
            params.putString("gif_url", str2);
            Number num = null;
            // The error code is added only when the exception and its code are both non-null.
            if (!(serviceException == null || serviceException.errorCode == null)) {
                num = Integer.valueOf(serviceException.errorCode.getAsInt());
            }
            if (num != null) {
                params.putInt("gif_post_failure_exception", num.intValue());
            }
            modelSource.funnelLogger.logAction(AnalyticsEvent7.GIF_FUNNEL, "gif_post_failure", "gif_funnel_tag", params);
        }
        // The callback gets the optimistic model, the one shown before sending, along with the
        // exception.
        if (this.callback != null) {
            this.callback.onMutationFailure(this.model, serviceException);
        }
    }
}
