/*
 * Guava Function that maps a GraphQL result to a value read from its viewer object via ADR(), or
 * to null. The viewer tree is converted to GraphQLViewer directly when it is valid; otherwise it
 * is rebuilt through a tree builder and then reinterpreted as GraphQLViewer.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ViewerExtractor implements Function {
    public final MegaphoneFetcher fetcher;

    public ViewerExtractor(MegaphoneFetcher megaphoneFetcher) {
        this.fetcher = megaphoneFetcher;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result, null data or missing viewer tree makes the function return null.
        if (!(graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(2114) == null)) {
            Tree tree = ((GSTModelShape1S0000000) graphQLResult.data).AHd(2114);
            GraphQLViewer graphQLViewer;
            if (tree == null) {
                graphQLViewer = null;
            } else {
                boolean isTree = tree instanceof Tree;
                // An invalid tree is first copied through a new "Viewer" tree builder, and the
                // built result is then reinterpreted as GraphQLViewer.
                graphQLViewer = (GraphQLViewer) (isTree && tree.isValid() ? GraphQLConverter.convert(tree, GraphQLViewer.class, -82459329)
                        : ((GSTModelShape1S0000000) (tree != null && isTree
                        ? (GSMBuilderShape0S0000000) GraphQLServiceHolder.getTreeFactory()
                        .newTreeBuilder("Viewer", GSMBuilderShape0S0000000.class, -826594325, tree) : null)
                        .getResult(GSTModelShape1S0000000.class, -826594325))
                        .reinterpret(GraphQLViewer.class, -82459329));
            }
            return graphQLViewer.ADR();
        }
        return null;
    }
}
