/*
 * Answers gap queries by each edge's label string, using two JSON objects read through slot 2 of
 * ConfigCache. "min_gap_rules" maps a previous label to an object of next-label gaps, and
 * "min_gap_from_top_rules" maps a label to its top gap. Edges whose label is null are answered by
 * the shared FallbackGapRules instance, which is created on first need and then reused. maxGap is
 * computed once in the constructor and is never below 8. Labels or values missing from the JSON
 * yield 0.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gap rules keyed by each edge's min gap type; edges without one fall back to
 * {@link FallbackGapRules}.
 */
public final class MinGapTypeRules implements GapRules {
    public final int maxGap;

    /**
     * The outer keys are previous-edge labels and the inner keys next-edge labels; whether an
     * outer key exists alone decides hasMinGap.
     */
    public final JSONObject minGapRules;
    public final JSONObject minGapFromTopRules;

    private static final int DEFAULT_GAP_FOR_TESTING = 8;

    /**
     * Throws JSONException when the cached string is not valid JSON or either rules object is
     * missing.
     */
    public MinGapTypeRules(final ConfigCache configCache) throws JSONException {
        // Load the rules JSON once and cache it.
        if (!configCache.loadedFlags[2]) {
            ((ConfigCacheBase) configCache).cachedValues[2] =
                    ((ConfigCacheBase) configCache).configSource.readString(845116421046377L);
            configCache.loadedFlags[2] = true;
        }
        final JSONObject gapTypeRules = new JSONObject(((ConfigCacheBase) configCache).cachedValues[2]);
        minGapRules = gapTypeRules.getJSONObject("min_gap_rules");
        minGapFromTopRules = gapTypeRules.getJSONObject("min_gap_from_top_rules");

        int maxGap = 0;
        // Values that are not objects are skipped, and inner values that are not numbers count as
        // 0.
        for (Iterator<String> ki = minGapRules.keys(); ki.hasNext(); ) {
            JSONObject rule = minGapRules.optJSONObject(ki.next());
            if (rule != null) {
                Iterator<String> kj = rule.keys();
                while (kj.hasNext()) {
                    maxGap = Math.max(maxGap, rule.optInt(kj.next(), 0));
                }
            }
        }

        if (DEFAULT_GAP_FOR_TESTING > maxGap) {
            Logger2.warnWithArgs(
                    "FreshFeedMinGapTypeRules",
                    "Fallback max gap is larger than what is configured. Default[%s] Found[%s]",
                    DEFAULT_GAP_FOR_TESTING,
                    maxGap);
        }

        // For example, a configured maximum of 6 gives 8, while 10 gives 10.
        this.maxGap = Math.max(DEFAULT_GAP_FOR_TESTING, maxGap);
    }

    @Override
    public int getGapAtTop(final GraphQLFeedUnitEdge edge) {
        // With no label the lookup goes by category through the fallback rules.
        if (edge.getLabel() == null) {
            if (FallbackGapRules.INSTANCE == null) {
                FallbackGapRules.INSTANCE = new FallbackGapRules();
            }
            return FallbackGapRules.INSTANCE.getGapAtTop(edge);
        }

        // The label must also be an outer key of minGapRules; a label listed only in the top rules
        // gets 0.
        if (!hasMinGap(edge)) {
            return 0;
        }

        return minGapFromTopRules.optInt(edge.getLabel(), 0);
    }

    @Override
    public boolean hasMinGap(final GraphQLFeedUnitEdge edge) {
        if (edge.getLabel() == null) {
            if (FallbackGapRules.INSTANCE == null) {
                FallbackGapRules.INSTANCE = new FallbackGapRules();
            }
            return FallbackGapRules.INSTANCE.hasMinGap(edge);
        }
        return minGapRules.has(edge.getLabel());
    }

    @Override
    public int getMaxGap() {
        return maxGap;
    }

    @Override
    public int getMinGap(final GraphQLFeedUnitEdge previous, final GraphQLFeedUnitEdge next) {
        // If either label is null, the whole pair is answered by category through the fallback
        // rules.
        if (previous.getLabel() == null || next.getLabel() == null) {
            if (FallbackGapRules.INSTANCE == null) {
                FallbackGapRules.INSTANCE = new FallbackGapRules();
            }
            return FallbackGapRules.INSTANCE.getMinGap(previous, next);
        }

        // Both labels need their own rule rows; a next label without a row returns 0 even if the
        // previous row lists it.
        if (!hasMinGap(previous) || !hasMinGap(next)) {
            return 0;
        }

        final JSONObject prevRules = minGapRules.optJSONObject(previous.getLabel());
        if (prevRules != null) {
            return prevRules.optInt(next.getLabel(), 0);
        }
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FreshFeedMinGapTypeRules: \n");
        sb.append("Check https://wiki.example/min-gap-types")
                .append(" for corresponding MinGapType mapping\n");
        // Indents by two spaces; JSONException is caught so toString itself never throws.
        try {
            sb.append("GapAtTop(\"minGapType: gap\"): ").append(minGapFromTopRules.toString(2));
            sb.append("\n");
        } catch (JSONException jsonException) {
            sb.append("Failed to stringify mMinGapFromTopRules. \n");
        }

        try {
            sb.append("MinGapRules(\"minGapType1: {minGapType2: gap,...}\"): ")
                    .append(minGapRules.toString(2));
        } catch (JSONException jsonException) {
            sb.append("Failed to stringify mMinGapRules. \n");
        }
        return sb.toString();
    }
}
