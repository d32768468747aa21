/*
 * Decides reuse from whether the video is on screen now and was on screen before. Both values are
 * held as strings in a copy of the inputs' visibility map, together with the video id.
 * checkReusable passes whenever the video is on screen, and logDetails sends the copied map.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

final public class VisibilityReuseCondition extends ReuseCondition {
   public Map visibilityData;

   public VisibilityReuseCondition(ConditionInputs inputs) {
      super(ConditionNames.getName(Constants.VALUE_48));
      // Copying the map keeps the added video id entry out of the inputs' own map.
      this.visibilityData = new HashMap(inputs.visibilityData);
      Map data = this.visibilityData;
      ConditionKey videoIdKey = ConditionKey.VIDEO_ID;
      data.put(videoIdKey.value, (String)inputs.params.get(videoIdKey));
      this.loggable = false;
   }

   @Override
   public final void logDetails(ReuseLogger logger, ReuseState state) {
      AnalyticsEventBuilder event = ReuseLogger.createEvent(logger, this, state);
      if (event != null) {
         event.putMap("visibility_based_reusing_related_data", this.visibilityData);
         event.send();
      }
   }

   @Override
   public final boolean checkReusable(ReuseState state, FeatureFlags10 flags) {
      boolean hasBothKeys;
      Integer reason;
      keyCheck: {
         if (this.visibilityData.containsKey(ConditionKey.IS_VIDEO_ON_SCREEN.value)) {
            boolean hasPreviousState = this.visibilityData.containsKey(ConditionKey.WAS_VIDEO_ON_SCREEN.value);
            hasBothKeys = hasPreviousState;
            if (hasPreviousState) {
               break keyCheck;
            }
         }

         hasBothKeys = false;
      }

      // A missing key fails with VALUE_25. A video now off screen fails with VALUE_22 if it was on
      // screen before, or VALUE_24 if it was not.
      if (hasBothKeys) {
         boolean isOnScreen = Boolean.valueOf((String)this.visibilityData.get(ConditionKey.IS_VIDEO_ON_SCREEN.value));
         boolean wasOnScreen = Boolean.valueOf((String)this.visibilityData.get(ConditionKey.WAS_VIDEO_ON_SCREEN.value));
         if (isOnScreen) {
            return true;
         }

         boolean leftScreen = false;
         if (wasOnScreen) {
            leftScreen = true;
         }

         if (leftScreen) {
            reason = Constants.VALUE_22;
         } else {
            reason = Constants.VALUE_24;
         }
      } else {
         reason = Constants.VALUE_25;
      }

      this.result = ConditionResults.create(reason);
      return false;
   }
}
