/*
 * Guava Function that maps a GraphQL result to a pair of the comments-connection list and its page
 * info. Every result with non-null data is converted to GraphQLFeedback and posted on the source
 * fetcher's event bus as a FeedbackUpdate before any emptiness check, so listeners hear about the
 * feedback even when null is returned.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.google.common.base.Function;

public final class FeedbackPageInfoMapper implements Function {
    public final FeedbackFetcher source;

    public FeedbackPageInfoMapper(FeedbackFetcher feedbackFetcher) {
        this.source = feedbackFetcher;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result or null data returns null without posting anything.
        if (graphQLResult == null || graphQLResult.data == null) {
            return null;
        }
        GraphQLFeedback graphQLFeedback = (GraphQLFeedback) GraphQLConverter.convert((Tree) graphQLResult.data, GraphQLFeedback.class, -1096498488);
        this.source.eventBus.post(new FeedbackUpdate(graphQLFeedback));
        // Null is returned when the feedback, its comments connection or the AFM(248) list is
        // missing or empty.
        if (graphQLFeedback == null || ActorNameUtils.getCommentsConnection(graphQLFeedback) == null || ActorNameUtils.getCommentsConnection(graphQLFeedback).AFM(248).isEmpty()) {
            return null;
        }
        GQLTypeModelWTreeShape1S0000000 commentsConnection = ActorNameUtils.getCommentsConnection(graphQLFeedback);
        GraphQLPageInfo pageInfo = commentsConnection.AF6(0);
        // A missing page info is replaced by a default one built through GraphQLPageInfo's
        // builder, so the pair's second element is never null.
        return new Pair2(commentsConnection.AFM(248), pageInfo == null ? GraphQLPageInfo.A09().A0h() : pageInfo);
    }
}
