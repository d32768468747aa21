package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws the camera's overlay (the payload, a Bitmap) into a PNG file in the cache, then asks for it
 * to be burnt into the video (EffectMessages.BURN_OVERLAY, with the file's uri).
 */
public final class DrawOverlayHandler extends Action {
    private static final String TAG = "DrawOverlayHandler";

    public final Context context;

    public DrawOverlayHandler(InjectorContext injector) {
        this.context = AppContextProvider.get(injector);
    }

    @Override
    public void handle(ActionSink sink, ActionContext actionContext, AttributeStore store, Object payload) {
        if (!(payload instanceof Bitmap)) {
            return;
        }
        File file = new File(context.getCacheDir(), "camera_overlay_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) payload).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger2.warn(TAG, "Can't write the overlay", e);
            return;
        }
        sink.dispatch(EffectMessages.BURN_OVERLAY, Uri.fromFile(file).toString());
    }
}
