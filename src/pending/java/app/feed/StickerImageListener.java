/*
 * Image load listener for one recommended sticker. It records marker points on one performance
 * marker, each labelled with a stage prefix and the sticker's position key, and it tells the
 * composer host when loading ends. Both the failure and final-image callbacks report completion,
 * while submit only logs.
 */
package app.feed;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stickers.model.Sticker;

public final class StickerImageListener extends BaseControllerListener2 {
    public final QuickPerformanceLogger logger;
    public final StickerComposerHost composerHolder;
    public final LazyProvider2 delayedFlag;
    public final String stickerKey;
    public final Sticker sticker;

    public StickerImageListener(QuickPerformanceLogger quickPerformanceLogger, String str, Sticker sticker, LazyProvider2 lazyProvider2, StickerComposerHost host) {
        this.logger = quickPerformanceLogger;
        this.stickerKey = str;
        this.sticker = sticker;
        this.delayedFlag = lazyProvider2;
        this.composerHolder = host;
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        this.logger.markerPoint(32964622, TextUtils.concat(new CharSequence[]{"sticker_fail_", this.stickerKey}).toString());
        this.composerHolder.onStickerLoadFinished();
    }

    @Override
    public final void onSubmit(String id, Object callerContext) {
        super.onSubmit(id, callerContext);
        // On submit an extra value is logged, "true" only when the sticker is animated and the
        // lazy flag is true, and "false" otherwise.
        this.logger.markerPoint(32964622, TextUtils.concat(new CharSequence[]{"sticker_start_", this.stickerKey}).toString(), String.valueOf(StickerTypes.isAnimated(this.sticker) && ((Boolean) this.delayedFlag.get()).booleanValue()));
    }

    @Override
    public final void onFinalImageSet(String id, Object callerContext, Animatable animatable) {
        // An animatable that is an InspirationStickerHost has its animation run under an
        // AnimationLimiter built with 4000; other animatables are left alone.
        if (animatable != null && animatable instanceof InspirationStickerHost) {
            new AnimationLimiter((InspirationStickerHost) animatable, 4000).start();
        }
        this.logger.markerPoint(32964622, TextUtils.concat(new CharSequence[]{"sticker_success_", this.stickerKey}).toString());
        this.composerHolder.onStickerLoadFinished();
    }
}
