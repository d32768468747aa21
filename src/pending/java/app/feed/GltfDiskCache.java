/*
 * Size-limited file stash for downloaded glTF models. ensureStashInitialized builds the stash
 * lazily from a storage provider on first use. writeStream copies a stream into a new stash file
 * under the given key, returns the file's path, and marks the copy's start and end with the
 * performance logger. GltfDiskCacheFetchTask reads the same stash so it can skip the network.
 */
package app.feed;

import com.facebook.stash.core.FileStash;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class GltfDiskCache {
    public final String cacheName = "gltf_model_disk_cache";
    public ScopedProvider2 lazyDeps;
    /**
     * 26214400 bytes is 25 MiB, the stash's size limit.
     */
    public final long maxSizeBytes = 26214400L;
    public FileStash stash;

    // Opens the file stash on first use.
    public static void ensureStashInitialized(GltfDiskCache gltfDiskCache) {
        // Setup runs only while the stash is null, so if createStash returns null the next call
        // tries again.
        if (gltfDiskCache.stash == null) {
            StorageProvider storageProvider = (StorageProvider) ServiceLocator2.lookup(0, 8700, gltfDiskCache.lazyDeps);
            StashFactory stashFactory = storageProvider.getStashFactory();
            File storageRoot = storageProvider.getFileManager().getDirectory(true, gltfDiskCache.cacheName, Long.toString(1L), true);
            StashConfigBuilder stashConfigBuilder = new StashConfigBuilder();
            stashConfigBuilder.name = gltfDiskCache.cacheName;
            stashConfigBuilder.keyFactory = CacheKeyFactory.DEFAULT;
            stashConfigBuilder.sizeConfig = CacheConfigFactory.withMaxSize(gltfDiskCache.maxSizeBytes);
            gltfDiskCache.stash = stashFactory.createStash(storageRoot, stashConfigBuilder.build());
        }
    }

    public final String writeStream(String key, InputStream inputStream) throws FileNotFoundException {
        ensureStashInitialized(this);
        // ensureStashInitialized can leave the stash null, so writers fail with
        // FileNotFoundException instead of a NullPointerException.
        if (this.stash == null) {
            throw new FileNotFoundException("Compact Disk V2 not initialised");
        }
        File insertFile = this.stash.insertFile(key);
        if (insertFile == null) {
            throw new FileNotFoundException("File Resource not allocated");
        }
        try {
            ((GltfPerformanceLogger) ServiceLocator2.lookup(2, 25160, this.lazyDeps)).performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseMarkerId(key), "WriteGLTFStreamToFileStart");
            ((StrayFileChecker) ServiceLocator2.lookup(1, 8470, this.lazyDeps)).copyToFile(inputStream, insertFile);
            ((GltfPerformanceLogger) ServiceLocator2.lookup(2, 25160, this.lazyDeps)).performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseMarkerId(key), "WriteGLTFStreamToFileEnd");
        } catch (IOException unused) {
            // Any IOException from the copy is rethrown as FileNotFoundException, the method's
            // only declared exception; the end marker is not posted in that case.
            throw new FileNotFoundException("Could not write in file");
        }
        return insertFile.getPath();
    }

    public GltfDiskCache(InjectorContext injectorContext) {
        this.lazyDeps = new ScopedProvider2(4, injectorContext);
    }
}
