/*
 * A base condition that fails with VALUE_27 when a known last video id differs from the state's
 * current id. Subclasses supply only the name, and both overridden methods are final.
 */
package app.feed;

import java.util.AbstractMap;
import java.util.HashMap;

public abstract class VideoIdReuseCondition extends ReuseCondition {
   /**
    * Assigned from outside after construction; a null or "Unknown." value makes checkReusable
    * pass.
    */
   public String lastVideoId;

   public VideoIdReuseCondition(String name) {
      super(name);
      this.loggable = false;
   }

   @Override
   public final void logDetails(ReuseLogger logger, ReuseState state) {
      AnalyticsEventBuilder event = ReuseLogger.createEvent(logger, this, state);
      if (event != null) {
         AbstractMap ids = new HashMap();
         ids.put(ConditionKey.VIDEO_ID_NOW.value, state.videoId);
         ids.put(ConditionKey.VIDEO_ID_LAST.value, this.lastVideoId);
         event.putMap("reusing_related_ids", ids);
         event.send();
      }
   }

   @Override
   public final boolean checkReusable(ReuseState state, FeatureFlags10 flags) {
      String lastId = this.lastVideoId;
      if (lastId != null && !lastId.equals("Unknown.") && !lastId.equals(state.videoId)) {
         this.result = ConditionResults.create(Constants.VALUE_27);
         return false;
      } else {
         return true;
      }
   }
}
