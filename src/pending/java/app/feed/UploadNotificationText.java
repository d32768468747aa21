/*
 * Builds the texts shown in upload notifications: fixed messages from string resources, a progress
 * line, a completion message chosen by upload kind, and a title chosen from the post parameters,
 * source type, media type and item counts. Notification identity comes from a hash of the
 * notification key, or of the upload id when no key is set. The foreground and background setters
 * do nothing in this class.
 */
package app.feed;

import android.content.Context;

import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;
import com.facebook.photos.upload.operation.UploadOperation;

import java.util.Iterator;

public class UploadNotificationText {

    public int uploadKeyHashCode(UploadOperation uploadOperation) {
        // Uploads that share a notification key get the same hash; the upload id must not be null
        // when the key is.
        return (uploadOperation.notificationKey != null ? uploadOperation.notificationKey : uploadOperation.uploadId).hashCode();
    }

    public String getTapForOptionsMessage(Context context) {
        return context.getString(R.string.upload_tap_for_options_notification);
    }

    public String getTapToCancelMessage(Context context) {
        return context.getString(R.string.upload_tap_to_cancel);
    }

    public String getWillRetryMessage(Context context) {
        return context.getString(R.string.upload_will_retry);
    }

    public String getStartMessage(Context context) {
        return context.getString(R.string.upload_notification_start);
    }

    public String getProgressMessage(Context context, int i, int i2) {
        // A count of 0 shows the start message; otherwise, for example, 2 and 5 are passed in that
        // order as the arguments of the m-of-n progress string.
        if (i == 0) {
            return context.getString(R.string.upload_notification_start);
        }
        return context.getString(R.string.upload_notification_progress_m_of_n, i, i2);
    }

    public String getCompleteMessage(Context context, UploadOperation uploadOperation) {
        boolean z;
        PublishPostParams publishPostParams = uploadOperation.publishPostParams;
        // Slideshow data in the publish params takes priority over every other kind.
        if (publishPostParams != null && publishPostParams.slideshowData != null) {
            z = true;
        } else {
            z = false;
        }
        int i = R.string.photo_upload_tagging_notification_complete;
        if (z) {
            i = R.string.upload_complete_processing_slideshow_video_notification;
        } else {
            UploadOperationType uploadOperationType = uploadOperation.operationType;
            // Video, the listed profile, cover, menu, product and live types, and multimedia
            // uploads all fall through to the generic complete message.
            if (uploadOperationType != UploadOperationType.VIDEO) {
                if (uploadOperationType != UploadOperationType.PROFILE_PIC && uploadOperationType != UploadOperationType.COVER_PHOTO && uploadOperationType != UploadOperationType.MENU_PHOTO && uploadOperationType != UploadOperationType.PROFILE_VIDEO && uploadOperationType != UploadOperationType.PRODUCT_IMAGE && uploadOperationType != UploadOperationType.LIVE_VIDEO && !uploadOperation.isMultimedia()) {
                    // Plain photo uploads keep the tagging message unless the type is photo
                    // review.
                    if (uploadOperation.operationType == UploadOperationType.PHOTO_REVIEW) {
                        i = R.string.photo_upload_review_notification_complete;
                    }
                    return context.getString(i);
                }
            }
            i = R.string.upload_notification_complete;
        }
        return context.getString(i);
    }

    public void setBackground(boolean z) {
    }

    public void setForeground(boolean z) {
    }

    public String getTitle(Context context, UploadOperation uploadOperation) {
        // Passes false, so GIF and video titles use the non-processing wording.
        return getTitleForState(context, uploadOperation, false);
    }

    public String getTitleForState(Context context, UploadOperation uploadOperation, Boolean bool) {
        int i;
        int i2;
        int i3;
        int i4;
        boolean z;
        PublishPostParams publishPostParams = uploadOperation.publishPostParams;
        // Publish params with multimedia info take priority; counts come from their media post
        // params, and kinds other than photo or video are not counted.
        if (publishPostParams != null && publishPostParams.multimediaInfo != null) {
            Iterator<MediaPostParam> it2 = publishPostParams.mediaPostParams.iterator();
            int i5 = 0;
            int i6 = 0;
            while (it2.hasNext()) {
                MediaKind mediaType = it2.next().getMediaType();
                if (mediaType == MediaKind.Photo) {
                    i5++;
                } else if (mediaType == MediaKind.Video) {
                    i6++;
                }
            }
            i = i6;
            i2 = i5;
            i3 = -1;
        } else if (uploadOperation.isMultimedia()) {
            UploadSourceType uploadSourceType = uploadOperation.sourceType;
            // Only FH_MULTIMEDIA sources count their media items; other multimedia uploads get the
            // fixed multimedia title.
            if (uploadSourceType == UploadSourceType.FH_MULTIMEDIA) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                i = 0;
                i2 = 0;
                i3 = R.string.upload_notification_title_multimedia;
            } else {
                Iterator<MediaItem> it3 = uploadOperation.mediaItems.iterator();
                i = 0;
                i2 = 0;
                while (it3.hasNext()) {
                    MediaKind mediaKind = it3.next().getMediaData().mType;
                    if (mediaKind == MediaKind.Photo) {
                        i2++;
                    } else if (mediaKind == MediaKind.Video) {
                        i++;
                    }
                }
                i3 = -1;
            }
        } else if (uploadOperation.isGif()) {
            // bool selects the processing wording; it is unboxed, so a null value throws.
            if (bool.booleanValue()) {
                i4 = R.string.upload_notification_title_gif_processing;
            } else {
                i4 = R.string.upload_notification_title_gif;
            }
            i2 = 0;
            i = 0;
            i3 = i4;
        } else if (uploadOperation.isVideo()) {
            if (bool.booleanValue()) {
                i4 = R.string.upload_notification_title_video_processing;
            } else {
                i4 = R.string.upload_notification_title_video;
            }
            i2 = 0;
            i = 0;
            i3 = i4;
        } else if (uploadOperation.operationType == UploadOperationType.PHOTO_REVIEW) {
            i2 = 0;
            i = 0;
            i3 = R.string.upload_notification_title_review;
        } else {
            // The remaining uploads are photos: one item gives the singular title, and any other
            // count, including 0, gives the plural.
            int size = uploadOperation.mediaItems.size();
            i2 = 0;
            i = 0;
            int i7 = R.string.upload_notification_title_photos;
            if (size == 1) {
                i7 = R.string.upload_notification_title_photo;
            }
            i3 = i7;
        }
        int i8;
        // The count-based choice is: both kinds present gives mixed; only videos gives video or
        // videos; otherwise photos, so zero of both also reads as photos. For example, 3 photos
        // and 0 videos give the plural photos title, and 0 photos and 1 video give the singular
        // video title.
        if (i != 0 && i2 != 0) {
            i8 = R.string.upload_notification_title_mixed;
        } else if (i == 0) {
            i8 = R.string.upload_notification_title_photos;
            if (i2 == 1) {
                i8 = R.string.upload_notification_title_photo;
            }
        } else {
            i8 = R.string.upload_notification_title_videos;
            if (i == 1) {
                i8 = R.string.upload_notification_title_video;
            }
        }
        // -1 means the title comes from the photo/video counts above
        if (i3 != -1) {
            i8 = i3;
        }
        return context.getString(i8);
    }
}
