/*
 * Upload parameters that copy every base field from an existing UploadParams and add a media
 * session id.
 */
package app.feed;

import com.google.common.base.Preconditions;

import java.util.HashMap;

public final class MediaSessionUploadParams extends UploadParams {
    public final String mediaSessionId;

    public MediaSessionUploadParams(UploadParams uploadParams, String str) {
        super(uploadParams.uploadSessionId, uploadParams.mediaType, uploadParams.uploadSource, uploadParams.product, uploadParams.entryPoint, uploadParams.extraData);
        // A null id throws NullPointerException here, so buildParams never writes a null id.
        Preconditions.checkNotNull(str);
        this.mediaSessionId = str;
    }

    @Override
    public final HashMap buildParams() {
        // The id is put last, so it replaces any base entry with the same key.
        HashMap buildParams = super.buildParams();
        buildParams.put("media_session_id", this.mediaSessionId);
        return buildParams;
    }
}
