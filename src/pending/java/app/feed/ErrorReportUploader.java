/*
 * Collects stored error logs and uploads them in one batch once uploading is allowed. It reads
 * files from the instrument directory and keeps only logs that have both a message and a
 * timestamp. The kept logs are sorted, and at most the first 1000 are posted under error_reports.
 * ErrorReportSentCallback receives exactly those entries, so only what was sent is deleted later.
 */
package app.feed;

import com.facebook.UserSettingsManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class ErrorReportUploader implements UploadPermissionListener
{
    @Override
    public final void onUploadAllowed(final boolean b) {
        if (b && UserSettingsManager.A06()) {
            final File instrumentDir = InstrumentFiles.getInstrumentDir();
            File[] listFiles;
            // Without a directory no files are read, yet an empty array is still posted.
            if (instrumentDir == null) {
                listFiles = new File[0];
            }
            else {
                listFiles = instrumentDir.listFiles(new ErrorLogFileFilter());
            }
            final ArrayList<ErrorLog> list = new ArrayList<ErrorLog>();
            for (final File file : listFiles) {
                final ErrorLog errorLog = new ErrorLog(file);
                final boolean b2 = errorLog.mErrorMessage != null && errorLog.mTimestamp != null;
                if (b2) {
                    list.add(errorLog);
                }
            }
            Collections.sort(list, new ErrorLogComparator());
            final JSONArray jsonArray = new JSONArray();
            // Example: with 1500 valid logs, the first 1000 in sorted order are sent and the other
            // 500 remain on disk for a later run.
            for (int i = 0; i < list.size() && i < 1000; ++i) {
                jsonArray.put(list.get(i));
            }
            InstrumentFiles.postInstruments("error_reports", jsonArray, new ErrorReportSentCallback(new ArrayList<ErrorLog>(list.subList(0, Math.min(list.size(), 1000)))));
        }
    }
}
