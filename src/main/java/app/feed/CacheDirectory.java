package app.feed;

import java.io.File;

/** The folder of the prefetched pages' files (binding 17159). */
public final class CacheDirectory {
    private final File directory;
    public String pathPrefix;

    public CacheDirectory(InjectorContext injector) {
        this.directory = new File(injector.getContext().getCacheDir(), "browser_prefetch_cache");
    }

    public File getDirectory() {
        return directory;
    }
}
