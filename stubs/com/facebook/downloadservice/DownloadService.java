// Stand-in for the maker's native download service (over its Tigon network stack): downloads a
// URL into a file on its executor, telling the callback the progress, then the file or the error
// (category 2: a network or file error). A file the caller does not take (unlink) is deleted.
package com.facebook.downloadservice;

import com.facebook.tigon.TigonError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

public class DownloadService {
    private final Executor executor;

    public DownloadService(Executor executor) {
        this.executor = executor;
    }

    public void download(String url, File destination, DownloadServiceCallback callback) {
        executor.execute(() -> {
            long written = 0;
            try {
                URLConnection connection = new URL(url).openConnection();
                long length = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        written += n;
                        callback.onProgress(written, length);
                    }
                }
                DownloadServiceFile file = new DownloadServiceFile(destination.getPath());
                callback.onFinished(file, new DownloadServiceSummary(written));
                if (!file.isUnlinked()) {
                    destination.delete();
                }
            } catch (IOException e) {
                destination.delete();
                callback.onError(new TigonError(2, "DownloadService", 0, String.valueOf(e.getMessage())), new DownloadServiceSummary(written));
            }
        });
    }
}
