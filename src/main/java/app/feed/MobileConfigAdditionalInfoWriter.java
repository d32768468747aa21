/*
 * Dumps the session-based and sessionless consistency-logging flags as indented JSON into a report
 * attachment, and records the file's Uri string in the shared attachment map under the file name.
 * The work runs in call(), which returns null, so the map entry is its only output. Failures while
 * writing or closing are soft-reported under separate keys instead of being thrown.
 */
package app.feed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class MobileConfigAdditionalInfoWriter implements Callable {

    public final BugReporter bugReporter;

    public final java.io.File contentDir;

    public final Map attachmentUris;

    public MobileConfigAdditionalInfoWriter(BugReporter bugReporter, java.io.File contentDir, Map attachmentUris) {
        this.bugReporter = bugReporter;
        this.contentDir = contentDir;
        this.attachmentUris = attachmentUris;
    }

    @Override
    public final Object call() {
        BugReporter bugReporter = this.bugReporter;
        java.io.File contentDir = this.contentDir;
        android.net.Uri fileUri = null;
        FileAttachment attachment = null;
        java.io.BufferedWriter writer = null;
        try {
            MobileConfigManager configManager = (MobileConfigManager) ServiceLocator2.get(16649, bugReporter.context);
            attachment = AttachmentFactory.create(contentDir, "mobileconfig_additonal_info.json");
            writer = new java.io.BufferedWriter(new java.io.PrintWriter(attachment.outputStream));
            ConsistencyLoggingFlags sessionBasedFlags =
                    configManager.sessionBasedFlagsSupplier.get();
            ConsistencyLoggingFlags sessionLessFlags =
                    configManager.sessionlessFlagsSupplier.get();
            String serialized = null;
            // Both flag sets must be present; if either supplier yields null, or JSON building
            // fails, nothing is written but the empty file is still attached.
            if (sessionBasedFlags != null && sessionLessFlags != null) {
                JSONObject resultJson = new JSONObject();
                try {
                    // "Flags" is an empty-string header entry; toString(2) indents nested objects
                    // by two spaces.
                    resultJson.put("Flags", "");
                    resultJson.put("Session-based Runtime Flags", sessionBasedFlags.getConsistencyLoggingFlagsJSON());
                    resultJson.put("Sessionless Runtime Flags", sessionLessFlags.getConsistencyLoggingFlagsJSON());
                    serialized = resultJson.toString(2);
                } catch (JSONException e) {
                    serialized = null;
                }
            }
            if (serialized != null) {
                writer.write(serialized);
                writer.newLine();
            }
            // This is reached only when no IOException was thrown, so a Uri is recorded only for a
            // file whose write completed.
            fileUri = attachment.uri;
        } catch (IOException e) {
            bugReporter.errorReporter.softReport(
                    new StringBuilder().append("BugReporter.").append("MobileConfigAdditionalInfo.Save").toString(), e);
        } finally {
            // The writer is closed before the raw attachment stream so that its buffered text is
            // flushed through to the file first; closing the stream alone would lose that text.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    bugReporter.errorReporter.softReport(
                            new StringBuilder().append("BugReporter.").append("MobileConfigAdditionalInfo.Close").toString(), e);
                }
            }
            if (attachment != null) {
                try {
                    attachment.outputStream.close();
                } catch (IOException e) {
                    bugReporter.errorReporter.softReport(
                            new StringBuilder().append("BugReporter.").append("MobileConfigAdditionalInfo.Attachment.Close").toString(), e);
                }
            }
        }
        // This runs after the finally block, so the map entry appears only once both streams have
        // been closed.
        if (fileUri != null) {
            this.attachmentUris.put("mobileconfig_additonal_info.json", fileUri.toString());
        }
        return null;
    }
}
