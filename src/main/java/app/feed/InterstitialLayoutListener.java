/*
 * Adjusts the buttons row after each layout pass, and only for the FIG dialog template. With no
 * usable secondary action, the row is stretched to full width. Otherwise the template parameter
 * fig_button_layout decides: VERTICAL_STACK stacks the buttons, AUTOMATIC stacks them when either
 * button wraps past one line, and any other value leaves the row as it is. Without that parameter,
 * the multi-line rule alone applies. All stacking goes through
 * QuickPromotionInterstitialFragment.stackButtons.
 */
package app.feed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

public final class InterstitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuickPromotionInterstitialFragment fragment;

    public InterstitialLayoutListener(QuickPromotionInterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        QuickPromotionDefinition$TemplateType type = QuickPromotionDefinition$TemplateType.FIG_DIALOG;
        QuickPromotionInterstitialFragment fragment = this.fragment;
        QuickPromotionDefinition$Creative creative = fragment.creative;
        if (!type.equals(creative.template)) return;

        QuickPromotionDefinition$Action secondaryAction = creative.secondaryAction;
        // Uses the same test for a usable secondary action as onActivityCreated, where a failing
        // action hides the secondary button.
        boolean hasSecondary = (secondaryAction != null)
                && !Strings.isNullOrEmpty(secondaryAction.title);
        if (!hasSecondary) {
            ((LinearLayout.LayoutParams) fragment.buttonsContainer.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Setting the params again makes the row request a new layout with the changed width.
            fragment.buttonsContainer.setLayoutParams(fragment.buttonsContainer.getLayoutParams());
            return;
        }

        ImmutableMap<String, String> templateParameters = creative.templateParameters;
        if (templateParameters != null && templateParameters.containsKey("fig_button_layout")) {
            String configuredLayout = fragment.creative.templateParameters.get("fig_button_layout");
            if ("AUTOMATIC".equals(configuredLayout)) {
                // Reads line counts from the buttons' laid-out text, which exists by the time this
                // layout callback runs. For example, a primary title wrapping to two lines counts
                // as multiline.
                boolean multiline = fragment.primaryButton.getLayout().getLineCount() > 1
                        || fragment.secondaryButton.getLayout().getLineCount() > 1;
                if (multiline) {
                    QuickPromotionInterstitialFragment.stackButtons(fragment);
                }
            }
            // Only an explicit vertical stack layout stacks the buttons at this point.
            if (!"VERTICAL_STACK".equals(configuredLayout)) return;
        } else {
            boolean multiline = fragment.primaryButton.getLayout().getLineCount() > 1
                    || fragment.secondaryButton.getLayout().getLineCount() > 1;
            if (!multiline) return;
        }

        QuickPromotionInterstitialFragment.stackButtons(fragment);
    }
}
