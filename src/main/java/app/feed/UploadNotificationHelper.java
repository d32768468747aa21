package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.photos.upload.operation.UploadOperation;

/** The title, text and id of an upload's notification, by whether the upload finished and whether it is a short-form video. */
public final class UploadNotificationHelper {
    public boolean finished;
    public boolean shortForm;

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setShortForm(boolean shortForm) {
        this.shortForm = shortForm;
    }

    public String getTitle(Context context, UploadOperation operation) {
        if (finished) {
            return context.getString(R.string.upload_notification_posted);
        }
        return context.getString(shortForm ? R.string.upload_notification_posting_short_form : R.string.upload_notification_posting);
    }

    public String getText(Context context) {
        return context.getString(R.string.upload_notification_text);
    }

    /** One notification per upload, so its progress and failure replace each other. */
    public int getNotificationId(UploadOperation operation) {
        return String.valueOf(operation.waterfallId).hashCode();
    }
}
