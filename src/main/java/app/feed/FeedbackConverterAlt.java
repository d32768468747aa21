/*
 * Guava Function that pulls the nested feedback tree from a GSTModelShape1S0000000 and returns it
 * as a GraphQLFeedback, or null when absent. A valid tree goes straight through GraphQLConverter.
 * An invalid one is rebuilt by a Feedback builder from the shared tree factory, and the built
 * result is reinterpreted as GraphQLFeedback.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class FeedbackConverterAlt implements Function {
    public final RequestFactory source;

    @Override
    public final Object apply(Object model) {
        // A model of any other type fails this cast with ClassCastException.
        Tree feedbackModel = ((GSTModelShape1S0000000) model)
                .A01(-191501435, GSTModelShape1S0000000.class, 768083452);
        if (feedbackModel == null) {
            return null;
        }
        boolean isTree = feedbackModel instanceof Tree;
        // The builder, getResult and A01 all receive the same integer argument, so the rebuilt
        // tree is read back with the shape it was requested with.
        return isTree && feedbackModel.isValid()
                ? GraphQLConverter.convert(feedbackModel, GraphQLFeedback.class, -1096498488)
                : (feedbackModel != null && isTree
                ? GraphQLServiceHolder.getTreeFactory()
                .newTreeBuilder("Feedback", GSMBuilderShape0S0000000.class, 768083452, feedbackModel) : null)
                .getResult(GSTModelShape1S0000000.class, 768083452).reinterpret(GraphQLFeedback.class, -1096498488);
    }

    public FeedbackConverterAlt(RequestFactory source) {
        this.source = source;
    }

}
