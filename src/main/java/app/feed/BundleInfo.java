/*
 * Parses a JSON string with a download URL and a changed-file count into a BundleInfo, returning
 * null for null input.
 */
package app.feed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleInfo {
    public String url;
    public int filesChangedCount;

    /**
     * getString and getInt throw JSONException on a missing key or a wrongly typed value, so
     * malformed input is logged and gives null rather than a half-filled object.
     */
    public static BundleInfo fromJson(String json) {
        if (json == null) {
            return null;
        }
        BundleInfo bundleInfo = new BundleInfo();
        try {
            JSONObject bundleInfoJson = new JSONObject(json);
            bundleInfo.url = bundleInfoJson.getString("url");
            bundleInfo.filesChangedCount = bundleInfoJson.getInt("filesChangedCount");
            return bundleInfo;
        } catch (JSONException e) {
            Logger2.error("BundleDownloader", "Invalid bundle info: ", e);
            return null;
        }
    }
}
