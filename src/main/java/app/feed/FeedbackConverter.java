/*
 * Guava Function that reads a nested feedback tree out of a GSTModelShape1S0000000 and returns it
 * as a GraphQLFeedback, or null when the model carries none. A valid tree is converted directly by
 * GraphQLConverter. Otherwise a Feedback builder from the shared tree factory rebuilds the tree,
 * and its result is reinterpreted as GraphQLFeedback.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class FeedbackConverter implements Function {
    public final RequestFactory source;

    @Override
    public final Object apply(Object model) {
        // The input must be a GSTModelShape1S0000000, or this cast throws ClassCastException.
        Tree feedbackModel = ((GSTModelShape1S0000000) model)
                .A01(-191501435, GSTModelShape1S0000000.class, -1316439705);
        if (feedbackModel == null) {
            return null;
        }
        boolean isTree = feedbackModel instanceof Tree;
        // Only a valid tree takes the direct conversion. An invalid one is copied through a fresh
        // builder that gets the same integer argument passed to A01.
        return isTree && feedbackModel.isValid()
                ? GraphQLConverter.convert(feedbackModel, GraphQLFeedback.class, -1096498488)
                : (feedbackModel != null
                ? GraphQLServiceHolder.getTreeFactory()
                .newTreeBuilder("Feedback", GSMBuilderShape0S0000000.class, -1316439705, feedbackModel) : null)
                .getResult(GSTModelShape1S0000000.class, -1316439705).reinterpret(GraphQLFeedback.class, -1096498488);
    }

    public FeedbackConverter(RequestFactory source) {
        this.source = source;
    }

}
