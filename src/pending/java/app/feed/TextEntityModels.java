/*
 * Turns text-with-entities objects into GSTModelShape2S0000000 tree models. Null input returns
 * null. A valid object is cast directly with TreeCast, while any other object is rebuilt through
 * the builder and then reinterpreted. The two methods differ only in the type id they pass and in
 * their return type.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;

/**
 * Converts GraphQLTextWithEntities to GSTModelShape2S0000000 tree models.
 */
public final class TextEntityModels {
    /**
     * Returns the typed model, using type id 760989610 on both paths.
     */
    public static GSTModelShape2S0000000 toModel(GraphQLTextWithEntities graphQLTextWithEntities) {
        if (graphQLTextWithEntities == null) {
            return null;
        }
        // isValid chooses between casting the object as it is and rebuilding it through the
        // builder before reinterpreting.
        return graphQLTextWithEntities.isValid()
                ? (GSTModelShape2S0000000) TreeCast.cast(graphQLTextWithEntities,
                        GSTModelShape2S0000000.class, 760989610)
                : (GSTModelShape2S0000000) GQLTypeModelMBuilderShape0S0000000
                        .A0B(graphQLTextWithEntities)
                        .A0m()
                        .reinterpret(
                                GSTModelShape2S0000000.class, 760989610);
    }

    /**
     * Same conversion, but with type id -1584879941, and the result is returned as Object.
     */
    public static Object toModelObject(GraphQLTextWithEntities graphQLTextWithEntities) {
        if (graphQLTextWithEntities == null) {
            return null;
        }
        return graphQLTextWithEntities.isValid()
                ? TreeCast.cast(graphQLTextWithEntities, GSTModelShape2S0000000.class, -1584879941)
                : GQLTypeModelMBuilderShape0S0000000
                        .A0B(graphQLTextWithEntities)
                        .A0m()
                        .reinterpret(GSTModelShape2S0000000.class, -1584879941);
    }
}
