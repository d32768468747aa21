/*
 * Wraps a GraphQL response tree as a typed model whose accessors read fields from the underlying
 * tree by fixed numeric keys. createBuilder starts a new tree builder for a given type name.
 * asValidTree turns an existing model into this class in one of two ways: a valid native tree is
 * reinterpreted in place, and any other valid tree is copied through a builder seeded with its
 * type name.
 */
package app.feed;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQlTreeModel extends AudienceOptionData implements GraphQLObject {
    public GraphQlTreeModel(int i, int[] iArr) {
        super(i, iArr);
    }

    public static GSMBuilderShape0S0000000 createBuilder(String str) {
        return GraphQLServiceHolder.getInstance().newTreeBuilder(str, GSMBuilderShape0S0000000.class, -1363127318);
    }

    /**
     * Returns null when the input is null or invalid, is not a Tree, or has no type name; a valid
     * TreeJNI takes the reinterpret path before any of those checks.
     */
    public static GraphQlTreeModel asValidTree(GraphQlTreeModel graphQlTreeModel) {
        if ((graphQlTreeModel instanceof TreeJNI) && graphQlTreeModel.isValid()) {
            return graphQlTreeModel.reinterpret(GraphQlTreeModel.class, -1363127318);
        }
        GSMBuilderShape0S0000000 builder = null;
        if (graphQlTreeModel != null) {
            String typeName = graphQlTreeModel.getTypeName();
            if (typeName != null && graphQlTreeModel instanceof Tree && graphQlTreeModel.isValid()) {
                builder = GraphQLServiceHolder.getInstance().newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, -1363127318, graphQlTreeModel);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.A03();
    }

    public final String getId() {
        return getStringValue(3355);
    }

    /**
     * Each model getter passes a field key, the expected model class and a second key, and gets
     * back the nested tree for that field.
     */
    public final GSTModelShape1S0000000 getCoverPhoto() {
        return getModelField(1901043637, GSTModelShape1S0000000.class, 150857309);
    }

    public final GSTModelShape1S0000000 getPhoto() {
        return getModelField(-1147692044, GSTModelShape1S0000000.class, 422447737);
    }

    public final GSTModelShape1S0000000 getProfilePicture() {
        return getModelField(253551728, GSTModelShape1S0000000.class, -1373662137);
    }

    public final String getName() {
        return getStringValue(3373707);
    }
}
