/*
 * Lazily resolves one temporary unzip directory per provider instance and caches it. get takes a
 * TmpDirCache from the first provider and asks it for a directory under a fixed cache name. It
 * wraps the result in a CachedTmpDir, passes it to FileUtil.prepareDirectory, and returns that
 * same object on later calls. A null directory is not cached, so the next call tries again.
 */
package app.feed;

import java.io.File;

public final class UnzipTmpDirProvider implements LazyProvider2 {
    /**
     * volatile lets the unlocked read in get see a fully built CachedTmpDir under double-checked
     * locking.
     */
    public volatile CachedTmpDir cachedTmpDir;
    public final LazyProvider2 mFallbackTmpDirProvider;
    public final LazyProvider2 tmpDirCacheFactory;

    public UnzipTmpDirProvider(LazyProvider2 lazyProvider, LazyProvider2 lazyProvider2) {
        this.tmpDirCacheFactory = lazyProvider;
        this.mFallbackTmpDirProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        // Double-checked lazy creation of the temporary unzip directory
        if (this.cachedTmpDir == null) {
            synchronized (this) {
                if (this.cachedTmpDir == null) {
                    TmpDirCache tmpDirCache = (TmpDirCache) this.tmpDirCacheFactory.get();
                    CacheConfigBuilder cacheConfigBuilder = new CacheConfigBuilder("cc_ard_always_unzip_tmp");
                    cacheConfigBuilder.priority = 4;
                    cacheConfigBuilder.addOption(CacheKeyFactory.STANDARD);
                    cacheConfigBuilder.addOption(new DefaultCacheOption());
                    File tmpDir = tmpDirCache.getTmpDir(cacheConfigBuilder, new UnzipTmpDirCallable(this), 2);
                    if (tmpDir != null) {
                        this.cachedTmpDir = new CachedTmpDir(this, tmpDir);
                    }
                    // prepareDirectory runs only when a directory was obtained, and only inside
                    // the lock on the call that created it.
                    if (this.cachedTmpDir != null) {
                        FileUtil.prepareDirectory(new File(this.cachedTmpDir.dir.getAbsolutePath()));
                    }
                }
            }
        }
        return this.cachedTmpDir;
    }
}
