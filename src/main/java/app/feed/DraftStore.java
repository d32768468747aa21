package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

import X.CaptureType;
import X.CapturedMediaBuilder;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.draft.CameraDraftModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the camera's draft (the clips captured so far) on the device, so that a camera left and
 * opened again goes on where it was. No draft counts as a draft with no clips.
 */
public final class DraftStore {
    private final SharedPreferences prefs;

    public DraftStore(Context context) {
        this.prefs = context.getSharedPreferences("lasso_drafts", Context.MODE_PRIVATE);
    }

    /** Whether the camera's attributes hold just what the saved draft holds (nothing to restore). */
    public boolean checkDraft(AttributeView attributes, DraftType type) {
        CameraDraftModel saved = load(type);
        return fromAttributes(attributes, type).clips.equals(saved == null ? Collections.emptyList() : saved.clips);
    }

    /** Saves the attributes' clips as the draft; false when the saved draft is the same already. */
    public boolean writeDraft(AttributeView attributes, DraftType type) {
        if (checkDraft(attributes, type)) {
            return false;
        }
        CameraDraftModel draft = fromAttributes(attributes, type);
        if (draft.clips.isEmpty()) {
            remove(type);
            return true;
        }
        JSONArray clips = new JSONArray();
        try {
            for (CapturedMedia clip : draft.clips) {
                clips.put(new JSONObject()
                        .put("file", clip.mFile)
                        .put("durationMs", clip.mDurationMs)
                        .put("captureType", clip.mCaptureType == null ? null : clip.mCaptureType.name())
                        .put("width", clip.mWidth)
                        .put("height", clip.mHeight)
                        .put("clientId", clip.mClientId));
            }
        } catch (JSONException e) {
            Logger2.error("DraftStore", e, "Can't save the draft");
            return false;
        }
        prefs.edit().putString(type.name(), clips.toString()).apply();
        return true;
    }

    /** The saved draft, or null when there is none (or it can't be read). */
    public CameraDraftModel load(DraftType type) {
        String saved = prefs.getString(type.name(), null);
        if (saved == null) {
            return null;
        }
        List<CapturedMedia> clips = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                JSONObject clip = array.getJSONObject(i);
                CapturedMediaBuilder builder = new CapturedMediaBuilder();
                builder.file = clip.getString("file");
                builder.durationMs = clip.getLong("durationMs");
                builder.captureType = clip.isNull("captureType") ? null : CaptureType.valueOf(clip.getString("captureType"));
                builder.width = clip.getInt("width");
                builder.height = clip.getInt("height");
                builder.clientId = clip.getString("clientId");
                clips.add(new CapturedMedia(builder));
            }
        } catch (JSONException | IllegalArgumentException e) {
            Logger2.error("DraftStore", e, "Can't read the draft");
            return null;
        }
        return new CameraDraftModel(type, clips);
    }

    public void remove(DraftType type) {
        prefs.edit().remove(type.name()).apply();
    }

    private static CameraDraftModel fromAttributes(AttributeView attributes, DraftType type) {
        MultipleCaptureConfiguration capture = attributes == null ? null : attributes.get(MultipleCaptureConfiguration.KEY);
        return new CameraDraftModel(type, capture == null ? Collections.emptyList() : capture.mCapturedMediaStack);
    }
}
