/*
 * Interstitial controller bound to the single SUPPORT_REACTION_NUX trigger, which shows a bottom
 * sheet whose spec comes from ReactionNuxSpecFactory. It reports DEFAULT_VALUE as the priority for
 * any trigger and returns a fixed interstitial id.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class SupportReactionNuxTrigger extends AbstractInterstitialController implements InterstitialTriggerListener {
   public static final InterstitialTrigger NUX_TRIGGER;

   static {
      NUX_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.SUPPORT_REACTION_NUX);
   }

   @Override
   public final Integer getPriority(InterstitialTrigger trigger) {
      return Constants.DEFAULT_VALUE;
   }

   @Override
   public final ImmutableList getTriggers() {
      return ImmutableList.of(NUX_TRIGGER);
   }

   @Override
   public final void showInterstitial(Context context, InterstitialTrigger trigger, Object extra) {
      ComponentContext2 nuxContext = new ComponentContext2(context);
      // The cast requires the given context to be an Activity; any other Context type throws
      // ClassCastException.
      DialogBuilder2 nuxView = BottomSheetBuilder.create(nuxContext).forActivity((Activity)context);
      nuxView.specFactory = new ReactionNuxSpecFactory(context, nuxContext);
      nuxView.withCallerContext(ReactionNuxCallerContext.callerContext).show();
   }

   @Override
   public final String getInterstitialId() {
      return "7827";
   }
}
