/*
 * Picks out stray cache files: it rejects any file whose name is in keptFileNames and accepts
 * every other one.
 */
package app.feed;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

/** Accepts the cache folder's files that no database entry refers to. */
public final class StrayFileFilter implements FileFilter {
    public final PrefetchCacheManager cacheManager;
    public final Set<String> keptFileNames;

    public StrayFileFilter(PrefetchCacheManager cacheManager, Set<String> keptFileNames) {
        this.cacheManager = cacheManager;
        this.keptFileNames = keptFileNames;
    }

    @Override
    public boolean accept(File file) {
        // Matching is by bare file name, not path, and directories aren't checked, so a folder
        // whose name isn't kept is accepted too.
        return !keptFileNames.contains(file.getName());
    }
}
