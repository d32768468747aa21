/*
 * Shows a plain dialog when the competition tooltip's terms link is tapped: the tooltip data's
 * name becomes the title, a fixed string resource the body, and OK only dismisses it.
 */
package app.feed;

import android.app.AlertDialog;
import android.view.View;

import com.facebook.lasso.R;

/** "Terms" in the competition tooltip: shows the competition's terms. */
public final class TermsAndConditionsClickListener implements View.OnClickListener {
    public final CompetitionTooltip tooltip;

    public TermsAndConditionsClickListener(CompetitionTooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onClick(View view) {
        // Built on the tapped view's context, so it opens over the screen hosting the tooltip.
        new AlertDialog.Builder(view.getContext())
                .setTitle(tooltip.tooltipData.name)
                .setMessage(R.string.kototoro_competition_terms_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
