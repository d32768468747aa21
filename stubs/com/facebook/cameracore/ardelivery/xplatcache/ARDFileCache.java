// Stand-in for the maker's cross-platform AR delivery file cache: the directory under which the
// native model caches keep their files.
package com.facebook.cameracore.ardelivery.xplatcache;

import java.io.File;

public class ARDFileCache {
    private final File directory;

    public ARDFileCache(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }
}
