/*
 * Builds category-indexed gap tables from a JSON config that is read through slot 1 of
 * ConfigCache. The "categories" list maps integer ids to categories. The "min_gap_rules" entries
 * refer to those ids and fill the pair table symmetrically, and the optional
 * "min_gap_from_top_rules" entries fill the per-category top gaps. If any parse step throws,
 * FallbackGapRules writes its defaults into the tables, and entries written before the error stay.
 * A final scan of the pair table then derives maxGap and the set of categories that answers
 * hasMinGap. Null, UNKNOWN and unrecognized categories always get a gap of 0.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gap rules based on the category of each edge, read from a JSON config.
 */
public final class CategoryGapRules implements GapRules {
  /**
   * Null also covers ids that a rule names but the categories list never defined, because the map
   * lookup returns null for them.
   */
  public static boolean isUnsetCategory(final GraphQLFeedStoryCategory category) {
    return category == null
        || category == GraphQLFeedStoryCategory.UNKNOWN
        || category == GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  public final int[][] minGapTable;
  public final int[] gapAtTopTable;
  /**
   * Raw set of the categories that appear in at least one positive pair entry; top gaps alone do
   * not add a category.
   */
  public final Set categoriesWithGap;
  /**
   * The largest pair value in minGapTable, or 0 if every entry is 0.
   */
  public final int maxGap;

  public CategoryGapRules(final ConfigCache configCache) {
    final int maxCategoryCount = GraphQLFeedStoryCategory.values().length;
    this.minGapTable = new int[maxCategoryCount][maxCategoryCount];
    this.gapAtTopTable = new int[maxCategoryCount];

    try {
      // Load the rules JSON once and cache it.
      if (!configCache.loadedFlags[1]) {
        ((ConfigCacheBase) configCache).cachedValues[1] =
            ((ConfigCacheBase) configCache).configSource.readString(845116420980840L);
        // The flag is set only after readString returns, so a read that throws leaves the slot
        // unloaded for the next instance.
        configCache.loadedFlags[1] = true;
      }
      final JSONObject rootObject =
          new JSONObject(((ConfigCacheBase) configCache).cachedValues[1]);
      // getJSONArray throws when the key is missing, which sends control to the catch and the
      // defaults.
      final JSONArray categories = rootObject.getJSONArray("categories");
      final Map<Integer, GraphQLFeedStoryCategory> parsedCategories =
          MapFactory.create();
      for (int i = 0; i < categories.length(); i++) {
        // Each entry has the form "id=NAME", e.g. "3=SPONSORED"; a repeated id overwrites the
        // earlier mapping.
        final String[] categoryPair = categories.getString(i).split("=");
        parsedCategories.put(
            Integer.parseInt(categoryPair[0]),
            GraphQLFeedStoryCategory.fromString(categoryPair[1]));
      }

      final JSONArray minGapRules =
          rootObject.getJSONArray("min_gap_rules");
      for (int i = 0; i < minGapRules.length(); i++) {
        // Each rule has three comma-separated "key=value" pieces (previous id, next id, gap); only
        // the text after '=' is read, so the key names are not checked.
        final String[] rulePieces = minGapRules.getString(i).split(",");
        final int previousId = Integer.parseInt(rulePieces[0].split("=")[1]);
        final int nextId = Integer.parseInt(rulePieces[1].split("=")[1]);
        final int ruleValue = Integer.parseInt(rulePieces[2].split("=")[1]);

        final GraphQLFeedStoryCategory previousType = parsedCategories.get(previousId);
        final GraphQLFeedStoryCategory nextType = parsedCategories.get(nextId);
        // A rule that names an undefined or unknown category is skipped; it does not abort the
        // parse.
        if (isUnsetCategory(previousType) || isUnsetCategory(nextType)) {
          continue;
        }

        // Because of the mirrored write, a later rule for the same pair in either order wins; e.g.
        // rule 1→2 = 4 followed by 2→1 = 6 leaves both cells at 6.
        minGapTable[previousType.ordinal()][nextType.ordinal()] = ruleValue;

        // if it's not on-diagonal then add the symmetrical rule too.
        if (!previousType.equals(nextType)) {
          minGapTable[nextType.ordinal()][previousType.ordinal()] = ruleValue;
        }
      }

      // The top rules are optional; without the key every top gap stays 0.
      if (rootObject.has("min_gap_from_top_rules")) {
        final JSONArray gapsAtTopRules =
            rootObject.getJSONArray("min_gap_from_top_rules");
        for (int i = 0; i < gapsAtTopRules.length(); i++) {
          final String[] rulePieces = gapsAtTopRules.getString(i).split(",");
          // Two pieces: category id, then gap, each read after its '='.
          final int firstId = Integer.parseInt(rulePieces[0].split("=")[1]);
          final int ruleValue = Integer.parseInt(rulePieces[1].split("=")[1]);

          final GraphQLFeedStoryCategory previousType = parsedCategories.get(firstId);
          if (isUnsetCategory(previousType)) {
            continue;
          }

          gapAtTopTable[previousType.ordinal()] = ruleValue;
        }
      }
    } catch (Exception e) {
      Logger2.logError("FreshFeedCategoryBasedGapRules",
          "Gap-rules parse error. Falling back to client default.",
          e);
      // Any exception lands here, including a bad number or a piece missing its '='; the defaults
      // overwrite only their own cells.
      FallbackGapRules.initDefaults(this.minGapTable, this.gapAtTopTable);
    }

    // Collect the largest configured gap and every category that takes part in a rule.
    int currentMax = 0;
    categoriesWithGap = new HashSet<GraphQLFeedStoryCategory>(maxCategoryCount);
    final GraphQLFeedStoryCategory[] orderedCategories = GraphQLFeedStoryCategory.values();
    // Runs after the fallback too, so on a parse error maxGap and the set reflect the defaults.
    for (int i = 0; i < minGapTable.length; ++i) {
      for (int j = 0; j < minGapTable[i].length; ++j) {
        int minGap = minGapTable[i][j];
        if (minGap > 0) {
          currentMax = Math.max(currentMax, minGap);
          // Both the row and the column category are added, so a category that only ever appears
          // as the next edge still counts.
          categoriesWithGap.add(orderedCategories[i]);
          categoriesWithGap.add(orderedCategories[j]);
        }
      }
    }
    this.maxGap = currentMax;
  }

  @Override
  public int getGapAtTop(final GraphQLFeedUnitEdge edge) {
    // The guard keeps null from reaching ordinal(); unknown categories get no top gap.
    if (isUnsetCategory(edge.getFeedStoryCategory())) {
      return 0;
    }
    return gapAtTopTable[edge.getFeedStoryCategory().ordinal()];
  }

  @Override
  public boolean hasMinGap(GraphQLFeedUnitEdge edge) {
    // A category with only a top gap, and no pair rule, returns false.
    return categoriesWithGap.contains(edge.getFeedStoryCategory());
  }

  @Override
  public int getMaxGap() {
    return maxGap;
  }

  @Override
  public int getMinGap(final GraphQLFeedUnitEdge previous, final GraphQLFeedUnitEdge next) {
    // A pair with either side unset returns 0 before any table index is taken.
    if (isUnsetCategory(previous.getFeedStoryCategory())
        || isUnsetCategory(next.getFeedStoryCategory())) {
      return 0;
    } else {
      return minGapTable[previous.getFeedStoryCategory().ordinal()][
          next.getFeedStoryCategory().ordinal()];
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("FreshFeedCategoryBasedGapRules: \n");

    for (GraphQLFeedStoryCategory gt : GraphQLFeedStoryCategory.values()) {
      int gapAtTop = gapAtTopTable[gt.ordinal()];
      if (gapAtTop != 0) {
        sb.append(gt.name()).append(" gapAtTop ").append(gapAtTop).append(",\n");
      }
    }

    for (GraphQLFeedStoryCategory gt1 : GraphQLFeedStoryCategory.values()) {
      for (GraphQLFeedStoryCategory gt2 : GraphQLFeedStoryCategory.values()) {
        int gap = minGapTable[gt1.ordinal()][gt2.ordinal()];
        if (gap != 0) {
          sb.append(gt1.name()).append("-").append(gt2.name()).append(" minGap ").append(gap)
              .append(",\n");
        }
      }
    }
    return sb.toString();
  }
}
