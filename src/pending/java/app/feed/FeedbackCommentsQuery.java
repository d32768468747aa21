/*
 * Turns FetchFeedbackParams into a GraphQL request for a feedback's comments. The caller's fields
 * supply the cursor, orderings, anchor and reply ids. Picture sizes and the reaction, translation,
 * threading and gatekeeper flags are fetched on each call from services resolved through
 * queryFactory. Shared helpers then append surround, reactor and eligibility parameters and
 * instrument the query. Finally it is wrapped in a request with a priority, an error listener, a
 * fetch policy and a maximum cache age.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FetchFeedbackParams;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Collection;

/*BUILD FEEDBACK REQUEST*/
public final class FeedbackCommentsQuery {

    /**
     * Each getScoped call passes a slot between 0 and 11 plus a type id, and the lookup is
     * repeated on every use rather than kept in a local.
     */
    public ScopedProvider2 queryFactory;
    /**
     * Fixed-size list of three parameter names, filled in the static block.
     */
    public static final Collection COMMENT_PARAM_NAMES;
    public final GraphQLRequest2 buildFeedbackRequest(FetchFeedbackParams fetchFeedbackParams) {
        // setX calls pass the value first and a numeric key second, while putX calls use named
        // keys.
        GraphQLQueryString query = new GraphQLQueryString(11);
        query.setBoolean(false, 45);
        query.setBoolean(fetchFeedbackParams.includeCommentsDisabledFields, 31);
        String commentsAfterId = fetchFeedbackParams.commentsAfterId;
        // The cursor is sent only when present, so a first-page fetch leaves it out.
        if (commentsAfterId != null) {
            query.setString(commentsAfterId, 49);
        }
        GraphQLTopLevelCommentsOrdering topLevelOrdering = fetchFeedbackParams.topLevelOrdering;
        // The top-level ordering is left out when it is null or the unrecognized sentinel.
        if (topLevelOrdering != null && topLevelOrdering != GraphQLTopLevelCommentsOrdering.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            query.setString(topLevelOrdering.toString(), 135);
        }
        GraphQLTopLevelCommentsOrdering replyOrdering = fetchFeedbackParams.replyOrdering;
        if (replyOrdering != null) {
            query.putString("reply_comment_ordering_mode", replyOrdering.toString());
        }
        query.putBoolean("filter_comments", Boolean.valueOf(fetchFeedbackParams.filterComments));
        // Both flags come from the same store type and default to false.
        query.putBoolean("show_comment_insights_in_permalink", Boolean.valueOf(((GatekeeperStore3) ServiceLocator2.getScoped(11, 8227, this.queryFactory)).getBoolean(626, false)));
        query.putBoolean("should_fetch_comment_filtering_footer_string", Boolean.valueOf(((GatekeeperStore3) ServiceLocator2.getScoped(11, 8227, this.queryFactory)).getBoolean(547, false)));
        // The default size is written under keys 79 and 3, and the other picture sizes come from
        // the MutationHelper service.
        query.setInt(MutationHelper.getDefaultSize().intValue(), 79);
        query.setInt(((MutationHelper) ServiceLocator2.getScoped(0, 16506, this.queryFactory)).getPictureSize().intValue(), 2);
        query.setInt(MutationHelper.getDefaultSize().intValue(), 3);
        query.setInt(((MutationHelper) ServiceLocator2.getScoped(0, 16506, this.queryFactory)).getLargePictureSize().intValue(), 87);
        query.setInt(((MutationHelper) ServiceLocator2.getScoped(0, 16506, this.queryFactory)).getMediumPictureSize().intValue(), 86);
        query.setBoolean(((ReactionConfig) ServiceLocator2.getScoped(5, 16653, this.queryFactory)).isReactionsEnabled(), 3);
        query.setBoolean(((TranslationConfigHolder) ServiceLocator2.getScoped(6, 17309, this.queryFactory)).isTranslationEnabled(), 57);
        query.putBoolean("include_can_buyer_message_from_comments", Boolean.valueOf(((GatekeeperStore) ServiceLocator2.getScoped(10, 41690, this.queryFactory)).isEnabled(288192305569420L)));
        query.putBoolean("enable_auto_comment_translation", Boolean.valueOf(false));
        FeedbackOrder feedbackOrder = fetchFeedbackParams.commentOrder;
        // Only a non-default order is sent, as a one-element list under key 0.
        if (feedbackOrder != null && !feedbackOrder.equals(FeedbackOrder.DEFAULT_ORDER)) {
            String[] orderNames = new String[1];
            orderNames[0] = feedbackOrder.toString;
            query.setList(ImmutableStrings.of(orderNames), 0);
        }
        GraphQLTopLevelCommentsOrdering commentOrdering = fetchFeedbackParams.commentOrdering;
        // commentOrdering uses the same key 0 and is written after commentOrder, so it is the last
        // value set when both are present.
        if (commentOrdering != null) {
            String[] orderingNames = new String[1];
            orderingNames[0] = commentOrdering.toString();
            query.setList(ImmutableStrings.of(orderingNames), 0);
        }
        String anchorCommentId = fetchFeedbackParams.anchorCommentId;
        boolean useAnchor = false;
        // Anchoring needs both an anchor id and a non-ranked order. With id "c1" and RANKED_ORDER
        // the else branch runs instead and sends "c1" under key 26.
        if (anchorCommentId != null && !FeedbackOrder.RANKED_ORDER.equals(fetchFeedbackParams.commentOrder)) {
            useAnchor = true;
        }
        if (useAnchor) {
            query.setString(anchorCommentId, 127);
            // Gatekeeper longs are cast to int, which keeps their low 32 bits. The second value is
            // sent under key 104 here and under key 57 in the else branch.
            query.setInt((int) ((GatekeeperStore) ServiceLocator2.getScoped(10, 41690, this.queryFactory)).getLong(566050920334817L), 63);
            query.setInt((int) ((GatekeeperStore) ServiceLocator2.getScoped(10, 41690, this.queryFactory)).getLong(566050920269280L), 104);
        } else {
            query.setInt((int) ((GatekeeperStore) ServiceLocator2.getScoped(10, 41690, this.queryFactory)).getLong(566050920269280L), 57);
            if (FeedbackOrder.RANKED_ORDER.equals(fetchFeedbackParams.commentOrder)) {
                query.setString(anchorCommentId, 26);
            }
        }
        query.putBoolean("use_default_actor", Boolean.valueOf(fetchFeedbackParams.useDefaultActor));
        query.setBoolean(true, 7);
        query.putBoolean("should_fetch_comment_share_context", Boolean.valueOf(((GatekeeperStore) ServiceLocator2.getScoped(10, 41690, this.queryFactory)).isEnabled(289085658833428L)));
        query.setBoolean(((ThreadingFeedbackHelper) ServiceLocator2.getScoped(9, 9159, this.queryFactory)).isThreadingEnabled(), 30);
        query.putBoolean("fetch_available_comment_orderings", Boolean.valueOf(true));
        query.setBoolean(true, 20);
        String replyCommentId = fetchFeedbackParams.replyCommentId;
        // A reply id turns on the approximate position fetch and is also passed to the surround
        // parameters below.
        if (replyCommentId != null) {
            query.putBoolean("fetch_reply_approximate_position", Boolean.valueOf(true));
        }
        query.setBoolean(((GatekeeperStore) ServiceLocator2.getScoped(10, 41690, this.queryFactory)).isEnabledWithOption(283661115984437L, ExperimentOption.DEFAULT_VALUE), 36);
        query.putBoolean("include_comment_highlighted_reaction", Boolean.valueOf(false));
        query.putBoolean("include_surround_comment_ntview", Boolean.valueOf(false));
        query.putInt("highlighted_reaction_image_size", ((MutationHelper) ServiceLocator2.getScoped(0, 16506, this.queryFactory)).getReactionImageSize().intValue());
        SurroundConfig.addSurroundParams(query, replyCommentId, fetchFeedbackParams.surroundEnabled);
        ReactorsFetcher.addReactorsParams(query);
        InChannelEligibilityUtil.addEligibilityParams(query);
        // Instrumentation runs only after every parameter has been set.
        GraphQLInstrumentation.instrument((GraphQLInstrumentation) ServiceLocator2.getScoped(1, 17096, this.queryFactory), query, null);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // nonInteractive selects NON_INTERACTIVE priority; otherwise the request is INTERACTIVE.
        request.setPriority(fetchFeedbackParams.nonInteractive ? RequestPriority.NON_INTERACTIVE : RequestPriority.INTERACTIVE);
        RequestErrorListener requestErrorListener = new RequestErrorListener(this);
        Preconditions.checkNotNull(requestErrorListener);
        // The error listener is given this query builder instance.
        request.errorListener = requestErrorListener;
        request.setFetchPolicy(FetchPolicy2.fromDataFreshnessParam(fetchFeedbackParams.dataFreshness));
        // The maximum age is 259200 seconds, which is 3 days (259200 / 86400 = 3).
        request.setMaxAgeSeconds(259200L);
        return request;
    }

    public FeedbackCommentsQuery(InjectorContext injectorContext) {
        // Created with 12, one above the highest slot index passed to getScoped in this class.
        this.queryFactory = new ScopedProvider2(12, injectorContext);
    }

    static {
        COMMENT_PARAM_NAMES = Arrays.asList("max_comments", "comment_order", "include_comments_disabled_fields");
    }
}
