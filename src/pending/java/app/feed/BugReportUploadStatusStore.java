/*
 * Keeps an upload history for each bug report in shared preferences. Each listener callback loads
 * the report's stored status or a fresh one, records the failure or success with the current clock
 * time, and writes it back as JSON. Each save also caps the store by pruning five entries once
 * more than twenty are present. On success, a gatekeeper check can delete the status again right
 * after it is written.
 */
package app.feed;

import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.debug.BugReportUploadStatus;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class BugReportUploadStatusStore implements BugReportUploadListener {
    public static final PrefKey uploadStatusKey;
    public final MillisClock clock;
    public final JsonSerializer3 serializer;
    public final GatekeeperStore3 gatekeepers;
    public final FbSharedPreferences preferences;

    static {
        // Each report's upload status is stored as JSON under this key, one child per report id.
        String listenerName = BugReportUploadListener.class.getName();
        uploadStatusKey = (PrefKey) ((PrefKey) SharedPrefKeys.ROOT.child(listenerName)).child("status");
    }

    public BugReportUploadStatusStore(FbSharedPreferences preferences, DebugInfoFormatter serializer, MillisClock clock, GatekeeperStore3 gatekeepers) {
        super();
        this.preferences = preferences;
        this.serializer = serializer;
        this.clock = clock;
        this.gatekeepers = gatekeepers;
        return;
    }

    /**
     * A report with nothing stored gets a new status built from its own fields with an empty
     * attempt list. Stored JSON that fails to parse throws SerializationException and is not
     * replaced.
     */
    private BugReportUploadStatus getUploadStatus(BugReport report) {
        String json = this.preferences.B3F((PrefKey) BugReportUploadStatusStore.uploadStatusKey.child(report.A0W), null);
        if (json == null) {
            return new BugReportUploadStatus(report.A0W, report.A0M, report.A0N, report.A0U, new ArrayList());
        }
        try {
            return (BugReportUploadStatus) this.serializer.deserialize(json, BugReportUploadStatus.class);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    /**
     * If serialization fails, the method throws before anything is written. The report's entry is
     * committed before the size check, so the check counts it.
     */
    private void saveUploadStatus(BugReport report, BugReportUploadStatus status) {
        PrefsEditor editor = this.preferences.edit();
        PrefKey reportKey = (PrefKey) BugReportUploadStatusStore.uploadStatusKey.child(report.A0W);
        String json;
        try {
            json = this.serializer.serialize(status);
        } catch (JsonWriteException e) {
            throw new SerializationException(e);
        }
        editor.putString(reportKey, json);
        editor.commit();
        // Once more than 20 statuses are stored, drop the first five in comparator order.
        if (this.preferences.ArG(BugReportUploadStatusStore.uploadStatusKey).size() > 20) {
            // Every stored value is deserialized. An unreadable or null result throws and stops
            // pruning, after the new status has already been committed.
            Map storedStatuses = this.preferences.AlS(BugReportUploadStatusStore.uploadStatusKey);
            ArrayList<BugReportUploadStatus> statuses = new ArrayList<>(storedStatuses.size());
            for (Object value : storedStatuses.values()) {
                BugReportUploadStatus storedStatus;
                try {
                    storedStatus = (BugReportUploadStatus) this.serializer.deserialize((String) value, BugReportUploadStatus.class);
                } catch (IOException e) {
                    throw new SerializationException(e);
                }
                Preconditions.checkNotNull(storedStatus, new StringBuilder().append("Deserialization failed for: ").append(value).toString());
                statuses.add(storedStatus);
            }
            // BugReportUploadStatusComparator, given this store, decides which five entries go
            // first. Example: with 21 entries stored, five removals leave 16.
            Collections.sort(statuses, new BugReportUploadStatusComparator(this));
            PrefsEditor pruneEditor = this.preferences.edit();
            int remaining = 5;
            for (BugReportUploadStatus storedStatus : statuses) {
                if (remaining <= 0) {
                    break;
                }
                pruneEditor.remove((PrefKey) BugReportUploadStatusStore.uploadStatusKey.child(storedStatus.reportId));
                remaining--;
            }
            pruneEditor.commit();
        }
        return;
    }

    @Override
    public void onUploadFailedWithCode(BugReport report, int errorCode, String message) {
        String attempt = StringFormatUtil.formatStrLocaleSafe("ErrorCode: %s, message: %s", Integer.valueOf(errorCode), message);
        BugReportUploadStatus status = this.getUploadStatus(report);
        long now = this.clock.now();
        status.failedUploadAttempts.add(attempt);
        status.wallTimeOfLastUpdateOfStatus = now;
        this.saveUploadStatus(report, status);
        return;
    }

    @Override
    public void onUploadFailedWithException(BugReport report, Exception exception) {
        // Same flow as the error-code callback, but the line records the exception's simple class
        // name and message.
        String attempt = StringFormatUtil.formatStrLocaleSafe("Type: %s, message: %s", exception.getClass().getSimpleName(), exception.getMessage());
        BugReportUploadStatus status = this.getUploadStatus(report);
        long now = this.clock.now();
        status.failedUploadAttempts.add(attempt);
        status.wallTimeOfLastUpdateOfStatus = now;
        this.saveUploadStatus(report, status);
        return;
    }

    @Override
    public void onUploadSucceeded(BugReport report) {
        BugReportUploadStatus status = this.getUploadStatus(report);
        long now = this.clock.now();
        status.isSuccessfullyUploaded = true;
        status.wallTimeOfLastUpdateOfStatus = now;
        this.saveUploadStatus(report, status);
        if (this.gatekeepers.getBoolean(431, false)) {
            PrefsEditor editor = this.preferences.edit();
            PrefKey reportKey = (PrefKey) BugReportUploadStatusStore.uploadStatusKey.child(report.A0W);
            if (this.preferences.B9D(reportKey)) {
                editor.remove(reportKey);
                editor.commit();
            }
        }
        return;
    }
}
