/*
 * A dialog listener whose primary button opens a fixed help page with an ACTION_VIEW intent
 * started from the stored context; the secondary button does nothing.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class VideoPromoHelpAction implements DialogClickListener2 {
    public final Context context;
    public final VideoPromoHost host;

    public VideoPromoHelpAction(final VideoPromoHost host, final Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public void onPrimaryClick() {
        final String url = "https://www.facebook.com/help/1247910778685470";
        final Intent helpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.context.startActivity(helpIntent);
    }

    @Override
    public void onSecondaryClick() {
    }
}
