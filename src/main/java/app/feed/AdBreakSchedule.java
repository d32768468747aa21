/*
 * Builds an ad-break schedule from a story's media. Each instream break is indexed by its id, and
 * its start time becomes a fraction of the video's length for the cue-point positions. Pre-roll
 * and post-roll breaks are kept apart, and getBreakById checks them first. If the story, media,
 * break list or duration is missing, both lists are empty and the map stays empty.
 */
package app.feed;

import android.util.SparseArray;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

// This stores the schedule for the ad breaks.
public final class AdBreakSchedule {
  public final SparseArray<GraphQLInstreamVideoAdBreak>
      breaksById = new SparseArray<GraphQLInstreamVideoAdBreak>();

  public final ImmutableList<GraphQLInstreamVideoAdBreak> cuePoints;

  public final ImmutableList<Double> positions;

  public GraphQLInstreamVideoAdBreak preRollBreak;

  public GraphQLInstreamVideoAdBreak postRollBreak;

  public AdBreakSchedule(StoryHolder storyHolder) {
    if (storyHolder != null) {

      GraphQLMedia media = MediaUtils.getMedia((GraphQLStory) storyHolder.story);
      // A zero duration is rejected here because every position below divides by it.
      if (media != null
          && media.getInstreamVideoAdBreaks() != null
          && media.getDurationMs() != 0) {
        int durationMs = media.getDurationMs();
        ImmutableList<GraphQLInstreamVideoAdBreak> adBreaks = media.getInstreamVideoAdBreaks();
        ImmutableList.Builder<Double> positionBuilder = ImmutableList.builder();

        for (GraphQLInstreamVideoAdBreak adBreak : adBreaks) {
          breaksById.put(adBreak.getBreakId(), adBreak);

          // Example: a break at 15000 ms in a 60000 ms video gives 0.25. The double casts stop
          // integer division from truncating this to 0.
          double position = (double) adBreak.getTimeMs() / (double) durationMs;
          positionBuilder.add(position);
        }
        cuePoints = adBreaks;
        positions = positionBuilder.build();
        preRollBreak = media.getPreRollBreak();
        postRollBreak = media.getPostRollBreak();
        return;
      }
    }
    // Reached whenever any input is missing, so both lists are always non-null; pre-roll and
    // post-roll stay null here.
    cuePoints = ImmutableList.of();
    positions = ImmutableList.of();
  }

  /** Gets the break info with the provided break id or null. */
  public GraphQLInstreamVideoAdBreak getBreakById(int breakId) {
    // Pre-roll and post-roll are checked before the map, so they win over a mid-roll break with
    // the same id.
    if (preRollBreak != null && preRollBreak.getBreakId() == breakId) {
      return preRollBreak;
    }
    if (postRollBreak != null && postRollBreak.getBreakId() == breakId) {
      return postRollBreak;
    }
    return breaksById.get(breakId);
  }

}
