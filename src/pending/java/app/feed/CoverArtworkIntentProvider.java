/*
 * Intent provider that opens the cover artwork screen by naming its activity class, and keeps the
 * parameters passed to its factory method.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class CoverArtworkIntentProvider extends ActivityIntentProvider {
    public CoverArtworkParams params;

    @Override
    public final Intent createIntent(Context context) {
        Intent intent = new Intent();
        // The component is named by class name string, so a renamed activity fails only when the
        // intent is started.
        intent.setComponent(new ComponentName(context, "com.facebook.timeline.coverstockpatterns.artwork.CoverArtworkActivity"));
        // The extra is always true and marks the launch as cover artwork.
        intent.putExtra("cover_photo_cover_artwork", true);
        return intent;
    }

    public static CoverArtworkIntentProvider create(Context context, CoverArtworkParams params) {
        CoverArtworkIntentProvider coverArtworkIntentProvider = new CoverArtworkIntentProvider();
        coverArtworkIntentProvider.params = params;
        return coverArtworkIntentProvider;
    }
}
