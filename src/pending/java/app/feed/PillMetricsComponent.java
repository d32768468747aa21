/*
 * State container whose resolveState recomputes all four state values in one pass for update type
 * 0. It computes the pill config first, then the text position and state, and finally the size
 * ratio, which depends on the other three. Each value is copied into a StateBox and handed to a
 * PillMetricsComponentSpec step that may replace it. All four are then written back to the fields.
 * Any other update type changes nothing.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class PillMetricsComponent extends ComponentStateContainer {
   @Comparable(type = 13)
   public PillConfig config;
   @Comparable(type = 3)
   public int position;
   @Comparable(type = 13)
   public PillState state;
   @Comparable(type = 13)
   public Float ratio;

   @Override
   public final void resolveState(PendingStateUpdate stateUpdate) {
      // Expected args by index: 0 story, 1 and 2 Booleans, 3 translation store, 5 playback
      // options, 6 tracker, 7 toggle config, 8 renderer, 9 player metrics, 10 error reporter.
      // Callers must fill them in this order, or the casts fail.
      int methodId = stateUpdate.type;
      Object[] params = stateUpdate.args;
      if (methodId == 0) {
         StateBox config = new StateBox();
         config.set((PillConfig) this.config);
         StateBox position = new StateBox();
         position.set(this.position);
         StateBox state = new StateBox();
         state.set((PillState) this.state);
         StateBox ratio = new StateBox();
         ratio.set((Float) this.ratio);
         PillMetricsComponentSpec.computePillConfig(config, (StoryHolder) params[0], (TranslationStore) params[3], (ErrorReporter2) params[10]);
         PillMetricsComponentSpec.computeTextMetadata(state, position, (StoryHolder) params[0], (PlaybackTracker) params[6], (PlaybackOptions2) params[5], (FeedToggleConfig) params[7]);
         // measureTextSize receives position and state unwrapped, so both must have been set by
         // computeTextMetadata. These checks run before it.
         NullChecks.checkNotNull(position.value);
         NullChecks.checkNotNull(state.value);
         PillMetricsComponentSpec.measureTextSize(ratio, (FeedToggleConfig) params[7], (Boolean) params[1], (Integer) position.value, (Boolean) params[2], (StoryHolder) params[0], (PillState) state.value, (RichTextRenderer2) params[8], (PlayerMetrics) params[9], (PillConfig) config.value);
         this.config = (PillConfig) config.value;
         this.position = (Integer) position.value;
         this.state = (PillState) state.value;
         this.ratio = (Float) ratio.value;
      }

   }
}
