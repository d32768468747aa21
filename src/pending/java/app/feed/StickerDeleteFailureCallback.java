/*
 * Callback for deleting a downloaded sticker pack: a result does nothing, and a failure restores
 * the pack. On failure it adds the pack back to the list and puts it into one of two fragment
 * maps. It then shows a generic error banner, and both logs and soft-reports the throwable.
 */
package app.feed;

import android.content.res.Resources;

import com.facebook.lasso.R;
import com.facebook.stickers.model.StickerPack;
import com.facebook.stickers.store.StickerStoreFragment;

import java.util.AbstractMap;

public final class StickerDeleteFailureCallback implements ResultCallback {
    public final StickerPack pack;
    public final StickerStoreFragment fragment;
    public final StickerPackList packList;

    public StickerDeleteFailureCallback(StickerStoreFragment stickerStoreFragment, StickerPackList stickerPackList, StickerPack stickerPack) {
        this.fragment = stickerStoreFragment;
        this.packList = stickerPackList;
        this.pack = stickerPack;
    }

    public void onResult(Object obj) {
    }

    public void onFailure(Throwable th) {
        this.packList.add(this.pack);
        AbstractMap abstractMap;
        // A05's check against the viewer context from A0K decides the map: A0L when it returns
        // true, A0M otherwise; either way the key is the pack's A0B.
        if (this.pack.A05.A01((ViewerContext2) this.fragment.A0K.get())) {
            abstractMap = this.fragment.A0L;
        } else {
            abstractMap = this.fragment.A0M;
        }
        abstractMap.put(this.pack.A0B, this.pack);
        NotificationController notificationController = this.fragment.A0F;
        Resources resources = this.fragment.A05();
        ErrorBannerBuilder errorBannerBuilder = new ErrorBannerBuilder(resources);
        // The banner takes its theme colour from the fragment's resources before the generic
        // message is set and the banner is shown.
        errorBannerBuilder.themeColor = ThemeHelper.getThemeColor(this.fragment.A05());
        errorBannerBuilder.setMessage(R.string.generic_error_message);
        notificationController.show(new ErrorBannerMessage(errorBannerBuilder));
        Logger2.logError(StickerStoreFragment.A0V, "Deleting downloaded sticker pack failed", th);
        this.fragment.A04.softReport(StickerStoreFragment.A0V.getName(), "Deleting downloaded sticker pack failed", th);
    }
}
