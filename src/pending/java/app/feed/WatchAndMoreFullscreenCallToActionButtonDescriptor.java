/*
 * Plugs the fullscreen call-to-action component into a video player when isNeeded reports a
 * Watch-and-More video. createComponent fills all six props from the player arguments, applies
 * layout values and returns the built component once the prop check has run.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.BitSet;

public final class WatchAndMoreFullscreenCallToActionButtonDescriptor extends AbstractPlayerComponentDescriptor {
    @Override
    public final Component createComponent(ComponentContext componentContext, RichVideoPlayerParams richVideoPlayerParams, EventBus eventBus, PlayerStateResolver playerStateResolver, VideoPlayerApi videoPlayerApi, PlaybackStatus playbackStatus, PlayerOrigin playerOrigin, PlayerType playerType) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(703);
        // The builder wraps a brand-new component, whose constructor resolves its injector from
        // the Android context.
        ComponentBuilderCBuilderShape4_0S0400000.ABC(builder, componentContext, new WatchAndMoreFullscreenCallToActionButtonComponent(componentContext.androidContext));
        ((WatchAndMoreFullscreenCallToActionButtonComponent) builder.A00).videoModel = richVideoPlayerParams;
        ((BitSet) builder.A03).set(4);
        ((WatchAndMoreFullscreenCallToActionButtonComponent) builder.A00).stateHolder = eventBus;
        ((BitSet) builder.A03).set(3);
        // Each prop assignment sets its own bit, 0 through 5, in the BitSet handed to the
        // required-prop check.
        builder.A1t(PositionType.ABSOLUTE);
        ((WatchAndMoreFullscreenCallToActionButtonComponent) builder.A00).loggingContext = playerOrigin;
        ((BitSet) builder.A03).set(1);
        ((WatchAndMoreFullscreenCallToActionButtonComponent) builder.A00).callbacks = videoPlayerApi;
        ((BitSet) builder.A03).set(0);
        ((WatchAndMoreFullscreenCallToActionButtonComponent) builder.A00).fullscreenState = playerType;
        ((BitSet) builder.A03).set(2);
        ((WatchAndMoreFullscreenCallToActionButtonComponent) builder.A00).styleSpec = playerStateResolver;
        ((BitSet) builder.A03).set(5);
        builder.A0k(0.0F);
        builder.A0m(100.0F);
        builder.A10(100.0F);
        // Checks the six prop bits against count 6 before the component is returned.
        PropChecks.checkRequired(6, (BitSet) builder.A03, (String[]) builder.A01);
        return (WatchAndMoreFullscreenCallToActionButtonComponent) builder.A00;
    }

    @Override
    public final Integer getTypeId() {
        return Constants.DESCRIPTOR_TYPE;
    }

    @Override
    public final boolean isNeeded(RichVideoPlayerParams richVideoPlayerParams, AdOverlayRef overlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Null params or null player params give false; otherwise the result is whatever
        // isWatchAndMoreVideo reports.
        if (richVideoPlayerParams != null) {
            VideoPlayerParams videoPlayerParams = richVideoPlayerParams.videoPlayerParams;
            if (videoPlayerParams != null) {
                return videoPlayerParams.isWatchAndMoreVideo();
            }
        }
        return false;
    }

    @Override
    public final String getDescriptorName() {
        return "WatchAndMoreFullscreenCallToActionButtonDescriptor";
    }
}
