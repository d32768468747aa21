/*
 * Writes the current ACRA error report into report.txt in the given directory and returns that
 * file's Uri, or returns null after soft-reporting any failure.
 */
package app.feed;

import java.util.concurrent.Callable;

public final class AcraReportCallable implements Callable {

    public final BugReporter bugReporter;

    public final java.io.File contentDir;

    public AcraReportCallable(BugReporter bugReporter, java.io.File contentDir) {
        this.bugReporter = bugReporter;
        this.contentDir = contentDir;
    }

    @Override
    public final Object call() {
        BugReporter bugReporter = this.bugReporter;
        java.io.File contentDir = this.contentDir;
        try {
            java.io.File reportFile = new java.io.File(contentDir, "report.txt");
            // FileOutputStream truncates an existing report.txt, so each call replaces the
            // previous report.
            java.io.BufferedOutputStream out = new java.io.BufferedOutputStream(new java.io.FileOutputStream(reportFile));
            try {
                com.facebook.acra.ErrorReporter.getInstance().writeReportToStream(null, out);
                out.flush();
                return android.net.Uri.fromFile(reportFile);
            } finally {
                // With swallowIOException false, a close failure is rethrown into the catch below,
                // so the method returns null even though the Uri was already built.
                com.google.common.io.Closeables.close(out, false);
            }
        } catch (Exception e) {
            bugReporter.errorReporter.softReport(
                    new StringBuilder().append("BugReporter.").append("generateAcraReport").toString(),
                    e);
            return null;
        }
    }
}
