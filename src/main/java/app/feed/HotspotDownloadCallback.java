/*
 * Passes a finished download to HotspotManager.onLoaded under the effect id given at construction,
 * which stores the file's path as that effect's asset.
 */
package app.feed;

import java.io.File;

/** Hands a downloaded hotspot effect's asset to its manager. */
public final class HotspotDownloadCallback implements DownloadCallback {
    public final HotspotManager manager;
    public final String effectId;

    public HotspotDownloadCallback(HotspotManager manager, String effectId) {
        this.manager = manager;
        this.effectId = effectId;
    }

    @Override
    public void onDownloadComplete(File file) {
        manager.onLoaded(effectId, file);
    }
}
