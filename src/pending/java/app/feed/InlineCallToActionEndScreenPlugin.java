/*
 * Video end-screen plugin for the inline call-to-action. It is enabled by a feature flag and
 * excluded for watch-and-browse players. Its replay click listener forwards clicks to a
 * ComponentEvent found on the ad overlay registered for this plugin's video id and player origin.
 * That listener is created lazily and cached in the base class field.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.video.engine.api.VideoPlayerParams;

public final class InlineCallToActionEndScreenPlugin extends CallToActionEndScreenBasePlugin {
    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.ads.InlineCallToActionEndScreenGrootPlugin";
    public ScopedProvider2 provider;

    public InlineCallToActionEndScreenPlugin(Context context) {
        super(context);
        this.provider = new ScopedProvider2(2, ServiceLocator2.get(getContext()));
    }

    /**
     * The listener is built once and cached. While no parent handler can be found, null is
     * returned and the lookup is repeated on the next call.
     */
    public View.OnClickListener getCallToActionEndscreenReplayClickListener() {
        if (super.replayClickListener == null) {
            ComponentEvent clickHandler = getParentClickHandler();
            if (clickHandler != null) {
                CallToActionClickListener ctaClickListener = new CallToActionClickListener(this, clickHandler);
                super.replayClickListener = ctaClickListener;
            }
        }
        return super.replayClickListener;
    }

    @Override // app.feed.CallToActionEndScreenBasePlugin
    public final boolean isInlineCtaEnabled() {
        return ((FeatureFlags10) ServiceLocator2.getScopedInstance(0, 16534, this.provider)).inlineCtaEndScreenEnabled;
    }

    @Override // app.feed.CallToActionEndScreenBasePlugin
    public final boolean isNotWatchAndBrowse() {
        return this.playerType != PlayerType.WATCH_AND_BROWSE;
    }

    /**
     * Returns null when the plugin has no video params yet, or when no overlay is registered for
     * this video and origin.
     */
    public ComponentEvent getParentClickHandler() {
        VideoPlayerParams params = this.videoPlayerParams;
        if (params == null) {
            return null;
        }
        AdOverlayRef adOverlayRef = ((VideoPlayerRegistry) ServiceLocator2.getScopedInstance(1, 16897, this.provider)).findOverlay(params.videoId, ((BasePlugin) this).playerOrigin);
        if (adOverlayRef == null) {
            return null;
        }
        return (ComponentEvent) adOverlayRef.lookup(ComponentEvent.class);
    }
}
