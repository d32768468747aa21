package app.feed;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

/** The id of an entity node (its token in link logging). */
public final class EntityTokenFunction implements Function<Object, String> {
    @Override
    public String apply(Object entity) {
        return entity instanceof TreeJNI ? ((TreeJNI) entity).getStringValue("id".hashCode()) : null;
    }
}
