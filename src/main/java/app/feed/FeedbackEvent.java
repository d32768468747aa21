/*
 * Immutable bus event that carries one GraphQL feedback object, set by the constructor.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackEvent extends AbstractBusEvent {
    public final GraphQLFeedback feedback;

    public FeedbackEvent(GraphQLFeedback graphQLFeedback) {
        this.feedback = graphQLFeedback;
    }
}
