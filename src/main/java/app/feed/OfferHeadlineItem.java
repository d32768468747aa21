/*
 * Builds a padded vertical row with the headline at 22sp in black over the subtitle at 15sp in
 * dark grey.
 */
package app.feed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The offer sheet's headline and its subtitle; the headline's model is kept with them. */
public final class OfferHeadlineItem implements OfferSheetView.Row {
    public final String headline;
    public final String subtitle;
    public final GSTModelShape1S0000000 headlineModel;

    public OfferHeadlineItem(String headline, String subtitle, GSTModelShape1S0000000 headlineModel) {
        this.headline = headline;
        this.subtitle = subtitle;
        this.headlineModel = headlineModel;
    }

    @Override
    public View makeView(OfferSheetView sheet) {
        LinearLayout row = OfferSheetView.newRow(sheet.getContext());
        // addText skips null or empty text, so a missing headline or subtitle leaves no blank
        // line, and with both missing the row is empty but padded.
        OfferSheetView.addText(row, headline, 22, Color.BLACK);
        OfferSheetView.addText(row, subtitle, 15, Color.DKGRAY);
        return row;
    }
}
