/*
 * Holds one serializer, built when the class initializes; get() hands that same instance to every
 * caller.
 */
package app.feed;

/** The app's one GraphQL tree serializer. */
public final class GraphQLParcelableObjectSerializerHolder {
    private static final GraphQLParcelableObjectSerializer INSTANCE = new GraphQLParcelableObjectSerializer();

    private GraphQLParcelableObjectSerializerHolder() {
    }

    public static GraphQLParcelableObjectSerializer get() {
        return INSTANCE;
    }
}
