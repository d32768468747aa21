package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * Resolves the member of a GraphQL union (a feed unit...) to its model class by the tree's type
 * name: type "Story" is com.facebook.graphql.model.GraphQLStory.
 */
public final class GraphQLTypeModelResolver {
    public static final GraphQLTypeModelResolver INSTANCE = new GraphQLTypeModelResolver();

    private static final String MODEL_PACKAGE = "com.facebook.graphql.model.GraphQL";

    private GraphQLTypeModelResolver() {
    }

    /** The model class of the type name; null when the app has no model for it. */
    public Class<? extends TreeJNI> getModelClass(String typeName) {
        if (typeName == null) {
            return null;
        }
        try {
            return Class.forName(MODEL_PACKAGE + typeName).asSubclass(TreeJNI.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    /** The tree as its type's model; null when absent or of a type the app has no model for. */
    public TreeJNI resolve(TreeJNI tree) {
        Class<? extends TreeJNI> cls = tree == null ? null : getModelClass(tree.getDataTypeName());
        return cls == null ? null : tree.reinterpret(cls);
    }
}
