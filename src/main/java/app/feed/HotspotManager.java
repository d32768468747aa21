package app.feed;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The hotspot effects of 360 videos (binding 17075): each effect's asset is downloaded once into
 * the app's cache; pendingEffects holds the effects asked for, with the asset's path once it came
 * ("" while it downloads).
 */
public final class HotspotManager {
    public final Map<String, String> pendingEffects = new HashMap<>();
    public final FileDownloader downloader;

    public HotspotManager(Context context) {
        this.downloader = new FileDownloader(new File(context.getCacheDir(), "hotspot_effects"));
    }

    public void onLoaded(String effectId, File asset) {
        synchronized (pendingEffects) {
            pendingEffects.put(effectId, asset.getPath());
        }
    }

    /** A failed effect is forgotten, so that the next video asks for it again. */
    public static void onLoadFailed(HotspotManager manager, String effectId) {
        synchronized (manager.pendingEffects) {
            manager.pendingEffects.remove(effectId);
        }
    }
}
