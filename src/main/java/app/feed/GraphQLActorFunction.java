/*
 * Guava Function that turns a GraphQL tree into a GraphQLActor. Null input gives null. A valid
 * Tree is reinterpreted directly through GraphQLConverter. Any other input is rebuilt through a
 * tree builder from the shared factory, keyed by its type name, and the built model is then
 * reinterpreted as an actor. The result is null when no builder could be made.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class GraphQLActorFunction
        implements Function {

    public final ProfilePopoverManager manager;

    public
    GraphQLActorFunction(
            final ProfilePopoverManager profilePopoverManager
    ) {
        manager = profilePopoverManager;
    }

    @Override
    public final Object apply(Object input) {
        if (input == null) {
            return null;
        }
        boolean isTree = input instanceof Tree;
        Tree tree;
        TreeJNI jni;
        // Only a Tree that reports itself valid takes the direct path; an invalid Tree or a
        // non-Tree input goes to the builder path below.
        if (isTree && (tree = (Tree) input).isValid()) {
            jni = GraphQLConverter.reinterpretTree(
                    tree,
                    GraphQLActor.class,
                    482887193
            );
        } else {
            // Rebuild the tree through a builder before reinterpreting it as an actor.
            TreeBuilderJNI builder = null;
            if (input != null) {
                String typeName = ((TreeJNI) input).getTypeName();
                // A builder is made only when the input has a type name and is a Tree, because
                // newTreeBuilder needs both the type name and the source tree.
                if (typeName != null && isTree) {
                    Tree inputTree = (Tree) input;
                    builder = GraphQLServiceHolder.getFactory()
                            .newTreeBuilder(
                                    typeName,
                                    GSMBuilderShape0S0000000.class,
                                    41703826,
                                    (TreeJNI) inputTree
                            );
                }
            }
            // A null type name or a non-Tree input leaves builder null, so the function returns
            // null instead of an actor.
            if (builder == null) {
                return null;
            }
            // The builder's result is materialized as a model and then reinterpreted with the same
            // actor class and id that the direct path uses, so both paths return the same kind of
            // object.
            jni = builder.getResult(GSTModelShape1S0000000.class, 41703826)
                    .reinterpret(
                            GraphQLActor.class,
                            482887193
                    );
        }
        return (GraphQLActor) jni;
    }
}
