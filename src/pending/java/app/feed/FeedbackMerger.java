/*
 * Builds a new tree model from obj with its feedback replaced by the given GraphQLFeedback
 * converted into tree-model form. A valid feedback goes through GraphQLConverter; an invalid one
 * is rebuilt through GQLTypeModelMBuilderShape0S0100000 and reinterpreted. The converted tree is
 * reinterpreted again, or rebuilt through a builder if it is not valid, and is then written into
 * the builder taken from obj, which builds the returned object.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class FeedbackMerger {
    public static Object withFeedback(Object obj, GraphQLFeedback graphQLFeedback) {
        // A null model returns null before any feedback work is done.
        if (obj == null) {
            return null;
        }
        GSMBuilderShape0S0000000 toBuilder = GSTModelShape1S0000000.A0i(obj, 4);
        TreeJNI reinterpretedFeedback;
        if (graphQLFeedback == null) {
            reinterpretedFeedback = null;
        } else if (graphQLFeedback.isValid()) {
            reinterpretedFeedback = GraphQLConverter.convert(graphQLFeedback, GSTModelShape1S0000000.class, 1644978982);
        } else {
            reinterpretedFeedback = GQLTypeModelMBuilderShape0S0100000.A01(graphQLFeedback).A0Z().reinterpret(GSTModelShape1S0000000.class, 1644978982);
        }
        GSTModelShape1S0000000 reinterpretedRawFeedback;
        // instanceof is false for null, so a null feedback takes the builder branch below.
        if ((reinterpretedFeedback instanceof TreeJNI) && reinterpretedFeedback.isValid()) {
            reinterpretedRawFeedback = (GSTModelShape1S0000000) reinterpretedFeedback.reinterpret(GSTModelShape1S0000000.class, 1644978982);
        } else {
            GSMBuilderShape0S0000000 feedbackBuilder = GSTModelShape1S0000000.A0i(reinterpretedFeedback, 0);
            // If no builder comes back, the feedback written into the model is null.
            reinterpretedRawFeedback = feedbackBuilder == null ? null : feedbackBuilder.A06(12);
        }
        toBuilder.A0B(reinterpretedRawFeedback, 6);
        return toBuilder.A06(51);
    }
}
