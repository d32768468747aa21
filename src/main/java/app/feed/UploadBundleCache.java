/*
 * Tracks upload operations by their waterfall id. pendingBundles maps that id to a per-operation
 * map keyed by media local id. clearOperation drops an operation's entries after calling
 * checkThread on the dispatcher. buildDraftBundle reads pendingBundles under its lock and returns
 * a bundle only when every media item has an entry and hasCreativeEditing finds no video edits in
 * the operation's bundles.
 */
package app.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.inspiration.imagetovideo.model.VideoConversionConfiguration;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UploadBundleCache {
    public static final Class logTag = UploadBundleCache.class;
    public static volatile UploadBundleCache instance;
    public ScopedProvider2 injector;
    public final Map activeOperations = new HashMap();
    /**
     * Guarded by its own monitor in both clearOperation and buildDraftBundle; this class only
     * reads and removes its entries.
     */
    public final Map pendingBundles = new HashMap();
    public final MediaLogger storeHelper;

    public UploadBundleCache(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(5, injectorContext);
        this.storeHelper = new MediaLogger(injectorContext);
    }

    /**
     * Removes both entries for the operation's waterfall id; the pendingBundles removal takes the
     * same lock that buildDraftBundle holds, so it cannot interleave with a draft build in
     * progress.
     */
    public static void clearOperation(UploadBundleCache uploadBundleCache, UploadOperation uploadOperation) {
        ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, uploadBundleCache.injector)).checkThread();
        String str = uploadOperation.waterfallId;
        uploadBundleCache.activeOperations.remove(str);
        synchronized (uploadBundleCache.pendingBundles) {
            uploadBundleCache.pendingBundles.remove(str);
        }
    }

    /**
     * Returns true at the first non-null bundle whose video_creative_editing_metadata shows any
     * change; bundles that are null, lack that metadata or show no change are skipped, and a null
     * bundle collection gives false.
     */
    public static boolean hasCreativeEditing(UploadOperation uploadOperation) {
        ImmutableCollection immutableCollection = uploadOperation.bundles;
        if (immutableCollection != null) {
            Iterator it = immutableCollection.iterator();
            while (it.hasNext()) {
                Bundle bundle = (Bundle) it.next();
                if (bundle != null) {
                    // Parcelables are unmarshalled with the bundle's class loader, so it is set to
                    // the loader of VideoCreativeEditingData before the read.
                    bundle.setClassLoader(VideoCreativeEditingData.class.getClassLoader());
                    VideoCreativeEditingData videoCreativeEditingData = (VideoCreativeEditingData) bundle.getParcelable("video_creative_editing_metadata");
                    if (videoCreativeEditingData != null) {
                        boolean hasEdits;
                        // Any one of these counts as an edit: non-default trim params, a non-zero
                        // rotation, a crop box, mute, an overlay, a filter, a flip, or any overlay
                        // or text item.
                        if (!TrimUtils.isDefault(videoCreativeEditingData.trimParams)) {
                            hasEdits = true;
                        } else if (videoCreativeEditingData.rotationAngle != 0) {
                            hasEdits = true;
                        } else if (videoCreativeEditingData.cropBox != null) {
                            hasEdits = true;
                        } else if (videoCreativeEditingData.muted) {
                            hasEdits = true;
                        } else if (videoCreativeEditingData.overlay != null) {
                            hasEdits = true;
                        } else if (videoCreativeEditingData.filter != null) {
                            hasEdits = true;
                        } else if (videoCreativeEditingData.flipped) {
                            hasEdits = true;
                        } else if (!videoCreativeEditingData.overlayItems.isEmpty()) {
                            hasEdits = true;
                        } else if (!videoCreativeEditingData.textItems.isEmpty()) {
                            hasEdits = true;
                        } else {
                            hasEdits = false;
                        }
                        MusicTrackParams musicTrackParams = videoCreativeEditingData.musicTrackParams;
                        // Music counts only when every condition holds; for example, an enabled
                        // track with asset id, audio path, title and artist set but not selected
                        // gives false.
                        boolean hasMusic = musicTrackParams != null
                                && !TextUtils.isEmpty(musicTrackParams.assetId)
                                && musicTrackParams.enabled
                                && !TextUtils.isEmpty(musicTrackParams.audioPath)
                                && !TextUtils.isEmpty(musicTrackParams.title)
                                && !TextUtils.isEmpty(musicTrackParams.artist)
                                && musicTrackParams.selected;
                        // Even with no edits or music, a positive speed factor such as 1.0, or any
                        // non-zero target width or height, makes this bundle count as edited.
                        if (!hasEdits && !hasMusic && !(videoCreativeEditingData.speedFactor > 0.0f) && videoCreativeEditingData.targetWidth == 0 && videoCreativeEditingData.targetHeight == 0) {
                            VideoConversionConfiguration conversionConfiguration = videoCreativeEditingData.conversionConfiguration;
                            boolean converted = conversionConfiguration != null && conversionConfiguration.videoWidth > 0 && conversionConfiguration.videoHeight > 0;
                            // The bundle is skipped only when there is no conversion size with
                            // both dimensions positive, no render params, and the modified flag is
                            // false; a conversion of 640 by 0 does not count as converted.
                            if (!converted && videoCreativeEditingData.renderParams == null && !videoCreativeEditingData.modified) {
                                continue;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns null when there is no entry for the waterfall id, when the entry is incomplete, or
     * when hasCreativeEditing finds edits; the whole check runs under the pendingBundles lock.
     */
    public final Bundle buildDraftBundle(UploadOperation uploadOperation) {
        synchronized (this.pendingBundles) {
            Map map = (Map) this.pendingBundles.get(uploadOperation.waterfallId);
            if (map == null) {
                return null;
            }
            ImmutableList immutableList = uploadOperation.mediaItems;
            boolean complete = false;
            // Complete means the entry has exactly as many keys as there are media items and each
            // item's local id maps to a non-null value; for example, three items against a two-key
            // map fail at once on size.
            if (map.size() == immutableList.size()) {
                Iterator iterator = immutableList.iterator();
                complete = true;
                while (iterator.hasNext()) {
                    if (map.get(((MediaItem) iterator.next()).getLocalId()) == null) {
                        complete = false;
                    }
                }
            }
            if (complete && !hasCreativeEditing(uploadOperation)) {
                Bundle bundle = new Bundle();
                for (Object value : map.values()) {
                    bundle.putLong(null, 0L);
                }
                return bundle;
            }
            return null;
        }
    }
}
