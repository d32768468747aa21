/*
 * Reads sticker messages from a message result set. isStickerRow accepts row i only when its
 * boolean column 5 is true and integer column 8 of its first attachment equals 7. toStickerModel
 * then copies the message id and the first attachment's string columns into a
 * StickerMessageBuilder, and adds a photo when its URI and both dimensions are present.
 */
package app.feed;

import com.facebook.messenger.messagelist.ChildResultSetUtils;
import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;

public final class StickerRowMapper implements MessageRowMapper {
    @Override
    public final boolean isStickerRow(TempMessageList tempMessageList, int i) {
        boolean result = false;
        // A false flag ends the check at once, before any attachment lookup.
        if (!tempMessageList.mResultSet.getBoolean(i, 5)) {
            return false;
        }
        boolean hasStickerAttachment;
        MessageAttachmentList attachmentList = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(tempMessageList, i);
        // Only the first attachment (row 0) is inspected, and a null or empty attachment list
        // returns false.
        if (attachmentList == null || attachmentList.mResultSet.getCount() == 0 || attachmentList.mResultSet.getInteger(0, 8) != 7) {
            hasStickerAttachment = false;
        } else {
            hasStickerAttachment = true;
        }
        if (!hasStickerAttachment) {
            return result;
        }
        result = true;
        return result;
    }

    @Override
    public final MessageContentModel toStickerModel(TempMessageList tempMessageList, int i) {
        MessageAttachmentList tempMessageAttachmentListFromTempMessageList = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(tempMessageList, i);
        // Throws NullPointerException when the row has no attachment list, so callers are expected
        // to have passed isStickerRow for this row first.
        Preconditions.checkNotNull(tempMessageAttachmentListFromTempMessageList);
        StickerMessageBuilder builder = new StickerMessageBuilder();
        builder.messageId = tempMessageList.mResultSet.getString(i, 51);
        // All attachment fields come from row 0, the same single attachment that isStickerRow
        // checked.
        builder.title = tempMessageAttachmentListFromTempMessageList.mResultSet.getString(0, 48);
        builder.subtitle = tempMessageAttachmentListFromTempMessageList.mResultSet.getString(0, 49);
        builder.targetUrl = tempMessageAttachmentListFromTempMessageList.mResultSet.getString(0, 63);
        builder.attachmentId = tempMessageAttachmentListFromTempMessageList.mResultSet.getString(0, 51);
        Photo photo = null;
        // A photo is built only if the URI and both dimension columns are non-null, because
        // intValue on a null Integer would throw; otherwise photo stays null.
        if (tempMessageAttachmentListFromTempMessageList.mResultSet.getString(0, 22) != null && tempMessageAttachmentListFromTempMessageList.mResultSet.getNullableInteger(0, 28) != null && tempMessageAttachmentListFromTempMessageList.mResultSet.getNullableInteger(0, 27) != null) {
            PhotoBuilder photoBuilder = new PhotoBuilder();
            photoBuilder.width = tempMessageAttachmentListFromTempMessageList.mResultSet.getNullableInteger(0, 28).intValue();
            photoBuilder.height = tempMessageAttachmentListFromTempMessageList.mResultSet.getNullableInteger(0, 27).intValue();
            photoBuilder.setUri(tempMessageAttachmentListFromTempMessageList.mResultSet.getString(0, 22));
            photo = new Photo(photoBuilder);
        }
        builder.photo = photo;
        return builder;
    }
}
