/*
 * Builds the publisher row with the context given at construction rather than the sheet's, and
 * lays the picture and the name side by side.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.fbpipeline.FbDraweeView;

/** The publisher of the package: its picture (when it has one) beside its name. */
public final class OfferPublisherItem implements OfferSheetView.Row {
    public final Context context;
    public final String publisherName;
    public final String previewUrl;

    public OfferPublisherItem(Context context, String publisherName, String previewUrl) {
        this.context = context;
        this.publisherName = publisherName;
        this.previewUrl = previewUrl;
    }

    @Override
    public View makeView(OfferSheetView sheet) {
        LinearLayout row = OfferSheetView.newRow(context);
        // newRow makes a vertical row with the sheet's padding; switching it to horizontal puts
        // the picture left of the name.
        row.setOrientation(LinearLayout.HORIZONTAL);
        // A null or empty preview URL adds no picture, so the name starts at the row's padding.
        if (!StringUtil.isNullOrEmpty(previewUrl)) {
            FbDraweeView picture = new FbDraweeView(context);
            picture.setBackgroundColor(Color.LTGRAY);
            picture.setImageURI(previewUrl, null);
            // The picture is a 32 dp square, converted to pixels.
            int size = DensityUtil.dpToPx(32);
            row.addView(picture, new LinearLayout.LayoutParams(size, size));
        }
        OfferSheetView.addText(row, publisherName, 16, Color.BLACK);
        return row;
    }
}
