/*
 * Prepares single-comment fetches in two steps. buildSingleCommentParams packs ids, flags and a
 * gatekeeper-bounded page size into FetchSingleCommentParams, and buildSingleCommentRequest turns
 * such params into a GraphQL query. rankingConfig chooses between a threaded query keyed by a
 * comment id path and a flat query that uses anchor paging. Both variants share picture sizes and
 * the reaction and translation flags, then finish with the same eligibility, reactor, surround and
 * instrumentation steps. Collaborators are built once in the constructor.
 */
package app.feed;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.query.GraphQLQueryString;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class SingleCommentQuery {

    /**
     * In this class it is read only by the flat branch's gatekeeper lookup at slot 0.
     */
    public ScopedProvider2 queryFactory;

    public final ReactionConfig reactionOptions;

    public final ReactorsFetcher feedbackLogger;

    public final MutationHelper commentConfig;

    public final CommentStore3 commentStore;

    public final ThreadingFeedbackHelper rankingConfig;

    public final GraphQLInstrumentation trackingLogger;

    public final TranslationConfigHolder translationConfig;

    public final SurroundConfig surroundConfig;

    public final CommentContext2 replyConfig;

    public final FetchSingleCommentParams buildSingleCommentParams(String commentId, String feedbackId, String parentCommentId, boolean includeReplies, boolean includeParent, String orderingName, ArrayList commentIds) {
        // A gatekeeper long cast to int; a value of zero or below falls back to 25 comments.
        int maxComments = (int) this.rankingConfig.gatekeepers.getLong(568533410908138L);
        if (maxComments <= 0) {
            maxComments = 25;
        }
        SingleCommentParamsBuilder builder = new SingleCommentParamsBuilder();
        builder.feedbackId = feedbackId;
        builder.parentCommentId = parentCommentId;
        // The remaining builder fields are copied as given, then the params object is built from
        // the builder.
        builder.commentIds = ImmutableLists.fromCollection(commentIds);
        builder.commentId = commentId;
        builder.maxComments = maxComments;
        builder.includeReplies = includeReplies;
        builder.includeParent = includeParent;
        builder.orderingName = orderingName;
        return new FetchSingleCommentParams(builder);
    }

    public final GraphQLQueryBase buildSingleCommentRequest(FetchSingleCommentParams params) {
        GraphQLQueryString query;
        // useThreadedQuery picks query 10 with comment id path handling, or query 9 with anchor
        // paging.
        if (this.rankingConfig.useThreadedQuery()) {
            query = new GraphQLQueryString(10);
            query.setString(params.commentId, 26);
            query.setInt(MutationHelper.getDefaultSize().intValue(), 79);
            query.setInt(this.commentConfig.getPictureSize().intValue(), 2);
            query.setInt(MutationHelper.getDefaultSize().intValue(), 3);
            query.setInt(this.commentConfig.getLargePictureSize().intValue(), 87);
            query.setInt(this.commentConfig.getMediumPictureSize().intValue(), 86);
            // Per-call flags come from params, while sizes and feature flags come from the
            // injected services.
            query.setBoolean(params.fetchAttachments, 35);
            query.setBoolean(params.includeCommentsDisabledFields, 31);
            query.setBoolean(this.reactionOptions.isReactionsEnabled(), 3);
            query.setBoolean(this.translationConfig.isTranslationEnabled(), 57);
            query.setBoolean(false, 45);
            query.setBoolean(params.includeParentComment, 13);
            String ordering = params.commentOrdering;
            // The threaded branch sends any non-null ordering, even an empty one; the flat branch
            // also skips empty values and the sentinel name.
            if (ordering != null) {
                query.setList(ImmutableList.of(ordering), 1);
            }
            if (ListUtils.isNotEmpty(params.commentIds)) {
                // The comment id path selects how many reply levels surround the target comment.
                switch (params.commentIds.size() - 1) {
                    case 1:
                        query.setString((String) params.commentIds.get(1), 34);
                        query.setInt(3, 10);
                        query.setInt(1, 11);
                        break;
                    case 2:
                        query.setString((String) params.commentIds.get(1), 34);
                        query.setInt(1, 10);
                        query.setInt(0, 11);
                        query.setString((String) params.commentIds.get(2), 35);
                        query.setInt(3, 12);
                        query.setInt(1, 13);
                        break;
                    case 3:
                        query.setString((String) params.commentIds.get(1), 34);
                        query.setInt(1, 10);
                        query.setInt(0, 11);
                        query.setString((String) params.commentIds.get(2), 35);
                        query.setInt(1, 12);
                        query.setInt(0, 13);
                        query.putString("depth_three_surround_comment_id", (String) params.commentIds.get(3));
                        query.putInt("depth_three_surround_max_comment", 3);
                        query.putInt("depth_three_surround_position", 1);
                        break;
                }
            } else {
                // Without an id path, an anchor sends (maxComments - 1) / 2 and maxComments; with
                // 25 that is 12 under key 11 and 25 under key 10.
                String anchorCommentId = params.anchorCommentId;
                if (anchorCommentId != null) {
                    query.setString(anchorCommentId, 34);
                    query.setInt((params.maxComments - 1) / 2, 11);
                    query.setInt(params.maxComments, 10);
                    query.putInt("max_depth_one_replies", 10);
                    query.putInt("max_comment_replies", 3);
                }
            }
            GraphQLTopLevelCommentsOrdering.values();
            // orderingOrdinal must be a valid index into values(), or the lookup throws
            // ArrayIndexOutOfBoundsException. The sentinel value is not sent.
            if (GraphQLTopLevelCommentsOrdering.values()[params.orderingOrdinal] != GraphQLTopLevelCommentsOrdering.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                query.setString(GraphQLTopLevelCommentsOrdering.values()[params.orderingOrdinal].toString(), 135);
            }
            query.setBoolean(true, 7);
            query.setBoolean(this.rankingConfig.isThreadingEnabled(), 30);
            query.setBoolean(true, 20);
        } else {
            query = new GraphQLQueryString(9);
            query.setString(params.commentId, 26);
            query.setInt(MutationHelper.getDefaultSize().intValue(), 79);
            query.setInt(this.commentConfig.getPictureSize().intValue(), 2);
            query.setInt(MutationHelper.getDefaultSize().intValue(), 3);
            query.setInt(this.commentConfig.getLargePictureSize().intValue(), 87);
            query.setInt(this.commentConfig.getMediumPictureSize().intValue(), 86);
            query.setBoolean(params.fetchAttachments, 35);
            query.setBoolean(params.includeCommentsDisabledFields, 31);
            query.setBoolean(this.reactionOptions.isReactionsEnabled(), 3);
            query.setBoolean(this.translationConfig.isTranslationEnabled(), 57);
            query.setBoolean(false, 45);
            query.setBoolean(params.includeParentComment, 13);
            query.putBoolean("fetch_last_seen_reply_time", Boolean.valueOf(false));
            String anchorCommentId = params.anchorCommentId;
            // With no anchor only the page size is sent, under key 57. An anchor uses keys 127, 63
            // and 104, the same keys FeedbackCommentsQuery uses.
            if (anchorCommentId == null) {
                query.setInt(params.maxComments, 57);
            } else {
                query.setString(anchorCommentId, 127);
                // The shift matches the threaded branch's division for maxComments of 1 or more,
                // so 25 gives 12. At maxComments 0 it gives -1 here but 0 there.
                query.setInt(params.maxComments - 1 >> 1, 63);
                query.setInt(params.maxComments, 104);
            }
            query.putBoolean("is_fetching_reply_comment", Boolean.valueOf(true));
            GraphQLTopLevelCommentsOrdering.values();
            if (GraphQLTopLevelCommentsOrdering.values()[params.orderingOrdinal] != GraphQLTopLevelCommentsOrdering.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                query.setString(GraphQLTopLevelCommentsOrdering.values()[params.orderingOrdinal].toString(), 135);
            }
            String ordering = params.commentOrdering;
            // Null, empty, and the unrecognized sentinel's name are all skipped.
            if (!(ordering == null || ordering.isEmpty() || ordering.equals(GraphQLTopLevelCommentsOrdering.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.toString()))) {
                query.setList(ImmutableList.of(params.commentOrdering), 1);
            }
            query.setBoolean(true, 7);
            query.setBoolean(this.rankingConfig.isThreadingEnabled(), 30);
            query.setBoolean(true, 20);
            // Slot 0 of queryFactory, which was created with 1.
            query.setBoolean(((GatekeeperStore) ServiceLocator2.getScoped(0, 41690, this.queryFactory)).isEnabledWithOption(283661115984437L, ExperimentOption.DEFAULT_VALUE), 36);
        }
        // Both branches finish here. Unlike FeedbackCommentsQuery, the bare query is returned,
        // with no priority, fetch policy or cache age.
        InChannelEligibilityUtil.addEligibilityParams(query);
        ReactorsFetcher.addReactorsParams(query);
        this.surroundConfig.addParams(query);
        GraphQLInstrumentation.instrument(this.trackingLogger, query, null);
        return query;
    }

    /**
     * Each collaborator is set once per SingleCommentQuery, mixing new instances with getInstance
     * lookups.
     */
    public SingleCommentQuery(InjectorContext injectorContext) {
        this.queryFactory = new ScopedProvider2(1, injectorContext);
        this.reactionOptions = new ReactionConfig(injectorContext);
        this.feedbackLogger = ReactorsFetcher.getInstance(injectorContext);
        this.commentConfig = MutationHelper.getInstance(injectorContext);
        this.commentStore = CommentStore3.getInstance(injectorContext);
        this.rankingConfig = new ThreadingFeedbackHelper(injectorContext);
        this.trackingLogger = GraphQLInstrumentation.getInstance(injectorContext);
        this.translationConfig = TranslationConfigHolder.getInstance(injectorContext);
        this.surroundConfig = new SurroundConfig(injectorContext);
        this.replyConfig = new CommentContext2(injectorContext);
    }
}
