/*
 * Builds one padded vertical row listing each highlight's title at 15sp in black, in list order.
 */
package app.feed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/** The package's highlights (articles of the publisher), one title line each. */
public final class OfferHighlightsItem implements OfferSheetView.Row {
    public final List<GSTModelShape1S0000000> highlights;

    public OfferHighlightsItem(List<GSTModelShape1S0000000> highlights) {
        this.highlights = highlights;
    }

    @Override
    public View makeView(OfferSheetView sheet) {
        LinearLayout row = OfferSheetView.newRow(sheet.getContext());
        for (GSTModelShape1S0000000 highlight : highlights) {
            // A highlight whose title (slot 476) is null or empty adds no line, and an empty list
            // gives an empty padded row.
            OfferSheetView.addText(row, highlight.AHs(476), 15, Color.BLACK);
        }
        return row;
    }
}
