/*
 * Result callback for reordering sticker packs. On success it logs a sticker_store analytics event
 * with the action and the current store tab. On failure it shows a generic error banner and
 * soft-reports the throwable.
 */
package app.feed;

import android.content.res.Resources;

import com.facebook.lasso.R;
import com.facebook.stickers.store.StickerStoreFragment;

public final class StickerReorderCallback implements ResultCallback {
    public final StickerStoreFragment fragment;

    public StickerReorderCallback(StickerStoreFragment stickerStoreFragment) {
        fragment = stickerStoreFragment;
    }

    @Override
    public final void onResult(Object obj) {
        AnalyticsEvent event = StickerAnalytics.createEvent("sticker_store");
        event.addParam("action", "sticker_packs_reordered");
        // The tab is written as the toString of A0D.
        event.addParam("store_tab", fragment.A0D.toString());
        fragment.A0A.A02(event);
    }

    @Override
    public final void onFailure(Throwable th) {
        NotificationController notificationController = fragment.A0F;
        Resources resources = fragment.A05();
        ErrorBannerBuilder errorBannerBuilder = new ErrorBannerBuilder(resources);
        errorBannerBuilder.themeColor = ThemeHelper.getThemeColor(fragment.A05());
        errorBannerBuilder.setMessage(R.string.generic_error_message);
        notificationController.show(new ErrorBannerMessage(errorBannerBuilder));
        // On this path the failure is only soft-reported, with no separate error log call.
        fragment.A04.softReport(StickerStoreFragment.A0V.getName(), "Reordering downloaded sticker pack failed", th);
    }
}
