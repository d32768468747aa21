/*
 * Converts two kinds of graph models into GSTModelShape1S0000000 and returns null for null input.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelConverter {
    public static GSTModelShape1S0000000 convertTree(GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000) {
        if (gQLTypeModelWTreeShape1S0000000 == null) {
            return null;
        }
        // Valid models go through GraphQLConverter; otherwise the result of AFK(0) is
        // reinterpreted as the target class, with the same type tag in both branches.
        if (gQLTypeModelWTreeShape1S0000000.isValid()) {
            return GraphQLConverter.convert(gQLTypeModelWTreeShape1S0000000, GSTModelShape1S0000000.class, 133172202);
        }
        return gQLTypeModelWTreeShape1S0000000.AFK(0).reinterpret(GSTModelShape1S0000000.class, 133172202);
    }

    public static Object convertActor(GraphQLActor graphQLActor) {
        if (graphQLActor == null) {
            return null;
        }
        if (graphQLActor.isValid()) {
            return GraphQLConverter.convert(graphQLActor, GSTModelShape1S0000000.class, -1611555245);
        }
        // Invalid actors are first rebuilt through A00 and A0X, then reinterpreted with the
        // actor's type tag.
        return GQLTypeModelMBuilderShape0S0000000.A00(graphQLActor).A0X().reinterpret(GSTModelShape1S0000000.class, -1611555245);
    }
}
