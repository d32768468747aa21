/*
 * A record of one transfer, identified by key together with waterfallId. The path and creation
 * time are fixed, while state, updateTime, progress and confirmed can change later. toJson gives a
 * JSON form, and equality and hashing use only the two identity fields.
 */
package app.feed;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadItem {
    public final String key;
    public final String waterfallId;
    public final String filepath;
    public UploadState state;
    public final long createTime;
    public long updateTime;
    public double progress;
    public boolean confirmed;

    public DownloadItem(String key, String waterfallId, String filepath, UploadState state, long createTime, double progress, boolean confirmed) {
        this.key = key;
        this.waterfallId = waterfallId;
        this.filepath = filepath;
        this.state = state;
        this.createTime = createTime;
        this.progress = progress;
        this.confirmed = confirmed;
        // updateTime starts equal to createTime and is the only field not taken straight from a
        // parameter.
        this.updateTime = createTime;
    }

    /**
     * Writes every field except updateTime, and a null state is written as 0. A JSONException is
     * swallowed, so a partial object comes back; for example, a NaN progress makes org.json reject
     * that put, so "progress" and "confirmed" are both left out.
     */
    public final JSONObject toJson() {
        JSONObject j = new JSONObject();
        try {
            j.put("key", this.key);
            j.put("waterfallId", this.waterfallId);
            j.put("filepath", this.filepath);
            UploadState s = this.state;
            j.put("state", s != null ? s.getValue() : 0);
            j.put("createTime", this.createTime);
            j.put("progress", this.progress);
            j.put("confirmed", this.confirmed);
        } catch (JSONException e) {
        }
        return j;
    }

    /**
     * Only key and waterfallId are compared, so two items with the same ids but different state or
     * progress are equal. A null key makes this throw NullPointerException.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadItem that = (DownloadItem) o;
        return this.key.equals(that.key) && this.waterfallId.equals(that.waterfallId);
    }

    /**
     * Uses the same two fields as equals, so changing state or progress does not move an item
     * already stored in a hash set.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.waterfallId});
    }
}
