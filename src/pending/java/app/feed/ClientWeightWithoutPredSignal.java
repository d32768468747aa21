/*
 * Formats the client weight without prediction that the feature store holds for an edge's story
 * id, or null when no feature is found.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Locale;

public final class ClientWeightWithoutPredSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public ClientWeightWithoutPredSignal(ColumnIndex columnIndex) {
        super("client_weight_without_pred", 15);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        ClientFeature feature = ((ClientFeatureStore) ServiceLocator2.getService(4, 17303, this.mHolder.injector)).getFeature(((GraphQLFeedUnitEdge) obj).getStoryId());
        if (feature != null) {
            // Locale.US forces a dot separator, with five decimals: 1.5 becomes "1.50000".
            return String.format(Locale.US, "%5.5f", new Object[]{Double.valueOf(feature.mClientWeightWithoutPred)});
        }
        return null;
    }
}
