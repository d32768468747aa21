/*
 * Builds a purple tooltip that points at an anchor view and announces a competition, with the
 * competition name and a marked tail in bold. The constructor formats the message from the
 * competition name, createTooltip lays it out, shouldShow decides whether it may appear, and
 * markShown records that it did. A showing is recorded as a clock timestamp in shared preferences.
 * Once markShown has stored a time above zero, shouldShow returns false here and for later
 * instances that read that preference.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class CompetitionTooltip extends TooltipBase {
   /**
    * Provider scope created with 4 from the injector context; the context, preferences, clock and
    * ComposerState are all looked up through it.
    */
   public ScopedProvider2 contextHolder;
   public CompetitionData tooltipData;

   public CompetitionTooltip(InjectorContext context, View view, CompetitionData data) {
      super(view, "");
      this.contextHolder = new ScopedProvider2(4, context);
      this.tooltipData = data;
      // The message is formatted only when a context is available and the data carries a non-empty
      // name; otherwise text is not assigned here.
      if ((Context) ServiceLocator2.get(2, 8222, this.contextHolder) != null
            && data != null
            && !StringUtil.isEmpty(data.name)) {
         this.text = ((Context) ServiceLocator2.get(2, 8222, this.contextHolder))
               .getResources()
               .getString(R.string.kototoro_competition_feed_tooltip_content, new Object[]{this.tooltipData.name});
      }
   }

   @Override
   public final InputHelper createTooltip() {
      InputHelper tooltip = new InputHelper(
            (Context) ServiceLocator2.get(2, 8222, this.contextHolder),
            R.style.LassoToolTipPurple,
            R.layout.lasso_competition_feed_tooltip_layout
      );
      // Without an anchor view the tooltip is returned with only its style and layout, and none of
      // the steps below run.
      if (this.view != null) {
         tooltip.setAnchorView(this.view);
         tooltip.setPosition(TooltipPosition.ABOVE);
         tooltip.setMaxWidth(-1);
         String competitionName = this.tooltipData.name;
         // The title, the formatted body and the click listeners are set only for a non-empty
         // name.
         if (!StringUtil.isEmpty(competitionName)) {
            tooltip.setTitle(
               ((Context) ServiceLocator2.get(2, 8222, this.contextHolder))
                  .getResources()
                  .getString(R.string.kototoro_competition_feed_tooltip_title_spanish)
            );
            SpannableStringBuilder builder = new SpannableStringBuilder(this.text);
            String content = this.text;
            // '#' marks where the competition name starts, '$' where the bold tail starts
            int nameStart = content.indexOf(35);
            int tailStart = content.indexOf(36);
            if (nameStart >= 0) {
               // Bolds from the '#' position for the length of the name; for example, the name
               // "Cup" with '#' at index 10 bolds indices 10 to 13.
               builder.setSpan(new StyleSpan(Typeface.BOLD), nameStart, Math.min(competitionName.length(), builder.length()) + nameStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (tailStart >= 0) {
               builder.setSpan(new StyleSpan(Typeface.BOLD), tailStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            tooltip.textView.setText(builder, TextView.BufferType.SPANNABLE);
            tooltip.textView.setVisibility(View.VISIBLE);
            View actionView = tooltip.contentView.findViewById(R.id.terms_and_condition);
            // The more button's lookup is nested inside this check, so it gets a listener only
            // when the terms view exists too.
            if (actionView != null) {
               actionView.setOnClickListener(new TermsAndConditionsClickListener(this));
               actionView = tooltip.contentView.findViewById(R.id.more_button);
               if (actionView != null) {
                  actionView.setOnClickListener(new MoreButtonClickListener(this));
               }
            }
         }
      }

      return tooltip;
   }

   @Override
   public final void markShown() {
      // Stores the current clock time under the competition key and commits it before setting
      // shown, so both the saved value and the in-memory flag block a second showing.
      PrefsEditor p = ((FbSharedPreferences)ServiceLocator2.get(0, 8194, this.contextHolder))
         .edit();
      p.putLong(
         ProfileKeys.COMPETITION_TOOLTIP_SHOWN, (((Clock)ServiceLocator2.get(1, 26049, this.contextHolder))).now()
      );
      p.commit();
      this.shown = true;
   }

   @Override
   public final boolean shouldShow() {
      // All checks must pass: this instance has not shown it yet, the experiment flag read with
      // 817 (default false) is on, the stored timestamp is still 0 or below (an absent key reads
      // as 0), and the data has a non-empty name.
      return !this.shown
         && (
            ((ExperimentGate)ServiceLocator2.get(1, 8227, (((ComposerState) ServiceLocator2.get(3, 41660, this.contextHolder)).provider)))
               .getBoolean(817, false)
         )
         && ((FbSharedPreferences)ServiceLocator2.get(0, 8194, this.contextHolder))
            .getLong(ProfileKeys.COMPETITION_TOOLTIP_SHOWN, 0L) <= 0L
         && this.tooltipData != null
         && !StringUtil.isEmpty(this.tooltipData.name);
   }
}
