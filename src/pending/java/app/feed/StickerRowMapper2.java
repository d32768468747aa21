/*
 * Maps message rows whose sublabel type in column 43 equals 2 and whose column 42 text is
 * non-empty into a MontageShareBuilderImpl. That model holds a title, message, sticker id and an
 * optional sticker Photo. matches applies isValidStickerMessage, and toModel delegates to the
 * public buildStickerMessage.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;

public final class StickerRowMapper2 implements MessageRowMapper {
    private static boolean isValidStickerMessage(TempMessageList messages, int row) {
        Number sublabelType = messages.mResultSet.getNullableInteger(row, 43);
        String stickerMessage = messages.mResultSet.getString(row, 42);
        // A null sublabel type fails before intValue is reached, so unboxing never sees null.
        return sublabelType != null
                && sublabelType.intValue() == 2
                && !TextUtils.isEmpty(stickerMessage);
    }

    public static final MontageShareBuilderImpl
    buildStickerMessage(TempMessageList message, int row) {
        // This is non-null whenever matches passed, since matches required the same column to be
        // non-empty.
        String stickerMessage = Preconditions.checkNotNull(message.mResultSet.getString(row, 42));
        String originalImageUrl = message.mResultSet.getString(row, 37);

        Photo stickerImage = null;
        // Without an image URL in column 37 no Photo is built, and the model's photo stays null.
        if (!TextUtils.isEmpty(originalImageUrl)){
            PhotoBuilder photoBuilder = new PhotoBuilder();
            photoBuilder.setImageUrl(originalImageUrl);
            // Missing dimensions default to 0; for example, a null column 35 and 120 in column 36
            // give height 0 and width 120.
            photoBuilder.height =
                    message.mResultSet.getNullableInteger(row, 35) == null
                            ? 0
                            : message.mResultSet.getNullableInteger(row, 35).intValue();
            photoBuilder.width =
                    message.mResultSet.getNullableInteger(row, 36) == null
                            ? 0
                            : message.mResultSet.getNullableInteger(row, 36).intValue();

            String stickerMimeType = message.mResultSet.getString(row, 39);

            // The MIME type is assigned only when present; otherwise this method leaves mimeType
            // untouched.
            if (!TextUtils.isEmpty(stickerMimeType)) {
                photoBuilder.mimeType = stickerMimeType;
                Preconditions6.checkNotNull(photoBuilder.mimeType, "mimeType");
            }
            stickerImage = new Photo(photoBuilder);
        }

        MontageShareBuilderImpl montageShareBuilder = new MontageShareBuilderImpl();
        // matches does not check the title in column 41, so a null title throws here even for a
        // matched row.
        String sublabelTitle = Preconditions.checkNotNull(message.mResultSet.getString(row, 41));
        montageShareBuilder.title = sublabelTitle;
        ((ThreadSummary2) montageShareBuilder).viewType = 1;
        // A null sticker id becomes 0L.
        montageShareBuilder.stickerId = message.mResultSet.getNullableLong(row, 34) == null
                                                        ? 0L
                                                        : message.mResultSet.getNullableLong(row, 34).longValue();
        montageShareBuilder.message = stickerMessage;
        montageShareBuilder.photo = stickerImage;
        return montageShareBuilder;
    }

    @Override
    public boolean matches(TempMessageList message, int row) {
        return isValidStickerMessage(message, row);
    }

    @Override
    public ThreadSummary2 toModel(TempMessageList message, int row) {
        MontageShareBuilderImpl montageModel = buildStickerMessage(message, row);
        return montageModel;
    }

}
