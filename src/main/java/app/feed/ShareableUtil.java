package app.feed;

import com.facebook.graphql.model.GraphQLEntity;

/** A shared entity as a post's shareable: its type name and id ("Story:123"). */
public final class ShareableUtil {
    private ShareableUtil() {
    }

    public static String toShareable(GraphQLEntity entity) {
        return entity.getTypeName() + ":" + entity.getId();
    }
}
