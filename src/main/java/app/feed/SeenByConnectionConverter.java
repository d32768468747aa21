/*
 * Converts a seen-by tree model into a GraphQLSeenByConnection.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLSeenByConnection;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SeenByConnectionConverter {
    public static GraphQLSeenByConnection toSeenByConnection(GSTModelShape1S0000000 gstModel) {
        // Null input yields null before any conversion.
        if (gstModel == null) {
            return null;
        }
        boolean isTree = gstModel instanceof Tree;
        GSMBuilderShape0S0000000 gSMBuilderShape0S0000000 = null;
        // A valid Tree is converted directly. Anything else, including a Tree that is not valid,
        // is rebuilt through a tree builder typed "SeenByConnection", and the builder's result is
        // then reinterpreted as GraphQLSeenByConnection.
        if (isTree && gstModel.isValid()) {
            return GraphQLConverter.convert(gstModel, GraphQLSeenByConnection.class, 134427629);
        }
        if (gstModel != null && (!isTree || !gstModel.isValid())) {
            gSMBuilderShape0S0000000 = GraphQLServiceHolder.getTreeModelFactory()
                    .newTreeBuilder("SeenByConnection", GSMBuilderShape0S0000000.class, 1881668697, gstModel);
        }
        return gSMBuilderShape0S0000000.getResult(GSTModelShape1S0000000.class, 1881668697).reinterpret(GraphQLSeenByConnection.class, 134427629);
    }
}
