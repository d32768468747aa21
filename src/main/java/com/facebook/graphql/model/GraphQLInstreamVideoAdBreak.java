package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLInsertionPointOrigin;
import com.facebook.graphql.enums.GraphQLInstreamAdFormat;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * An in-stream ad break of a video (its start time, length and ads), read by field key.
 */
public class GraphQLInstreamVideoAdBreak extends BaseModelWithTree {

  public GraphQLInstreamVideoAdBreak(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The ad break's index among the video's ad breaks. */
  public final int ADM() {
    return getIntValue("index".hashCode(), 0);
  }

  /** Where in the video the ad break plays; null when the break names no placement. */
  public final GraphQLInstreamPlacement ADQ() {
    int key = "placement".hashCode();
    return getStringValue(key, 1) == null ? null
        : getEnumValue(key, GraphQLInstreamPlacement.class, 1, GraphQLInstreamPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final GraphQLInsertionPointOrigin ADO() {
    return getEnumValue("insertion_point_origin".hashCode(), GraphQLInsertionPointOrigin.class, 2,
        GraphQLInsertionPointOrigin.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final GraphQLInstreamAdFormat ADP() {
    return getEnumValue("requested_ad_format".hashCode(), GraphQLInstreamAdFormat.class, 3,
        GraphQLInstreamAdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The ad break's id: its index among the video's ad breaks. */
  public final int getBreakId() {
    return ADM();
  }

  /** Where the ad break starts in the video, in milliseconds. */
  public final int getTimeMs() {
    return getIntValue("start_time_ms".hashCode(), 4);
  }
}
