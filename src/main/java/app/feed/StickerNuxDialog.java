package app.feed;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.lasso.R;

/** The stickers prompt: says the avatar now comes as stickers; its button goes to the listener. */
public final class StickerNuxDialog extends AlertDialog {
    public StickerNuxDialog(Context context, StickerNuxDialogListener listener) {
        super(context);
        setTitle(R.string.fb_avatar_sticker_nux_title);
        setMessage(context.getString(R.string.fb_avatar_sticker_nux_description));
        setButton(BUTTON_POSITIVE, context.getString(R.string.fb_avatar_sticker_nux_button), listener);
    }
}
