// Stand-in for the maker's native download service: the facts of a finished download.
package com.facebook.downloadservice;

public class DownloadServiceSummary {
    private final long fileLength;

    public DownloadServiceSummary(long fileLength) {
        this.fileLength = fileLength;
    }

    public long getFileLength() {
        return fileLength;
    }
}
