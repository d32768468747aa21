/*
 * Supplies a fixed set of feed gap rules, indexed by story category ordinal. It holds three
 * tables: a square table of minimum gaps from a previous category to a next one, a gap from the
 * top of the feed for each category, and flags for the categories that take part in a min gap
 * rule. The constructor sizes every table to the enum count, fills the gaps through initDefaults
 * and sets the flags. Each lookup method simply indexes these arrays by an edge's category
 * ordinal. initDefaults is static, so other rule sets can write the same defaults into their own
 * tables.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * The implementation to get fallback gap rules.
 */
public final class FallbackGapRules implements GapRules {
    // Shared instance, created lazily by its users.
    public static FallbackGapRules INSTANCE = null;

    /**
     * Rows are the previous edge's category ordinal and columns the next edge's; a cell left at 0
     * means no minimum applies.
     */
    public final int[][] minGapTable;
    /**
     * Gap from the top of the feed per category ordinal; 0 for every category that initDefaults
     * does not set.
     */
    public final int[] gapAtTopTable;
    /**
     * Only the six categories set in the constructor are true; every other category reads false.
     */
    public final boolean[] hasMinGapRule;

    public FallbackGapRules() {
        // Sizing every table by the enum count makes any category ordinal a valid index, so the
        // lookups cannot run out of range.
        final int maxCategoryCount = GraphQLFeedStoryCategory.values().length;
        this.minGapTable = new int[maxCategoryCount][maxCategoryCount];
        this.gapAtTopTable = new int[maxCategoryCount];
        this.hasMinGapRule = new boolean[maxCategoryCount];

        initDefaults(minGapTable, gapAtTopTable);

        // SHOWCASE and FB_SHORTS are flagged even though initDefaults gives them only gap-at-top
        // values and no pair entries.
        hasMinGapRule[GraphQLFeedStoryCategory.SPONSORED.ordinal()] = true;
        hasMinGapRule[GraphQLFeedStoryCategory.PROMOTION.ordinal()] = true;
        hasMinGapRule[GraphQLFeedStoryCategory.FB_STORIES.ordinal()] = true;
        hasMinGapRule[GraphQLFeedStoryCategory.FB_STORIES_ENGAGEMENT.ordinal()] = true;
        hasMinGapRule[GraphQLFeedStoryCategory.SHOWCASE.ordinal()] = true;
        hasMinGapRule[GraphQLFeedStoryCategory.FB_SHORTS.ordinal()] = true;

        Logger2.logInfo("FreshFeedGapRulesFallback", "Using client gap fallbacks");
    }

    /**
     * Writes only the cells listed below into the caller's arrays and leaves all other cells
     * unchanged; the arrays must be at least as large as the category count.
     */
    public static void initDefaults(final int[][] minGapTable, final int[] gapAtTopTable) {
        final int sponsored = GraphQLFeedStoryCategory.SPONSORED.ordinal();
        final int promotion = GraphQLFeedStoryCategory.PROMOTION.ordinal();
        final int stories = GraphQLFeedStoryCategory.FB_STORIES.ordinal();
        final int storiesEngagement = GraphQLFeedStoryCategory.FB_STORIES_ENGAGEMENT.ordinal();
        final int showcase = GraphQLFeedStoryCategory.SHOWCASE.ordinal();
        final int shorts = GraphQLFeedStoryCategory.FB_SHORTS.ordinal();
        // Sponsored and promotion edges need a gap of 4 between them, in any order and against
        // their own kind.
        minGapTable[sponsored][sponsored] = 4;
        minGapTable[promotion][promotion] = 4;
        minGapTable[sponsored][promotion] = 4;
        minGapTable[promotion][sponsored] = 4;
        // FB_STORIES after FB_STORIES needs 8, the largest default, which matches getMaxGap.
        minGapTable[stories][stories] = 8;
        minGapTable[storiesEngagement][stories] = 4;
        minGapTable[stories][storiesEngagement] = 4;
        minGapTable[storiesEngagement][promotion] = 2;
        minGapTable[promotion][storiesEngagement] = 2;
        minGapTable[storiesEngagement][storiesEngagement] = 6;
        // For example, gapAtTop is 1 for SPONSORED and 8 for FB_STORIES; PROMOTION keeps 0.
        gapAtTopTable[sponsored] = 1;
        gapAtTopTable[stories] = 8;
        gapAtTopTable[storiesEngagement] = 5;
        gapAtTopTable[showcase] = 3;
        gapAtTopTable[shorts] = 3;
    }

    @Override
    public int getGapAtTop(final GraphQLFeedUnitEdge edge) {
        return gapAtTopTable[edge.getFeedStoryCategory().ordinal()];
    }

    @Override
    public boolean hasMinGap(final GraphQLFeedUnitEdge edge) {
        return hasMinGapRule[edge.getFeedStoryCategory().ordinal()];
    }

    @Override
    public int getMinGap(GraphQLFeedUnitEdge previous, GraphQLFeedUnitEdge next) {
        // The previous edge picks the row; a pair such as SPONSORED then FB_STORIES has no entry
        // and returns 0.
        return minGapTable[previous.getFeedStoryCategory().ordinal()]
                [next.getFeedStoryCategory().ordinal()];
    }

    @Override
    public String toString() {
        // Lists only the non-zero entries: top gaps first, then pairs in enum order.
        final StringBuilder sb = new StringBuilder("FreshFeedGapRulesFallback: \n");
        for (GraphQLFeedStoryCategory gt : GraphQLFeedStoryCategory.values()) {
            int gapAtTop = gapAtTopTable[gt.ordinal()];
            if (gapAtTop != 0) {
                sb.append(gt.name()).append(" gapAtTop ").append(gapAtTop).append(",\n ");
            }
        }
        for (GraphQLFeedStoryCategory gt1 : GraphQLFeedStoryCategory.values()) {
            for (GraphQLFeedStoryCategory gt2 : GraphQLFeedStoryCategory.values()) {
                int gap = minGapTable[gt1.ordinal()][gt2.ordinal()];
                if (gap != 0) {
                    sb.append(gt1.name())
                            .append("-")
                            .append(gt2.name())
                            .append(" minGap ")
                            .append(gap)
                            .append(",\n ");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public int getMaxGap() {
        // A constant 8, equal to the largest value that initDefaults writes; it has to be raised
        // if a default ever exceeds it.
        return 8;
    }
}
