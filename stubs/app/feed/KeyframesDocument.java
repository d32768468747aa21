// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): a parsed Keyframes
// document (.kf, JSON) with the canvas size, frame rate, frame count and one fill colour that the stand-in draws.
package app.feed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KeyframesDocument {
    public final String name;
    public final int frameRate;
    public final int frameCount;
    public final int canvasWidth;
    public final int canvasHeight;
    public final int fillColor;
    /** The bitmap images the document names (its "images"), or null when it names none. */
    public final AssetImageSet imageSet;

    public KeyframesDocument(String json) throws LayerException {
        try {
            JSONObject doc = new JSONObject(json);
            name = doc.optString("name");
            frameRate = doc.getInt("frame_rate");
            frameCount = doc.getInt("animation_frame_count");
            JSONArray size = doc.getJSONArray("canvas_size");
            canvasWidth = size.getInt(0);
            canvasHeight = size.getInt(1);
            JSONArray features = doc.optJSONArray("features");
            JSONObject first = features == null ? null : features.optJSONObject(0);
            fillColor = first == null ? Color.GRAY : Color.parseColor(first.optString("fill_color", "#FF888888"));
            JSONArray images = doc.optJSONArray("images");
            List<AssetImage> named = new ArrayList<>();
            for (int i = 0; images != null && i < images.length(); i++) {
                named.add(new AssetImage(images.getJSONObject(i).optString("name", null)));
            }
            imageSet = images == null ? null : new AssetImageSet(named);
        } catch (JSONException | IllegalArgumentException e) {
            throw new LayerException("Invalid Keyframes document: " + e.getMessage());
        }
        if (frameRate <= 0 || frameCount <= 0) {
            throw new LayerException("Keyframes document has no frames");
        }
    }

    /** The animation's length in ms at its frame rate. */
    public long getDurationMs() {
        return frameCount * 1000L / frameRate;
    }
}
