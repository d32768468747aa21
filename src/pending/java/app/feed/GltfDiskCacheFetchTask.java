/*
 * Runnable that serves a scene request from the disk cache when it can and otherwise starts a
 * network fetch. It first opens and immediately ends a performance marker keyed from the asset id.
 * It then looks up the request's path in the GltfDiskCache held by the scene fetcher and logs the
 * end of that lookup. Only when no non-empty cached file exists does it call fetchGltfScene with
 * the manager's caller context.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stash.core.FileStash;

import java.io.File;

public final class GltfDiskCacheFetchTask implements Runnable {
    public final GltfDownloadManager downloadManager;
    public final GltfSceneRequest request;

    public GltfDiskCacheFetchTask(GltfDownloadManager gltfDownloadManager, GltfSceneRequest gltfSceneRequest) {
        this.downloadManager = gltfDownloadManager;
        this.request = gltfSceneRequest;
    }

    @Override
    public final void run() {
        String str;
        GltfDownloadManager gltfDownloadManager = this.downloadManager;
        GltfSceneRequest gltfSceneRequest = this.request;
        GltfPerformanceHolder gltfPerformanceHolder = (GltfPerformanceHolder) ServiceLocator2.lookup(3, 25158, gltfDownloadManager.lazyDeps);
        String assetId = gltfSceneRequest.info.path;
        // The key stays 0 when the id is shorter than six characters or its prefix is not an
        // integer; for example, "123456abc" gives 123456 and "ab1234" gives 0.
        int i = 0;
        // The marker instance key is built from the first six characters of the asset id.
        if (!(assetId == null || assetId.isEmpty() || assetId.length() < 6)) {
            try {
                i = Integer.parseInt(assetId.substring(0, 6));
            } catch (NumberFormatException unused) {
            }
        }
        ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, gltfPerformanceHolder.lazyDeps)).markerStart(39649283, i);
        QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, gltfPerformanceHolder.lazyDeps);
        // A missing id is annotated as the literal text "null".
        if (assetId == null) {
            str = "null";
        } else {
            str = assetId;
        }
        quickPerformanceLogger.markerAnnotate(39649283, i, "assetId", str);
        QuickPerformanceLogger endLogger = (QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, gltfPerformanceHolder.lazyDeps);
        endLogger.markerEnd(39649283, i, (short) 2);
        GltfSceneFetcher gltfSceneFetcher = (GltfSceneFetcher) ServiceLocator2.lookup(0, 25161, gltfDownloadManager.lazyDeps);
        String path = gltfSceneRequest.info.path;
        GltfDiskCache gltfDiskCache = gltfSceneFetcher.apaProvider;
        ((GltfPerformanceLogger) ServiceLocator2.lookup(2, 25160, gltfDiskCache.lazyDeps)).performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseMarkerId(path), "GLTFDiskCacheFetchStart");
        GltfDiskCache.ensureStashInitialized(gltfDiskCache);
        FileStash stash = gltfDiskCache.stash;
        String cachedPath = null;
        File file;
        // A hit needs both an initialised stash and an existing entry for the path, and anything
        // else logs the lookup as unsuccessful. On a hit, success is logged only for a non-empty
        // file, while the "cached" load time is dispatched either way.
        if (stash != null && (file = stash.getFile(path)) != null) {
            cachedPath = file.getPath();
            ((GltfPerformanceLogger) ServiceLocator2.lookup(2, 25160, gltfDiskCache.lazyDeps)).logDiskCacheFetchEnd(path, cachedPath != null && !StringUtil.isNullOrBlank(cachedPath) && new File(cachedPath).length() > 0);
            ((GltfLogger) ServiceLocator2.lookup(3, 25166, gltfDiskCache.lazyDeps)).dispatch(new KeyValueExtras("Network Load Time", "cached"));
        } else {
            ((GltfPerformanceLogger) ServiceLocator2.lookup(2, 25160, gltfDiskCache.lazyDeps)).logDiskCacheFetchEnd(path, false);
        }
        // Without a non-empty cached file the scene is fetched from the network.
        if (cachedPath == null || StringUtil.isNullOrBlank(cachedPath) || new File(cachedPath).length() <= 0) {
            ((GltfSceneFetcher) ServiceLocator2.lookup(0, 25161, gltfDownloadManager.lazyDeps)).fetchGltfScene(gltfSceneRequest, GltfDownloadManager.callerContext);
        }
    }
}
