package com.facebook.graphql.model;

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

  /** The ad break's id: its index among the video's ad breaks. */
  public final int getBreakId() {
    return ADM();
  }

  /** Where the ad break starts in the video, in milliseconds. */
  public final int getTimeMs() {
    return getIntValue("start_time_ms".hashCode(), 4);
  }
}
