/*
 * Decides player reuse from a string-valued map of subtitle state taken from the inputs.
 * checkReusable first fails when a matching locale is played without sound and without fetching.
 * It then fails on recorded request-failure, disabled or empty-subtitle flags. When subtitles are
 * turned on and fetched, it fails on missing bookkeeping keys or on a subtitle that should have
 * appeared but was not shown. logDetails sends the whole map unchanged.
 */
package app.feed;

import java.util.Map;

final public class SubtitleCondition extends ReuseCondition {
   public final Map subtitleData;

   public SubtitleCondition(ConditionInputs inputs) {
      super(ConditionNames.getName(Constants.VALUE_47));
      this.subtitleData = inputs.subtitleData;
      this.loggable = false;
   }

   @Override
   public final void logDetails(ReuseLogger logger, ReuseState state) {
      AnalyticsEventBuilder event = ReuseLogger.createEvent(logger, this, state);
      if (event != null) {
         event.putMap("subtitle_related_data", this.subtitleData);
         event.send();
      }
   }

   @Override
   public final boolean checkReusable(ReuseState state, FeatureFlags10 flags) {
      boolean hasLocaleData;
      boolean finishedOneLoop;
      Integer reason;
      localeCheck: {
         // hasLocaleData is true only when the media locale, user locale, sound-on and
         // should-fetch keys are all present.
         if (this.subtitleData.containsKey(ConditionKey.MEDIA_LOCALE.value) && this.subtitleData.containsKey(ConditionKey.USER_LOCALE.value) && this.subtitleData.containsKey(ConditionKey.IS_SOUND_ON.value)) {
            boolean hasFetchFlag = this.subtitleData.containsKey(ConditionKey.SHOULD_FETCH_SUBTITLE.value);
            hasLocaleData = hasFetchFlag;
            if (hasFetchFlag) {
               break localeCheck;
            }
         }

         hasLocaleData = false;
      }

      // Leaving this block means the subtitle keys needed for the check are missing.
      missingKeys: {
         failure: {
            if (hasLocaleData) {
               // The locale match is a substring test, so media "en_US" matches user "en".
               // Boolean.valueOf yields true only for "true" in any case, so null or any other
               // text reads as false.
               boolean localeMatches = ((String)this.subtitleData.get(ConditionKey.MEDIA_LOCALE.value)).contains((CharSequence)this.subtitleData.get(ConditionKey.USER_LOCALE.value));
               boolean soundOn = Boolean.valueOf((String)this.subtitleData.get(ConditionKey.IS_SOUND_ON.value));
               boolean shouldFetch = Boolean.valueOf((String)this.subtitleData.get(ConditionKey.SHOULD_FETCH_SUBTITLE.value));
               if (localeMatches && !soundOn && !shouldFetch) {
                  reason = Constants.VALUE_21;
                  break failure;
               }
            }

            // Request failed, disabled and empty subtitle are checked by key presence alone, in
            // this order of priority.
            if (this.subtitleData.containsKey(ConditionKey.SUBTITLE_REQUEST_FAILED.value)) {
               reason = Constants.VALUE_18;
            } else if (this.subtitleData.containsKey(ConditionKey.SUBTITLE_REQUEST_DISABLED.value)) {
               reason = Constants.VALUE_19;
            } else if (this.subtitleData.containsKey(ConditionKey.EMPTY_OR_NULL_SUBTITLE.value)) {
               reason = Constants.VALUE_20;
            } else {
               if (this.subtitleData.containsKey(ConditionKey.SUBTITLE_TURNED_ON.value) && this.subtitleData.containsKey(ConditionKey.SHOULD_FETCH_SUBTITLE.value) && this.subtitleData.containsKey(ConditionKey.SUBTITLE_PLUGIN_UNLOAD_POSITION_MS.value)) {
                  boolean turnedOn = Boolean.valueOf((String)this.subtitleData.get(ConditionKey.SUBTITLE_TURNED_ON.value));
                  boolean fetchSubtitle = Boolean.valueOf((String)this.subtitleData.get(ConditionKey.SHOULD_FETCH_SUBTITLE.value));
                  // When subtitles are off or not being fetched there is nothing left to verify,
                  // so the condition passes.
                  if (!turnedOn || !fetchSubtitle) {
                     return true;
                  }

                  if (!this.subtitleData.containsKey(ConditionKey.VIDEO_CONTAINS_SUBTITLE.value) || !this.subtitleData.containsKey(ConditionKey.EARLIEST_SUBTITLE_POSITION_MS.value)) {
                     reason = Constants.VALUE_17;
                     break failure;
                  }

                  if (!this.subtitleData.containsKey(ConditionKey.SUBTITLE_HAS_BEEN_SHOWN.value)) {
                     reason = Constants.VALUE_15;
                     break failure;
                  }

                  boolean containsSubtitle = Boolean.valueOf((String)this.subtitleData.get(ConditionKey.VIDEO_CONTAINS_SUBTITLE.value));
                  // Integer.valueOf throws NumberFormatException if either position string is not
                  // an integer.
                  int earliestPositionMs = Integer.valueOf((String)this.subtitleData.get(ConditionKey.EARLIEST_SUBTITLE_POSITION_MS.value));
                  int unloadPositionMs = Integer.valueOf((String)this.subtitleData.get(ConditionKey.SUBTITLE_PLUGIN_UNLOAD_POSITION_MS.value));
                  boolean hasBeenShown = Boolean.valueOf((String)this.subtitleData.get(ConditionKey.SUBTITLE_HAS_BEEN_SHOWN.value));
                  // A missing loop flag counts as not finished.
                  if (this.subtitleData.containsKey(ConditionKey.FINISHED_ONE_LOOP.value)) {
                     finishedOneLoop = Boolean.valueOf((String)this.subtitleData.get(ConditionKey.FINISHED_ONE_LOOP.value));
                  } else {
                     finishedOneLoop = false;
                  }

                  // Fails when the video has subtitles and playback passed the earliest subtitle
                  // position or looped, yet no subtitle was shown. Example: earliest 2000, unload
                  // 5000 and shown "false" give VALUE_16.
                  if (containsSubtitle && (unloadPositionMs > earliestPositionMs || finishedOneLoop) && !hasBeenShown) {
                     reason = Constants.VALUE_16;
                     break failure;
                  }

                  return true;
               }

               // Breaking out of both blocks skips the result write below and reaches the VALUE_14
               // missing-keys path.
               break missingKeys;
            }
         }

         this.result = ConditionResults.create(reason);
         return false;
      }

      reason = Constants.VALUE_14;
      this.result = ConditionResults.create(reason);
      return false;
   }
}
