/*
 * Builds one padded vertical row for the offer sheet: the title at 17sp in black, then each
 * benefit at 15sp in dark grey behind a bullet.
 */
package app.feed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/** The benefits of subscribing: a title over one line per benefit. */
public final class OfferBenefitsItem implements OfferSheetView.Row {
    public final String title;
    public final List<?> benefits;

    public OfferBenefitsItem(String title, List<?> benefits) {
        this.title = title;
        this.benefits = benefits;
    }

    @Override
    public View makeView(OfferSheetView sheet) {
        LinearLayout row = OfferSheetView.newRow(sheet.getContext());
        OfferSheetView.addText(row, title, 17, Color.BLACK);
        for (Object benefit : benefits) {
            // Each benefit is shown in its string form, and an empty list leaves only the title.
            OfferSheetView.addText(row, "\u2022 " + benefit, 15, Color.DKGRAY);
        }
        return row;
    }
}
