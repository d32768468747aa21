package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

/** In-app links of entities (binding 8778): fb://<type>/<id>. */
public class UrlBuilder {
    public String build(String typeName, String id) {
        if (typeName == null || id == null) {
            return null;
        }
        return "fb://" + typeName.toLowerCase(java.util.Locale.US) + "/" + id;
    }

    /** The link of an entity node, from its type name and id. */
    public String build(Object entity) {
        return entity == null ? null : build(TreeJNI.A05(entity), ((TreeJNI) entity).getStringValue("id".hashCode()));
    }
}
