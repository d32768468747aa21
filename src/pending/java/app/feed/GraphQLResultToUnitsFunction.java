/*
 * Unwraps the node tree from a GraphQL result, reinterprets it as a GraphQLNode, then passes its
 * item list and page info to GroupsYouShouldJoinInfiniteHScrollComponent.buildPaginationState. The
 * component stores an instance as state in createInitialState and hands it to the scroll component
 * as its transform.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Turns a GraphQL result into the pagination state used by the InfiniteHScrollComponent.
 */
public final class GraphQLResultToUnitsFunction implements Function {

    @Override
    public final Object apply (final Object input) {
        final GraphQLResultHolder result = (GraphQLResult) input;
        GraphQLNode node = null;
        GSMBuilderShape0S0000000 treeBuilder = null;
        if (result != null) {
            final Object data = result.data;
            // The node tree is read twice, once as a null check and once to keep it.
            if (data != null && ((GSTModelShape1S0000000) data).AHd(1082) != null) {
                final GSTModelShape1S0000000 nodeTree = ((GSTModelShape1S0000000) result.data).AHd(1082);
                if (nodeTree != null) {
                    final boolean isTree = nodeTree instanceof Tree;
                    TreeJNI treeModel;
                    // A valid Tree is reinterpreted in place; otherwise a tree builder is made
                    // from the node's type name, and its result is then reinterpreted as a
                    // GraphQLNode.
                    if (isTree && nodeTree.isValid()) {
                        treeModel = TreeConversions.reinterpret(nodeTree, GraphQLNode.class, 1815767364);
                    } else {
                        if (nodeTree != null) {
                            final String typeName = nodeTree.getTypeName();
                            if (typeName != null && isTree) {
                                treeBuilder = (GSMBuilderShape0S0000000) GraphServiceProvider.getTreeFactory()
                                        .newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, -452477311, nodeTree);
                            }
                        }
                        treeModel = ((GSTModelShape1S0000000) treeBuilder.getResult(GSTModelShape1S0000000.class, -452477311))
                                .reinterpret(GraphQLNode.class, 1815767364);
                    }
                    node = (GraphQLNode) treeModel;
                }
                final GQLTypeModelWTreeShape1S0000000 itemsTree = node.AHk();
                final ImmutableList.Builder builder = new ImmutableList.Builder();
                // ImmutableList.Builder throws NullPointerException on a null element, so every
                // item in this list must be non-null.
                builder.addAll(itemsTree.AFM(112));
                itemsTree.AF6(1).ADO();
                return GroupsYouShouldJoinInfiniteHScrollComponent.buildPaginationState(itemsTree, builder.build());
            }
        }
        // Reached when the result, its data or the node tree is null; throw null raises a
        // NullPointerException here.
        new ImmutableList.Builder();
        throw null;
    }

}
