/*
 * Decides whether a reused video player rendered its first frame in time. It uses timestamp
 * strings taken from the inputs and the display and playing times held in the ReuseState. The
 * constructor reads four timestamp strings and the reliable-timing flag from ConditionInputs once.
 * checkReusable fails on a cover-image load failure, a missing display time or a missing
 * timestamp, passes early when playback began near display time, and otherwise compares three
 * first-frame gaps against FeatureFlags10 thresholds. logDetails sends the same three gaps, the
 * thresholds and any cover failure text as one analytics event.
 */
package app.feed;

final public class FirstFrameTimingCondition extends ReuseCondition {
   public final String firstFrameRenderedTime;
   public final String videoStartPlayTime;
   public final String coverImageHiddenTime;
   public final String coverImageLoadFailure;
   public final boolean reliableTimingEnabled;

   public FirstFrameTimingCondition(ConditionInputs inputs) {
      super(ConditionNames.getName(Constants.VALUE_34));
      this.timingRequired = true;
      this.firstFrameRenderedTime = (String)inputs.params.get(ConditionKey.FIRST_FRAME_RENDERED_TIME);
      this.videoStartPlayTime = (String)inputs.params.get(ConditionKey.VIDEO_START_PLAY_TIME);
      this.coverImageHiddenTime = (String)inputs.params.get(ConditionKey.COVER_IMAGE_HIDDEN_TIME);
      this.coverImageLoadFailure = (String)inputs.params.get(ConditionKey.COVER_IMAGE_LOAD_FAILURE);
      // The flag is read once with get() here, so checkReusable sees its value from construction
      // time.
      this.reliableTimingEnabled = inputs.reliableTimingEnabled.get();
      this.loggable = false;
   }

   @Override
   public final void logDetails(ReuseLogger logger, ReuseState state) {
      AnalyticsEventBuilder event = ReuseLogger.createEvent(logger, this, state);
      if (event != null) {
         long elapsed;
         // Each gap is the first-frame time minus another timestamp. A missing input gives 0
         // instead of dropping the field. Example: a first frame of "1500" and an onDisplayTime of
         // 1200 give 300. Long.valueOf throws NumberFormatException on a non-numeric string.
         if (this.firstFrameRenderedTime != null && state.onDisplayTime != 0L) {
            elapsed = Long.valueOf(this.firstFrameRenderedTime) - state.onDisplayTime;
         } else {
            elapsed = 0L;
         }

         event.putLong("video_on_display_to_first_frame_load_time", elapsed);
         if (this.firstFrameRenderedTime != null && this.videoStartPlayTime != null) {
            elapsed = Long.valueOf(this.firstFrameRenderedTime) - Long.valueOf(this.videoStartPlayTime);
         } else {
            elapsed = 0L;
         }

         event.putLong("video_started_playing_to_first_frame_rendered_time", elapsed);
         if (this.firstFrameRenderedTime != null && this.coverImageHiddenTime != null) {
            elapsed = Long.valueOf(this.firstFrameRenderedTime) - Long.valueOf(this.coverImageHiddenTime);
         } else {
            elapsed = 0L;
         }

         event.putLong("cover_image_hidden_to_first_frame_rendered_time", elapsed);
         // The three thresholds come from a FeatureFlags10 fetched through the logger's context,
         // which is looked up again for each field.
         event.putLong("on_display_to_playing_threshold", (long)((FeatureFlags10)ServiceLocator2.getInstance(4, 16534, logger.context)).onDisplayToPlayingThresholdMs);
         event.putLong("time_gap_playing_threshold", (long)((FeatureFlags10)ServiceLocator2.getInstance(4, 16534, logger.context)).timeGapPlayingThresholdMs);
         event.putLong("playing_to_cover_image_release_threshold", (long)((FeatureFlags10)ServiceLocator2.getInstance(4, 16534, logger.context)).playingToCoverReleaseThresholdMs);
         if (this.coverImageLoadFailure != null) {
            event.putString("cover_image_load_failure", this.coverImageLoadFailure);
         }

         event.send();
      }
   }

   @Override
   public final boolean checkReusable(ReuseState state, FeatureFlags10 flags) {
      Integer reason;
      // Reasons are checked in a fixed order: cover failure, missing display time, missing
      // timestamps, then each gap in turn. Only the first failing reason is recorded.
      if (this.coverImageLoadFailure != null) {
         reason = Constants.VALUE_1;
      } else {
         long onDisplayTime = state.onDisplayTime;
         if (onDisplayTime == 0L) {
            reason = Constants.VALUE_48;
         } else {
            long playingTime = state.playingTime;
            // Playback started close enough to display time, so the timings are not checked.
            if (playingTime != 0L && Math.abs(playingTime - state.onDisplayTime) < flags.nearDisplayThresholdMs) {
               // inThreshold is cleared only on this early pass; the gap checks below leave it
               // untouched.
               this.inThreshold = false;
               return true;
            }

            if (this.videoStartPlayTime == null) {
               reason = Constants.VALUE_2;
            } else if (this.firstFrameRenderedTime == null) {
               reason = Constants.VALUE_45;
            } else if (this.coverImageHiddenTime == null) {
               reason = Constants.VALUE_12;
            } else {
               long displayToFirstFrame;
               // At this point firstFrameRenderedTime is non-null and onDisplayTime is nonzero.
               // All three gaps are therefore computed from real values, and none falls back to 0.
               if (this.firstFrameRenderedTime != null && state.onDisplayTime != 0L) {
                  displayToFirstFrame = Long.valueOf(this.firstFrameRenderedTime) - state.onDisplayTime;
               } else {
                  displayToFirstFrame = 0L;
               }

               long playToFirstFrame;
               if (this.firstFrameRenderedTime != null && this.videoStartPlayTime != null) {
                  playToFirstFrame = Long.valueOf(this.firstFrameRenderedTime) - Long.valueOf(this.videoStartPlayTime);
               } else {
                  playToFirstFrame = 0L;
               }

               long coverToFirstFrame;
               if (this.firstFrameRenderedTime != null && this.coverImageHiddenTime != null) {
                  coverToFirstFrame = Long.valueOf(this.firstFrameRenderedTime) - Long.valueOf(this.coverImageHiddenTime);
               } else {
                  coverToFirstFrame = 0L;
               }

               // Gaps are compared by absolute value, so a first frame that comes before the other
               // event also counts. The cover gap is checked against timeGapPlayingThresholdMs,
               // the same bound used for the play gap. Example: display at 1000 and first frame at
               // 1400 with a threshold of 300 give |400| > 300, so the reason is VALUE_46.
               if (Math.abs(displayToFirstFrame) > flags.onDisplayToPlayingThresholdMs) {
                  reason = Constants.VALUE_46;
               } else if (Math.abs(playToFirstFrame) > flags.timeGapPlayingThresholdMs) {
                  reason = Constants.VALUE_47;
               } else if (Math.abs(coverToFirstFrame) > flags.timeGapPlayingThresholdMs) {
                  reason = Constants.VALUE_0;
               } else {
                  // With every gap in bounds, the check passes only when reliable timing is off.
                  // When it is on, VALUE_34 is recorded and false is returned.
                  if (!this.reliableTimingEnabled) {
                     return true;
                  }

                  reason = Constants.VALUE_34;
               }
            }
         }
      }

      // Every failing path stores its reason in result before returning false; passing paths leave
      // result unchanged.
      this.result = ConditionResults.create(reason);
      return false;
   }
}
