package app.feed;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;

/**
 * A feed unit whose impressions are logged: the ids and tokens an impression carries, and its
 * sponsored impression, built once and cached by SponsoredImpressionUtil.
 */
public interface ImpressionSource {
    /** Builds the unit's sponsored impression (SponsoredImpressionUtil caches it). */
    SponsoredImpression getSponsoredImpression();

    String getCacheId();

    String getTrackingToken();

    String getStoryId();

    String getDedupeKey();

    /** The token that hides this unit from the feed. */
    String getToken();

    GraphQLTextWithEntities getDisplayTitle();

    /** When the unit was fetched; kept on the unit only, not in its data. */
    long getFetchTimeMs();

    void setFetchTimeMs(long fetchTimeMs);

    int getUnitType();

    GQLTypeModelWithTree getShape();

    GQLTypeModelWithTree getShapeModel();
}
