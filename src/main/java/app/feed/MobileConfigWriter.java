/*
 * Writes every parameter in the config snapshot to mobileconfigs.txt as indented JSON, with one
 * array of "id: name: value" lines per group, and records the file's Uri string in the attachment
 * map. Each entry's value is read from the session-based or sessionless store, according to its
 * flag. A JSON failure replaces the content with an error message rather than dropping the file.
 * IO failures are soft-reported and leave the map untouched.
 */
package app.feed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MobileConfigWriter implements Callable {

    public final BugReporter bugReporter;

    public final java.io.File contentDir;

    public final Map attachmentUris;

    public MobileConfigWriter(BugReporter bugReporter, java.io.File contentDir, Map attachmentUris) {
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
            MobileConfigSnapshot snapshot = (MobileConfigSnapshot) ServiceLocator2.get(8466, bugReporter.context);
            MobileConfigManager configManager = (MobileConfigManager) ServiceLocator2.get(16649, bugReporter.context);
            attachment = AttachmentFactory.create(contentDir, "mobileconfigs.txt");
            writer = new java.io.BufferedWriter(new java.io.PrintWriter(attachment.outputStream));
            java.util.List entries = snapshot.entries;
            String serialized;
            try {
                JSONObject resultJson = new JSONObject();
                JSONArray group = null;
                String currentGroupName = "";
                // Grouping compares each entry only with the one before it, so entries of one
                // group must be adjacent: for groups A, A, B, A, a final A array holding just the
                // last entry replaces the earlier A array in resultJson.
                for (MobileConfigEntry entry : (java.util.List<MobileConfigEntry>) entries) {
                    GatekeeperStore store = entry.sessionBased
                            ? configManager.sessionBasedStoreSupplier.get()
                            : configManager.sessionlessStoreSupplier.get();
                    // The null check starts the first array even when the first group name equals
                    // the initial empty string.
                    if (group == null || !currentGroupName.equals(entry.groupName)) {
                        group = new JSONArray();
                        resultJson.put(entry.groupName, group);
                    }
                    long rawValue = entry.getRawValue();
                    String valueStr = MobileConfigManager.getValueString(store, rawValue);
                    // Values of parameter type 3 are wrapped in double quotes before the length
                    // check.
                    if (MobileConfigParamKey.getType(rawValue) == 3) {
                        valueStr = new StringBuilder().append("\"").append(valueStr).append("\"").toString();
                    }
                    Object[] params = new Object[3];
                    params[0] = entry.id;
                    params[1] = entry.paramName;
                    String truncated = valueStr;
                    // Values over 500 characters keep only their first 25, so a 600-character
                    // value becomes 25 characters plus "... (truncated)", 40 in all; a quoted
                    // value also loses its closing quote.
                    if (valueStr.length() > 500) {
                        truncated = new StringBuilder().append(valueStr.substring(0, 25)).append("... (truncated)").toString();
                    }
                    params[2] = truncated;
                    // %d needs entry.id to be an integral type; a line reads like 12: param_name:
                    // true.
                    group.put(String.format("%d: %s: %s", params));
                    currentGroupName = entry.groupName;
                }
                serialized = resultJson.toString(2);
            } catch (JSONException e) {
                // This message is written in place of the JSON, and the file is still attached.
                serialized = new StringBuilder().append("Generating log in JSON format failed with error: ").append(e.getMessage()).toString();
            }
            writer.write(serialized);
            writer.newLine();
            fileUri = attachment.uri;
        } catch (IOException e) {
            bugReporter.errorReporter.softReport(
                    new StringBuilder().append("BugReporter.").append("MobileConfig.Save").toString(), e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    bugReporter.errorReporter.softReport(
                            new StringBuilder().append("BugReporter.").append("MobileConfig.Close").toString(), e);
                }
            }
            if (attachment != null) {
                try {
                    attachment.outputStream.close();
                } catch (IOException e) {
                    bugReporter.errorReporter.softReport(
                            new StringBuilder().append("BugReporter.").append("MobileConfig.Attachment.Close").toString(), e);
                }
            }
        }
        if (fileUri != null) {
            this.attachmentUris.put("mobileconfigs.txt", fileUri.toString());
        }
        return null;
    }
}
