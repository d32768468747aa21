/*
 * Holds, in final fields, a temporary directory and the provider that resolved it.
 */
package app.feed;

import java.io.File;

public final class CachedTmpDir {
    public final File dir;
    public final UnzipTmpDirProvider provider;

    public CachedTmpDir(UnzipTmpDirProvider unzipTmpDirProvider, File file) {
        this.provider = unzipTmpDirProvider;
        this.dir = file;
    }
}
