/*
 * Supplies the parameter maps for the start and finish phases of a video upload, plus the endpoint
 * from the session target. Headers and query parameters are always new empty maps.
 * buildStartParams reads only uploadParams, while buildFinishRequest takes the session id from the
 * response and combines it with videoInfo. uploadSessionId persists between calls, so a finish
 * without a usable response body reuses the last stored id.
 */
package app.feed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoUploadStrategy implements UploadStrategy {
    public UploadTargetWrapper sessionInfo;
    public String uploadSessionId;
    public VideoUploadParams uploadParams;
    public VideoInfo videoInfo;

    public VideoUploadStrategy(UploadTargetWrapper sessionInfo, VideoUploadParams uploadParams, VideoInfo videoInfo) {
        this.sessionInfo = sessionInfo;
        this.uploadParams = uploadParams;
        this.videoInfo = videoInfo;
    }

    @Override
    public final Map buildFinishRequest(UploadResponse response, UploadFinishParams finishParams, UploadResult result) throws JSONException {
        // A null response or empty body leaves uploadSessionId untouched; a body without the key
        // stores the empty string that optString returns.
        if (response != null && !TextUtils.isEmpty(response.body)) {
            JSONObject json = new JSONObject(response.body);
            uploadSessionId = json.optString("upload_session_id");
        }

        VideoInfo info = videoInfo;

        // The id must parse as a long: a null or empty id makes Long.parseLong throw
        // NumberFormatException. A null result sends an empty handle.
        return new VideoInfo(
                Long.parseLong(uploadSessionId),
                info.targetId, info.targetType, info.composerSessionId, info.title, info.description, 
                info.privacy, info.fileSize, info.uploadSettings, info.originalFileHash, info.placeId, 
                info.publishMode, 
                result != null ? result.handle : "")
                .toParams();
    }

    @Override
    public final Map buildStartParams(UploadStartOptions options) {
        VideoUploadParams params = uploadParams;
        Map map = new HashMap();
        
        String a = params.composerSessionId;
        if (!StringUtil.isNullOrEmpty(a)) {
            map.put("composer_session_id", a);
        }

        a = params.originalFileHash;
        if (!StringUtil.isNullOrEmpty(a)) {
            map.put("original_file_hash", a);
        }

        // Non-positive sizes are left out, so 0 adds no file_size while 2048 adds "2048".
        long l = params.fileSize;
        if (l > 0) {
            map.put("file_size", Long.toString(l));
        }

        // published is always sent as "true" or "false", unlike the optional keys above.
        map.put("published", String.valueOf(params.published));

        if (params.isVoiceClip) {
            map.put("is_voice_clip", Boolean.toString(true));
        }

        // Non-empty settings are wrapped with the fixed version "v0.1" and serialized into one
        // JSON string, so the map stays string-valued.
        Map settings = params.uploadSettings;
        if (settings != null && !settings.isEmpty()) {
            Map settingsMap = new HashMap();
            settingsMap.put("upload_settings_version", "v0.1");
            settingsMap.put("video", params.uploadSettings);
            map.put("upload_setting_properties", new JSONObject(settingsMap).toString());
        }

        // spherical is always "false", and upload_phase "start" marks this map as the opening
        // request.
        map.put("spherical", Boolean.toString(false));
        map.put("upload_phase", "start");
        return map;
    }

    @Override
    public final UploadDestinationType getEndpoint() {
        return sessionInfo.endpoint;
    }

    @Override
    public final Map getHeaders(UploadResponse response) {
        return new HashMap();
    }

    @Override
    public final Map getQueryParams(UploadResponse response) {
        return new HashMap();
    }
}
