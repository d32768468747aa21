/*
 * Holds the post-hide countdown state: remaining seconds, the countdown handler and an enabled
 * flag, which applyStateUpdate changes according to the update type.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class AdBreakPostHideAdCountDownState extends StateContainer2 {
   @Comparable(
      type = 13
   )
   public AlphaValue remainingSeconds;
   @Comparable(
      type = 13
   )
   public CountdownHandler countdownHandler;
   @Comparable(
      type = 3
   )
   public boolean isEnabled;

   @Override
   public final void applyStateUpdate(StateUpdate update) {
      Object[] params = update.params;
      // Type 0 wraps an Integer params[0] in a new AlphaValue, type 1 takes isEnabled from a
      // Boolean params[0], and other types change nothing; the first holder value is overwritten
      // at once.
      switch(update.type) {
      case 0:
         StateHolder2 secondsHolder = new StateHolderImpl();
         secondsHolder.set(this.remainingSeconds);
         int seconds = ((Integer)params[0]).intValue();
         secondsHolder.set(new AlphaValue(seconds));
         this.remainingSeconds = (AlphaValue)secondsHolder.value;
         break;
      case 1:
         StateHolder2 enabledHolder = new StateHolderImpl();
         enabledHolder.set(this.isEnabled);
         enabledHolder.set(((Boolean)params[0]).booleanValue());
         this.isEnabled = (Boolean)enabledHolder.value;
      }

   }
}
