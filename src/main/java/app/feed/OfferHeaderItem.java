/*
 * Builds the sheet's header row. With no header model or no image URI, the row stays empty but
 * keeps the row padding.
 */
package app.feed;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The offer sheet's header: the package's header image (uri 501) at its width (109) and height (38). */
public final class OfferHeaderItem implements OfferSheetView.Row {
    public final GSTModelShape1S0000000 header;

    public OfferHeaderItem(GSTModelShape1S0000000 header) {
        this.header = header;
    }

    @Override
    public View makeView(OfferSheetView sheet) {
        LinearLayout row = OfferSheetView.newRow(sheet.getContext());
        if (header != null && header.AHs(501) != null) {
            FbDraweeView image = new FbDraweeView(sheet.getContext());
            // The highlight colour shows behind the image.
            image.setBackgroundColor(sheet.highlightColor);
            image.setImageURI(header.AHs(501), null);
            // Example: a width of 0 makes the image span the row and a height of 0 falls back to
            // 48 dp. Positive values are taken as dp and converted to pixels.
            int width = header.A3k(109) > 0 ? DensityUtil.dpToPx(header.A3k(109)) : LinearLayout.LayoutParams.MATCH_PARENT;
            int height = DensityUtil.dpToPx(header.A3k(38) > 0 ? header.A3k(38) : 48);
            row.addView(image, new LinearLayout.LayoutParams(width, height));
        }
        return row;
    }
}
