/*
 * Decides whether a message row has a qualifying attachment and turns such a row into an
 * AudioMessageModel. matches walks the row's child attachment result set and stops at the first
 * attachment that passes isAudioAttachment. toModel repeats the same scan and copies the URI and
 * byte count of that first passing attachment. Because one predicate gates both steps, the
 * checkNotNull on the byte count holds for any attachment toModel converts.
 */
package app.feed;

import com.facebook.messenger.messagelist.ChildResultSetUtils;
import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class AudioAttachmentRowMapper implements MessageRowMapper {
    /**
     * An attachment qualifies when column 8 equals 5, column 16 is non-empty and column 20 holds a
     * positive count; for example, a count of 0 or null fails.
     */
    public static boolean isAudioAttachment(MessageResultSet attachments, int row) {
        int type = attachments.mResultSet.getInteger(row, 8);
        Number bytes = attachments.mResultSet.getNullableLong(row, 20);
        return type == 5
                && !StringUtil.isNullOrEmpty(attachments.mResultSet.getString(row, 16))
                && bytes != null
                && bytes.longValue() > 0;
    }

    private static boolean containsAudioAttachment(TempMessageList message, int row) {
        // The flag in column 5 is checked first, so rows without it set never fetch the child
        // result set.
        boolean hasAttachment = message.mResultSet.getBoolean(row, 5);
        if (hasAttachment) {
            MessageResultSet attachments = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(message, row);
            if (attachments != null && attachments.mResultSet.getCount() > 0) {
                int count = attachments.mResultSet.getCount();
                for (int i = 0; i < count; i++) {
                    if (isAudioAttachment(attachments, i)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean matches(TempMessageList message, int row) {
        return containsAudioAttachment(message, row);
    }

    @Override
    public ThreadSummary2 toModel(TempMessageList message, int row) {
        MessageResultSet messageAttachments =
                ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(message, row);
        Preconditions.checkNotNull(messageAttachments);
        int count = messageAttachments.mResultSet.getCount();
        for (int i = 0; i < count; i++) {
            if (isAudioAttachment(messageAttachments, i)) {
                AudioMessageModel model = new AudioMessageModel();
                String attachmentUri =
                        Strings.nullToEmpty(messageAttachments.mResultSet.getString(i, 16));
                model.uri = UriUtil.parse(attachmentUri);
                model.byteCount = Preconditions.checkNotNull(messageAttachments.mResultSet.getNullableLong(i, 20)).longValue();
                return model;
            }
        }
        // Reached when the child list exists but no attachment passes; an unfilled model is
        // returned instead of throwing.
        return new AudioMessageModel();
    }
}
