/*
 * Checks that a reused texture view belongs to the current video, using tag and id strings from
 * the inputs' params. checkReusable requires the reliable-texture-view flag to be the string
 * "true" and three known ids that all agree. It then requires that the last texture view's video
 * id, if known, matches. logDetails sends four of the ids as one map, without the reliability
 * flag.
 */
package app.feed;

import java.util.AbstractMap;
import java.util.HashMap;

final public class TextureViewIdsCondition extends ReuseCondition {
   public final String originalTextureViewTag;
   public final String currentTextureViewTag;
   public final String videoId;
   public final String usingReliableTextureView;
   public final String videoIdLastTextureView;

   public TextureViewIdsCondition(ConditionInputs inputs) {
      super(ConditionNames.getName(Constants.VALUE_45));
      this.originalTextureViewTag = (String)inputs.params.get(ConditionKey.ORIGINAL_TEXTURE_VIEW_TAG);
      this.currentTextureViewTag = (String)inputs.params.get(ConditionKey.CURRENT_TEXTURE_VIEW_TAG);
      this.videoId = (String)inputs.params.get(ConditionKey.VIDEO_ID);
      this.usingReliableTextureView = (String)inputs.params.get(ConditionKey.USING_RELIABLE_TEXTURE_VIEW);
      this.videoIdLastTextureView = (String)inputs.params.get(ConditionKey.VIDEO_ID_LAST_TEXTURE_VIEW);
      this.loggable = false;
   }

   @Override
   public final void logDetails(ReuseLogger logger, ReuseState state) {
      AnalyticsEventBuilder event = ReuseLogger.createEvent(logger, this, state);
      if (event != null) {
         AbstractMap ids = new HashMap();
         ids.put(ConditionKey.ORIGINAL_TEXTURE_VIEW_TAG.value, this.originalTextureViewTag);
         ids.put(ConditionKey.CURRENT_TEXTURE_VIEW_TAG.value, this.currentTextureViewTag);
         ids.put(ConditionKey.VIDEO_ID.value, this.videoId);
         ids.put(ConditionKey.VIDEO_ID_LAST_TEXTURE_VIEW.value, this.videoIdLastTextureView);
         event.putMap("texture_view_reusing_related_ids", ids);
         event.send();
      }
   }

   @Override
   public final boolean checkReusable(ReuseState state, FeatureFlags10 flags) {
      Integer reason;
      // Anything other than exactly "true", including null, fails with VALUE_3 before any id is
      // inspected.
      if (this.usingReliableTextureView != null && this.usingReliableTextureView.equals(Boolean.toString(true))) {
         // "Unknown." marks an id as unavailable and is treated like null, failing with VALUE_5.
         if (this.originalTextureViewTag != null && this.currentTextureViewTag != null && this.videoId != null && !this.originalTextureViewTag.equals("Unknown.") && !this.currentTextureViewTag.equals("Unknown.") && !this.videoId.equals("Unknown.")) {
            // Both tags must equal the video id itself, not only each other; any mismatch gives
            // VALUE_4.
            if (this.originalTextureViewTag.equals(this.currentTextureViewTag) && this.currentTextureViewTag.equals(this.videoId)) {
               String lastVideoId = this.videoIdLastTextureView;
               // A null or "Unknown." last video id passes. Only a known id that differs fails,
               // with VALUE_6.
               if (lastVideoId != null && !lastVideoId.equals("Unknown.") && !lastVideoId.equals(this.videoId)) {
                  reason = Constants.VALUE_6;
               } else {
                  return true;
               }
            } else {
               reason = Constants.VALUE_4;
            }
         } else {
            reason = Constants.VALUE_5;
         }
      } else {
         reason = Constants.VALUE_3;
      }

      this.result = ConditionResults.create(reason);
      return false;
   }
}
