/*
 * Keeps instrumentation JSON in an "instrument" folder under the SDK context's cache directory and
 * posts collected entries to an "/instruments" Graph path. Every file operation finds the folder
 * through getInstrumentDir, which creates it on demand. If that fails, or the name is null, the
 * operation does nothing.
 */
package app.feed;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.Validate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentFiles {

    public static File getInstrumentDir() {
        Validate.A00();
        File cacheDir = FacebookSdk.A01.getCacheDir();
        File file = new File(cacheDir, "instrument");
        // Returns null only when the folder is missing and mkdirs fails.
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        return file;
    }

    /**
     * Returns null when the folder or name is null, or on any read or parse error such as a
     * missing file.
     */
    public static JSONObject readJson(String fileName) {
        File instrumentDirectory = getInstrumentDir();
        if (instrumentDirectory != null && fileName != null) {
            File file = new File(instrumentDirectory, fileName);
            try {
                String fileData = CollectionUtils.readStream(new FileInputStream(file));
                return new JSONObject(fileData);
            } catch (Exception e) {
                // Unreadable files are removed.
                deleteFile(fileName);
            }
        }
        return null;
    }

    public static void deleteFile(String fileName) {
        File instrumentDirectory = getInstrumentDir();
        if (instrumentDirectory != null && fileName != null) {
            new File(instrumentDirectory, fileName).delete();
        }
    }

    public static void writeFile(String fileName, String fileContent) {
        File instrumentDirectory = getInstrumentDir();
        if (instrumentDirectory != null && fileName != null && fileContent != null) {
            File file = new File(instrumentDirectory, fileName);
            try {
                OutputStream stream = new FileOutputStream(file);
                // The content is encoded with the platform default charset.
                stream.write(fileContent.getBytes());
                stream.close();
            } catch (Exception e) {
                // Write failures are ignored.
            }
        }
    }

    /**
     * An empty array posts nothing, and a JSONException also returns silently. Otherwise the
     * array's string form is sent under the file name as key, to a path made of FacebookSdk.A0C
     * followed by /instruments, with the given callback attached to the request.
     */
    public static void postInstruments(String fileName, JSONArray array, RequestCallback callback) {
        if (array.length() == 0) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(fileName, array.toString());
        } catch (JSONException e) {
            return;
        }
        Object[] formatArgs = new Object[1];
        Validate.A00();
        formatArgs[0] = FacebookSdk.A0C;
        GraphRequest.A00(null, String.format("%s/instruments", formatArgs), json, callback).A0F();
    }
}
