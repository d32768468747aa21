/*
 * Holds one error record, a message and a timestamp in seconds, with a JSON file name; one
 * constructor starts a new record from a message, the other reloads one from a file, and toString
 * renders the record as JSON text.
 */
package app.feed;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog {
    public String fileName;
    public String mErrorMessage;
    public Long mTimestamp;

    public ErrorLog(String str) {
        // Whole seconds, so 1700000000500 ms gives 1700000000 and the name
        // error_log_1700000000.json.
        this.mTimestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.mErrorMessage = str;
        this.fileName = "error_log_" + this.mTimestamp + ".json";
    }

    public ErrorLog(File file) {
        JSONObject readJson = InstrumentFiles.readJson(file.getName());
        this.fileName = file.getName();
        // When readJson gives null, timestamp and message stay null.
        if (readJson != null) {
            // A missing timestamp key reads as 0, not null.
            this.mTimestamp = Long.valueOf(readJson.optLong("timestamp", 0));
            this.mErrorMessage = readJson.optString("error_message", null);
        }
    }

    @Override
    public final String toString() {
        JSONObject jSONObject;
        try {
            JSONObject jSONObject2 = new JSONObject();
            if (this.mTimestamp != null) {
                jSONObject2.put("timestamp", this.mTimestamp);
            }
            jSONObject2.put("error_message", this.mErrorMessage);
            jSONObject = jSONObject2;
        } catch (JSONException e) {
            jSONObject = null;
        }
        // Null when building the JSON fails.
        return jSONObject == null ? null : jSONObject.toString();
    }
}
