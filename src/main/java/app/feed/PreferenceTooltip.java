/*
 * A tooltip with caller-supplied text whose showing is saved as a clock timestamp in shared
 * preferences. It may appear only while that saved value is 0 or below and the experiment flag
 * read with 144 is off.
 */
package app.feed;

import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PreferenceTooltip extends TooltipBase {
   public ScopedProvider2 contextHolder;

   public PreferenceTooltip(InjectorContext context, View view, String text) {
      super(view, text);
      this.contextHolder = new ScopedProvider2(4, context);
   }

   @Override
   public final void markShown() {
      PrefsEditor p = ((FbSharedPreferences)ServiceLocator2.get(0, 8194, this.contextHolder))
         .edit();
      p.putLong(
         ProfileKeys.PREFERENCE_TOOLTIP_SHOWN,
         (((Clock)ServiceLocator2.get(1, 26049, this.contextHolder))).now()
      );
      p.commit();
      this.shown = true;
   }

   @Override
   public final boolean shouldShow() {
      // The negation covers only the flag, so a true flag blocks the tooltip; a missing preference
      // reads as 0 and passes the second check.
      return !(
            (ExperimentGate) ServiceLocator2.get(1, 8227, (((ComposerState) ServiceLocator2.get(2, 41660, this.contextHolder)).provider))
      )
         .getBoolean(144, false)
         && ((FbSharedPreferences)ServiceLocator2.get(0, 8194, this.contextHolder)).getLong(ProfileKeys.PREFERENCE_TOOLTIP_SHOWN, 0L) <= 0L;
   }
}
