/*
 * Checks reuse by comparing two pairs of strings from the inputs. One pair is the story cache ids;
 * the other is the container hashcode and the texture view parent's hashcode. logDetails sends all
 * four strings.
 */
package app.feed;

final public class TextureViewReuseCondition extends ReuseCondition {
   public final String containerHashcode;
   public final String textureViewParentHashcode;
   public final String rvpStoryCacheId;
   public final String videoStateStoryCacheId;

   public TextureViewReuseCondition(ConditionInputs inputs) {
      super(ConditionNames.getName(Constants.VALUE_46));
      this.containerHashcode = inputs.containerHashcode;
      this.textureViewParentHashcode = inputs.textureViewParentHashcode;
      this.rvpStoryCacheId = inputs.rvpStoryCacheId;
      this.videoStateStoryCacheId = inputs.videoStateStoryCacheId;
      this.loggable = false;
   }

   @Override
   public final void logDetails(ReuseLogger logger, ReuseState state) {
      AnalyticsEventBuilder event = ReuseLogger.createEvent(logger, this, state);
      if (event != null) {
         event.putString("container_hashcode", this.containerHashcode);
         event.putString("textureview_parent_hashcode", this.textureViewParentHashcode);
         event.putString("rvpparam_story_cache_id", this.rvpStoryCacheId);
         event.putString("video_state_story_cache_id", this.videoStateStoryCacheId);
         event.send();
      }
   }

   @Override
   public final boolean checkReusable(ReuseState state, FeatureFlags10 flags) {
      // The story cache id check comes first, so when both pairs differ the recorded reason is
      // VALUE_13, not VALUE_11. String.equals makes both comparisons exact text matches.
      if (!this.rvpStoryCacheId.equals(this.videoStateStoryCacheId)) {
         this.result = ConditionResults.create(Constants.VALUE_13);
         return false;
      } else if (!this.containerHashcode.equals(this.textureViewParentHashcode)) {
         this.result = ConditionResults.create(Constants.VALUE_11);
         return false;
      } else {
         return true;
      }
   }
}
