package app.feed;

import android.content.DialogInterface;

/** The stickers prompt was answered: it is logged as seen and closes. */
public final class StickerNuxDialogListener implements DialogInterface.OnClickListener {
    public final AvatarEditorFragment host;

    public StickerNuxDialogListener(AvatarEditorFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((AvatarAnalyticsLogger) ServiceLocator2.resolve(8, 25392, host.injector)).logAction("avatar_editor", "sticker_nux_seen");
        dialog.dismiss();
    }
}
