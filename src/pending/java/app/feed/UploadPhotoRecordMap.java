package app.feed;

import com.facebook.photos.upload.operation.UploadRecord;
import com.facebook.photos.upload.protocol.UploadPhotoParams;

import java.util.HashMap;

public final class UploadPhotoRecordMap extends UploadProgressListener {
    public final PhotoUploadJob upload;
    public final HashMap fbidsByUri;

    public UploadPhotoRecordMap(PhotoUploadJob upload, HashMap fbidsByUri) {
        this.upload = upload;
        this.fbidsByUri = fbidsByUri;
    }

    @Override
    public final void onUploadStarted(UploadPhotoParams photoParams, UploadRecord uploadRecord) {
        // If the same path is uploaded twice, only the latest fbid is kept.
        fbidsByUri.put("file://" + photoParams.localPath, String.valueOf(uploadRecord.fbid));
    }
}
