/*
 * Formats a feed edge for the "signals" field as ": " followed by a small JSON-like block. The
 * block holds the unit's client features, looked up by unit id, and the global ranking state. Both
 * are serialized with the debug formatter's serializer, and every service is fetched through the
 * signal writer's provider.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.base.Strings;

public final class ClientRankingSignalsSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public ClientRankingSignalsSignal(ColumnIndex columnIndex) {
        super("signals");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
      GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        // With no edge, or no feed unit on it, there is no unit id to look up, so null is
        // returned.
        if (graphQLFeedUnitEdge == null || graphQLFeedUnitEdge.getFeedUnit() == null) {
            return null;
        }
      StringBuilder stringBuilder = new StringBuilder();
      String unitId = graphQLFeedUnitEdge.getFeedUnit().getUnitId();
        // The prefix goes first, so a result looks like ": {\n \"client_features\":...}".
        stringBuilder.append(": ");
      ClientSignalWriter clientSignalWriter = (ClientSignalWriter) ServiceLocator2.getService(2, 17302, this.mHolder.injector);
      StringBuilder stringBuilder2 = new StringBuilder();
      ClientState globalRankingSignals;
      ClientFeature lookupFeature = ((ClientFeatureStore) ServiceLocator2.getService(0, 17303, clientSignalWriter.provider)).lookupFeature(unitId);
        globalRankingSignals = ((ClientStateStore) ServiceLocator2.getService(1, 17306, clientSignalWriter.provider)).globalState;
        try {
            stringBuilder2.append("{\n");
            stringBuilder2.append(" ").append("\"client_features\":");
            // A missing feature is written as "{}" instead of being serialized.
            stringBuilder2.append(lookupFeature == null ? "{}" : ((DebugInfoFormatter) ServiceLocator2.getService(2, 8249, clientSignalWriter.provider)).getSerializer().toJson(lookupFeature)).append(",\n");
            stringBuilder2.append(" ").append("\"global_ranking_signals\":");
            stringBuilder2.append(globalRankingSignals != null ? ((DebugInfoFormatter) ServiceLocator2.getService(2, 8249, clientSignalWriter.provider)).getSerializer().toJson(globalRankingSignals) : "{}").append("\n}");
        } catch (JsonSerializationException e) {
            // Serialization failure is logged only; whatever text was built before the failure is
            // still returned.
            Logger2.logError("ClientRankingSignalFormatter", "Error creating client feature json string", e);
        }
        String stringBuilder3 = stringBuilder2.toString();
        // An empty block is replaced by "{ }" so the prefix is never left alone.
        if (Strings.isNullOrEmpty(stringBuilder3)) {
            stringBuilder3 = "{ }";
        }
        stringBuilder.append(stringBuilder3);
        return stringBuilder.toString();
    }
}
