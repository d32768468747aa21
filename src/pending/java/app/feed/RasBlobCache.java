/*
 * File-backed blob cache in a ras_blobs cache directory, built from a StorageProvider's stash
 * factory with a size cap and RasCacheModule's time-to-live. insertBlobFile gets a file for a key
 * from the stash and makes sure its parent directory exists before returning it.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.stash.core.FileStash;

import java.io.File;

@ApplicationScoped
public final class RasBlobCache {

  public static volatile RasBlobCache instance;

  public final FileStash stash;

  public RasBlobCache(StorageProvider storageProvider) {
    StashFactory factory = storageProvider.getStashFactory();
    DirectoryProvider directoryProvider = storageProvider.getDirectoryProvider();
    File cacheDir = directoryProvider.getCacheDirectory(
        false,
        "ras_blobs",
        "latest",
        false);
    StashConfigBuilder builder = new StashConfigBuilder();
    builder.name = "ras_blobs";
    // 20 * 1024 * 1024 gives a 20,971,520-byte cap.
    builder.sizeLimit = CacheConfigFactory.byteLimit(20L * 1024 * 1024);
    builder.cachePolicy = new CachePolicy(RasCacheModule.CACHE_TTL_SECONDS);
    this.stash = factory.create(cacheDir, builder.build());
  }

  public final File insertBlobFile(String key) {
    File blobFile = stash.insertFile(key);
    if (blobFile == null) {
      return null;
    }

    File parentDir = blobFile.getParentFile();
    // A file with no parent is logged and treated like a failed insert, returning null.
    if (parentDir == null) {
      Logger2.warn(RasBlobCache.class, "Unable to resolve parent directory for: %s", blobFile.toString());
      return null;
    }
    // Creating the parent directories here lets callers write to the returned file straight away.
    parentDir.mkdirs();
    return blobFile;
  }
}
