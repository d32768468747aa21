package app.feed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import android.net.Uri;

/** A link at the foot of the offer sheet (terms, help...): its text, which opens its uri. */
public final class OfferLinkItem implements OfferSheetView.Row {
    public final String text;
    public final Uri uri;

    public OfferLinkItem(String text, Uri uri) {
        this.text = text;
        this.uri = uri;
    }

    @Override
    public View makeView(OfferSheetView sheet) {
        LinearLayout row = OfferSheetView.newRow(sheet.getContext());
        OfferSheetView.addText(row, text, 14, sheet.highlightColor);
        row.setOnClickListener(view -> view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        return row;
    }
}
