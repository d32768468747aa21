package X;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

/** Makes sure an overlay's image is decoded into the cache, and gives the overlays to draw. */
public final class OverlayImageLoader {
    private OverlayImageLoader() {}

    public static List<OverlayParams> load(OverlayParams params, ImageCache cache) {
        Uri uri = Uri.parse(params.uri);
        ImageReference cached = cache.get(uri);
        if (cached != null) {
            cached.close();
        } else {
            Bitmap image = BitmapFactory.decodeFile(uri.getPath());
            if (image != null) {
                cache.put(uri, image);
            }
        }
        return Collections.singletonList(params);
    }
}
