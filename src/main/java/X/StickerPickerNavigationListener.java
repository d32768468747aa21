package X;

import android.view.View;

import com.facebook.feedplugins.attachments.airbender.AirbenderStickerPickerActivity;

/**
 * The sticker picker's title-bar navigation click: leaves the picker as the system back press
 * does, with no sticker picked.
 */
public final class StickerPickerNavigationListener implements View.OnClickListener {
    public final AirbenderStickerPickerActivity activity;

    public StickerPickerNavigationListener(AirbenderStickerPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
