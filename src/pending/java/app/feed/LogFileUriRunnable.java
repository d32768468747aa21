/*
 * Runnable that builds a file URI string from the source's file each time it runs.
 */
package app.feed;

import android.net.Uri;

public final class LogFileUriRunnable implements Runnable {
    public final LogFileSource source;

    public LogFileUriRunnable(LogFileSource logFileSource) {
        this.source = logFileSource;
    }

    @Override
    public final void run() {
        Uri.fromFile(this.source.file).toString();
    }
}
