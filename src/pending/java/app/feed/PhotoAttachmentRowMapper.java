/*
 * Recognises message rows with at least one photo-like attachment and maps every qualifying
 * attachment of such a row into one AttachmentItemBuilder holding an immutable list of Photo
 * objects. matches and toModel share isPhotoAttachment, so the columns toModel reads with
 * checkNotNull are non-null for each attachment it converts. Unlike the audio and video mappers,
 * toModel keeps all passing attachments, in result-set order, instead of stopping at the first.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.messenger.messagelist.ChildResultSetUtils;
import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PhotoAttachmentRowMapper implements MessageRowMapper {
    /**
     * Accepts type codes 2 and 3 that have a non-empty URL in column 16, a non-empty preview URL
     * in column 22, and both dimensions present in columns 27 and 28; a width of 0 still passes,
     * and only null fails.
     */
    public static boolean isPhotoAttachment(MessageResultSet attachments, int row) {
        int type = attachments.mResultSet.getInteger(row, 8);
        String url = attachments.mResultSet.getString(row, 16);
        String previewUrl = attachments.mResultSet.getString(row, 22);
        Number width = attachments.mResultSet.getNullableInteger(row, 27);
        Number height = attachments.mResultSet.getNullableInteger(row, 28);
        return (type == 2 || type == 3)
                && !TextUtils.isEmpty(previewUrl)
                && width != null
                && height != null
                && !TextUtils.isEmpty(url);
    }

    private static boolean containsPhotoAttachment(TempMessageList messages, int row) {
        // Column 5 is read as a has-attachments flag; when it is false the child list is never
        // fetched.
        boolean hasAttachment = messages.mResultSet.getBoolean(row, 5);
        if (hasAttachment) {
            MessageResultSet attachments =
                    ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(messages, row);
            if (attachments != null) {
                for (int i = 0; i < attachments.mResultSet.getCount(); i++) {
                    if (isPhotoAttachment(attachments, i)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    @Override
    public boolean matches(TempMessageList message, int row) {
        return containsPhotoAttachment(message, row);
    }

    @Override
    public ThreadSummary2 toModel(TempMessageList message, int row) {
        AttachmentItemBuilder itemBuilder = new AttachmentItemBuilder();
        ImmutableList.Builder<Photo> photos = ImmutableList.builder();
        MessageResultSet attachments =
                ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(message, row);
        // Unlike matches, this step does not consult the column 5 flag and requires the child list
        // to exist.
        Preconditions.checkNotNull(attachments);
        for (int i = 0; i < attachments.mResultSet.getCount(); i++) {
            if (isPhotoAttachment(attachments, i)) {
                // Paths on local storage are turned into file URIs.
                String uri = Preconditions.checkNotNull(attachments.mResultSet.getString(i, 16));
                if (uri.startsWith("/storage")) {
                    uri = "file://" + uri;
                }
                String previewUri =
                        Strings.nullToEmpty(attachments.mResultSet.getString(i, 22));
                // The preview path follows the same prefix rule; nullToEmpty keeps startsWith from
                // seeing null.
                if (previewUri.startsWith("/storage")) {
                    previewUri = "file://" + previewUri;
                }
                Number width = Preconditions.checkNotNull(
                        attachments.mResultSet.getNullableInteger(i, 27));
                Number height = Preconditions.checkNotNull(
                        attachments.mResultSet.getNullableInteger(i, 28));
                PhotoBuilder photoBuilder = new PhotoBuilder();
                // The preview URL feeds the displayed image and the full URI goes to photoUri;
                // both the display size and the full size use the same width and height.
                photoBuilder.setImageUrl(previewUri);
                photoBuilder.height = height.intValue();
                photoBuilder.width = width.intValue();
                photoBuilder.photoUri = uri;
                Preconditions6.checkNotNull(photoBuilder.photoUri, "photoUri");
                photoBuilder.fullHeight = height.intValue();
                photoBuilder.fullWidth = width.intValue();
                // Type 3 marks the photo as animated, and type 2 leaves it static.
                photoBuilder.isAnimated = attachments.mResultSet.getInteger(i, 8) == 3;
                AttributionApp attributionApp = null;
                // Attribution is built only when both the app name and the icon URL are present;
                // if either is null, the photo carries a null attributionApp.
                if (attachments.mResultSet.getString(i, 58) != null &&
                        attachments.mResultSet.getString(i, 59) != null) {
                    AttributionAppBuilder attributionAppBuilder = new AttributionAppBuilder();
                    attributionAppBuilder.appName = attachments.mResultSet.getString(i, 58);
                    Preconditions6.checkNotNull(attributionAppBuilder.appName, "appName");
                    attributionAppBuilder.iconUrl = attachments.mResultSet.getString(i, 59);
                    Preconditions6.checkNotNull(attributionAppBuilder.iconUrl, "iconUrl");
                    attributionApp = new AttributionApp(attributionAppBuilder);
                }
                photoBuilder.attributionApp = attributionApp;
                photos.add(new Photo(photoBuilder));
            }
        }
        // If no attachment passes, the list is empty rather than null.
        itemBuilder.photos = photos.build();
        return itemBuilder;
    }
}
