/*
 * Recognises message rows with a video-like attachment and converts the first qualifying
 * attachment into a VideoMessageModel. matches scans the child attachment list with
 * isVideoAttachment, and toModel repeats that scan. For the first passing attachment, toModel
 * builds a single-element VideoDataSource list from the remote URI. It fills an AttachmentSpec
 * with id, preview URI, size, byte count and timestamp, then wraps it in an AttachmentModel2.
 */
package app.feed;

import com.facebook.messenger.messagelist.ChildResultSetUtils;
import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class VideoAttachmentRowMapper implements MessageRowMapper {
    /**
     * Requires type code 4, non-empty URLs in columns 16 and 22, and both dimensions present; the
     * byte count in column 20 must also be positive, so 0 fails.
     */
    public static boolean isVideoAttachment(MessageResultSet attachments, int row) {
        int type = attachments.mResultSet.getInteger(row, 8);
        String remoteUrl = attachments.mResultSet.getString(row, 16);
        String previewUrl = attachments.mResultSet.getString(row, 22);
        Number width = attachments.mResultSet.getNullableInteger(row, 27);
        Number height = attachments.mResultSet.getNullableInteger(row, 28);
        Number bytes = attachments.mResultSet.getNullableLong(row, 20);
        // The byte-count check runs only after every earlier condition passes, and there a null
        // count throws from checkNotNull instead of returning false.
        return type == 4
                && !StringUtil.isNullOrEmpty(remoteUrl)
                && !StringUtil.isNullOrEmpty(previewUrl)
                && width != null
                && height != null
                && Preconditions.checkNotNull(bytes).longValue() > 0;
    }

    private static boolean containsVideoAttachment(TempMessageList message, int row) {
        // Rows whose column 5 flag is false are rejected without fetching attachments.
        boolean hasAttachment = message.mResultSet.getBoolean(row, 5);
        if (hasAttachment) {
            MessageResultSet attachments = ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(message, row);
            if (attachments != null) {
                int count = attachments.mResultSet.getCount();
                for (int i = 0; i < count; i++) {
                    if (isVideoAttachment(attachments, i)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean matches(TempMessageList message, int row) {
        return containsVideoAttachment(message, row);
    }

    @Override
    public ThreadSummary2 toModel(TempMessageList message, int row) {
        ImmutableList<VideoDataSource> dataSources;
        MessageResultSet messageAttachments =
                ChildResultSetUtils.getTempMessageAttachmentListFromTempMessageList(message, row);
        // toModel does not check the column 5 flag and requires the child list to exist.
        Preconditions.checkNotNull(messageAttachments);
        int count = messageAttachments.mResultSet.getCount();
        for (int i = 0; i < count; i++) {
            // Only the first passing attachment is converted; later ones are ignored.
            if (isVideoAttachment(messageAttachments, i)) {
                VideoDataSourceBuilder dataSource = new VideoDataSourceBuilder();
                String attachmentUri = messageAttachments.mResultSet.getString(i, 16);
                Preconditions.checkNotNull(attachmentUri);
                dataSource.videoUri = UriUtil.parse(attachmentUri);
                dataSources = ImmutableList.of(dataSource.build());
                AttachmentSpec attachment = new AttachmentSpec();
                attachment.videoDataSources = dataSources;
                // isVideoAttachment does not check the id in column 7, so a null id throws here
                // even for a matched row.
                String attachmentId = messageAttachments.mResultSet.getString(i, 7);
                attachment.fbid = Preconditions.checkNotNull(attachmentId);
                Preconditions6.checkNotNull(attachmentId, "fbid");
                String previewUri =
                        Strings.nullToEmpty(messageAttachments.mResultSet.getString(i, 22));
                attachment.previewUri = UriUtil.parse(previewUri);
                attachment.width = Preconditions.checkNotNull(messageAttachments.mResultSet.getNullableInteger(i, 27)).intValue();
                attachment.height = Preconditions.checkNotNull(messageAttachments.mResultSet.getNullableInteger(i, 28)).intValue();
                attachment.byteCount = Preconditions.checkNotNull(messageAttachments.mResultSet.getNullableLong(i, 20)).longValue();
                // Likewise, matches does not check the timestamp in column 10, and it must be
                // non-null here.
                attachment.mediaTimestamp = Preconditions.checkNotNull(messageAttachments.mResultSet.getNullableLong(i, 10)).longValue();
                VideoMessageModel video = new VideoMessageModel();
                video.attachment = new AttachmentModel2(attachment);
                return video;
            }
        }
        // When the child list holds no passing attachment, an unfilled model is returned.
        return new VideoMessageModel();
    }
}
