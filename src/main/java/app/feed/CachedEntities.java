/*
 * Immutable pairing of a GraphQL text-with-entities value with an integer origin tag.
 * TextWithEntitiesCache stores 0 for cached text and 1 for its empty fallback.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLTextWithEntities;

public final class CachedEntities {
    public final GraphQLTextWithEntities textWithEntities;
    public final int origin;

    public CachedEntities(GraphQLTextWithEntities graphQLTextWithEntities, int i) {
        this.textWithEntities = graphQLTextWithEntities;
        this.origin = i;
    }
}
