package app.feed;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;

/** The same text-with-entities node as the tree model the linkifier reads. */
public final class TextWithEntitiesConverter {
    public static GSTModelShape2S0000000 toTreeModel(GraphQLTextWithEntities text) {
        return text == null ? null : text.reinterpret(GSTModelShape2S0000000.class);
    }
}
