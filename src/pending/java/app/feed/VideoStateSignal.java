/*
 * Formats an edge's video state for the "video_state" field. It combines the client feature's
 * video cache state with every "VIDEO" entry in the dedup entries for the story id. The two
 * lookups use the same id, and the parts are joined with ", ".
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class VideoStateSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public VideoStateSignal(ColumnIndex columnIndex) {
        super("video_state");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        // A null edge gives null.
        if (graphQLFeedUnitEdge == null) {
            return null;
        }
      DedupKeyEntries dedupKeyEntries = ((DedupKeyLookup) ServiceLocator2.getService(3, 9133, this.mHolder.injector)).lookup(graphQLFeedUnitEdge.getStoryId());
        ClientFeature feature = ((ClientFeatureStore) ServiceLocator2.getService(4, 17303, this.mHolder.injector)).getFeature(graphQLFeedUnitEdge.getStoryId());
      AbstractCollection arrayList = new ArrayList();
        // The cache state always comes first; with no feature it is an empty string, so the result
        // may start with ", ".
        arrayList.add(feature == null ? "" : String.valueOf(feature.mVideoCacheState));
        // The loop walks a snapshot copy of the entries.
        for (Object entry : ImmutableList.copyOf(dedupKeyEntries.entries)) {
            DedupKeyEntry dedupKeyEntry = (DedupKeyEntry) entry;
            // Only entries of type "VIDEO" add a "name=value" part; with state 2 and one entry a=1
            // the result is "2, a=1".
            if (dedupKeyEntry.type.equals("VIDEO")) {
                StringBuilder sb = new StringBuilder();
                sb.append(dedupKeyEntry.name);
                sb.append("=");
                sb.append(dedupKeyEntry.value);
                arrayList.add(sb.toString());
            }
        }
        return Joiner.on(", ").join(arrayList);
    }
}
