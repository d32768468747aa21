/*
 * Copies the builder's screenshot Uris into the attachment map as strings, keyed screenshot-0.png,
 * screenshot-1.png and so on by list position; call() returns null.
 */
package app.feed;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ScreenshotUriCollector implements Callable {

    public final BugReporter bugReporter;

    public final BugReportBuilder screenshotSource;

    public final Map attachmentUris;

    public ScreenshotUriCollector(BugReporter bugReporter, BugReportBuilder screenshotSource, Map attachmentUris) {
        this.bugReporter = bugReporter;
        this.screenshotSource = screenshotSource;
        this.attachmentUris = attachmentUris;
    }

    @Override
    public final Object call() {
        BugReportBuilder screenshotSource = this.screenshotSource;
        com.google.common.collect.ImmutableList screenshotUris = screenshotSource.getScreenshotUris();
        for (int i = 0; i < screenshotUris.size(); i++) {
            // The list index becomes the key suffix, so the third Uri is stored as
            // screenshot-2.png; a key already in the map with that name is overwritten.
            String key = com.facebook.common.stringformat.StringFormatUtil.formatStrLocaleSafe(
                    "screenshot-%d.png", Integer.valueOf(i));
            this.attachmentUris.put(key, ((android.net.Uri) screenshotUris.get(i)).toString());
        }
        return null;
    }
}
