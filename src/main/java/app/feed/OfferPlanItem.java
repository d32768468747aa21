/*
 * Builds one plan's row from an OfferPlanModel: text lines in a fixed order from title to
 * disclaimer, a check-marked line per feature, and an optional button. The sheet's highlight
 * colour feeds both the frame and the button, so setHighlightColor on the sheet recolours every
 * plan row it rebuilds.
 */
package app.feed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * One offer plan: title, price, texts and features, and its button. The highlighted plan is framed
 * in the sheet's highlight colour; an unavailable plan is dimmed and its button disabled.
 */
public final class OfferPlanItem implements OfferSheetView.Row {
    public final OfferPlanModel plan;

    public OfferPlanItem(OfferPlanModel plan) {
        this.plan = plan;
    }

    @Override
    public View makeView(OfferSheetView sheet) {
        LinearLayout row = OfferSheetView.newRow(sheet.getContext());
        if (plan.highlighted) {
            GradientDrawable frame = new GradientDrawable();
            // The frame is a 2 dp stroke in the highlight colour; a plan that is not highlighted
            // gets no background.
            frame.setStroke(DensityUtil.dpToPx(2), sheet.highlightColor);
            row.setBackground(frame);
        }
        OfferSheetView.addText(row, plan.title, 18, Color.BLACK);
        OfferSheetView.addText(row, plan.price, 18, Color.BLACK);
        // With no pricing model no line is added, since addText skips null.
        OfferSheetView.addText(row, plan.pricing == null ? null : plan.pricing.B4S(), 14, Color.DKGRAY);
        OfferSheetView.addText(row, plan.subtitle, 14, Color.DKGRAY);
        OfferSheetView.addText(row, plan.description, 14, Color.DKGRAY);
        OfferSheetView.addText(row, plan.billingText, 13, Color.DKGRAY);
        for (String feature : plan.features) {
            OfferSheetView.addText(row, "\u2713 " + feature, 14, Color.DKGRAY);
        }
        // A plan without button text gets no button, whatever its availability.
        if (plan.buttonText != null) {
            Button button = new Button(sheet.getContext());
            button.setText(plan.buttonText);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(plan.unavailable ? Color.LTGRAY : sheet.highlightColor);
            button.setEnabled(!plan.unavailable);
            row.addView(button);
        }
        OfferSheetView.addText(row, plan.footnote, 12, Color.GRAY);
        OfferSheetView.addText(row, plan.disclaimer, 12, Color.GRAY);
        // Half alpha dims the whole row, button included, on top of the button's grey colour and
        // disabled state.
        row.setAlpha(plan.unavailable ? 0.5f : 1f);
        return row;
    }
}
