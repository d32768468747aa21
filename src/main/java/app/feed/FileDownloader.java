package app.feed;

import java.io.File;
import java.io.IOException;

/** Downloads each request's http(s) address into a file of its folder, in the background. */
public final class FileDownloader {
    public final File folder;

    public FileDownloader(File folder) {
        this.folder = folder;
    }

    /** The download of request, which starts when its call gets a callback. */
    public FileDownloadCall execute(DownloadRequest request) {
        return new FileDownloadCall(this, request);
    }

    public void enqueue(DownloadRequest request) throws IOException {
        String scheme = request.uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            throw new UnsupportedOperationException("Not a download address: " + request.uri);
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, Integer.toHexString(request.uri.toString().hashCode()));
        new FileDownloadTask(request.uri.toString(), file, request.callback).execute();
    }
}
