/*
 * Formats the client weight that the feature store holds for an edge's story id, or null when no
 * feature exists.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Locale;

public final class ClientWeightSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public ClientWeightSignal(ColumnIndex columnIndex) {
        super("client_weight", 15);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        ClientFeature feature = ((ClientFeatureStore) ServiceLocator2.getService(4, 17303, this.mHolder.injector)).getFeature(((GraphQLFeedUnitEdge) obj).getStoryId());
        if (feature != null) {
            // Locale.US forces a dot separator, with five decimals: 0.123456 becomes "0.12346".
            return String.format(Locale.US, "%5.5f", new Object[]{Double.valueOf(feature.mClientWeight)});
        }
        return null;
    }
}
