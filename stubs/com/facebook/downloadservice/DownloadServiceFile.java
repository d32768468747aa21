// Stand-in for the maker's native download service: the file a download wrote. unlink() hands
// the file over to the caller, so the service no longer deletes it.
package com.facebook.downloadservice;

public class DownloadServiceFile {
    private final String filePath;
    private volatile boolean unlinked;

    public DownloadServiceFile(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void unlink() {
        unlinked = true;
    }

    public boolean isUnlinked() {
        return unlinked;
    }
}
