/*
 * Deletes the error log files of one uploaded batch, but only when the response has no error and
 * its success flag is true. Every entry in the constructor's list loses its file, so that list
 * must be exactly the batch that was sent.
 */
package app.feed;

import java.util.ArrayList;

import org.json.JSONException;

public final class ErrorReportSentCallback implements RequestCallback {
    public final ArrayList<ErrorLog> logs;

    public ErrorReportSentCallback(final ArrayList<ErrorLog> logs) {
        this.logs = logs;
    }

    @Override
    public final void onCompleted(final RequestResult requestResult) {
        try {
            if (requestResult.error == null && requestResult.json.getBoolean("success")) {
                for (int i = 0; i < this.logs.size(); ++i) {
                    InstrumentFiles.deleteFile(this.logs.get(i).fileName);
                }
            }
        }
        catch (JSONException ex) {
            // An unreadable response keeps the files
        }
    }
}
