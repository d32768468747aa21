/*
 * Sends a tapped recommended sticker to the composer. It sets the analytics entry point to the
 * content search suggestion, marks the composer as receiving a suggested sticker, and then calls
 * onStickerSelected with the host's send context.
 */
package app.feed;

import com.facebook.stickers.model.Sticker;

public final class ComposerStickerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.recommendations.RecommendedStickerDraweeWrapperComponentSpec$4";
    public final StickerComposerHost composerHolder;
    public final Sticker sticker;

    public ComposerStickerRunnable(StickerComposerHost host, Sticker sticker) {
        this.composerHolder = host;
        this.sticker = sticker;
    }

    @Override
    public final void run() {
        StickerComposerHost host = this.composerHolder;
        Sticker sticker = this.sticker;
        ((AnalyticsEventSink3) ServiceLocator2.lookup(22, 25394, host.composerView.injector)).setEntryPoint(MediaSendOrigin.COMPOSER_CONTENT_SEARCH_SUGGESTION);
        host.composerView.stickerFromSuggestion = true;
        host.composerView.onStickerSelected(sticker, host.sendContext);
    }
}
