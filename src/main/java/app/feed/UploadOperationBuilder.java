package app.feed;

import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.facebook.shortformvideo.publish.model.ShortsPostParams;
import com.google.common.collect.ImmutableList;

/** The values of an upload operation, set one by one before UploadOperation is made from them. */
public final class UploadOperationBuilder {
    public String composerSessionId;
    public ImmutableList mediaItems = ImmutableList.of();
    public ImmutableList mediaBundles;
    public long ownerId;
    public UploadType uploadType;
    public String uploadTag;
    public String sourceTag;
    public PublishMode publishMode;
    public PhotoUploadPrivacy privacy;
    public int priority;
    public ShortsPostParams postParams;
}
