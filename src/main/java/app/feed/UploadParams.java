package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The fields of one media upload event: its media type, source and local media id, over the tracker's base fields. */
public final class UploadParams {
    public final Integer uploadTypeCode;
    public final String source;
    public final String localId;
    public final Map baseFields;

    public UploadParams(Integer uploadTypeCode, String source, String localId, Map baseFields) {
        this.uploadTypeCode = uploadTypeCode;
        this.source = source;
        this.localId = localId;
        this.baseFields = baseFields;
    }

    public HashMap toMap() {
        HashMap fields = new HashMap(baseFields);
        fields.put("media_type", String.valueOf(uploadTypeCode));
        fields.put("source", source);
        fields.put("local_media_id", localId);
        return fields;
    }
}
