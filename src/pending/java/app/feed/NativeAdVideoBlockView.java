/*
 * Rich document video block for native ads. bindAd turns the ad params into view state, frame
 * setup and video player configuration, then marks the block bound and notifies the callback.
 * onAttach and onDetach register and remove the same three listeners with the ads request
 * dispatcher and the player, and resume and pause reach the superclass only while the view is
 * enabled. The transition presenter is created once and cached.
 */
package app.feed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.lasso.R;
import com.facebook.richdocument.view.widget.RichDocumentVideoPlayer;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap$Builder;

public final class NativeAdVideoBlockView extends VideoBlockView {

    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.NativeAdVideoBlockViewImpl";

    public AdsViewCallback callback;

    public Bundle savedState;
    public NativeAdModel adVideoController;
    public ScopedProvider2 injector;
    public StateResolver2 playerAdapter;

    public final MediaFrame mediaFrame;

    public boolean isBound;
    public boolean paused;

    public NativeAdVideoBlockView(InjectorContext injectorContext, MediaFrame mediaFrame, View view, AdsViewCallback callback) {
        super(mediaFrame, view);
        this.injector = new ScopedProvider2(4, injectorContext);
        this.callback = callback;
        // Looked up inside the given view, separate from the frame passed to super; findViewById
        // yields null when the id is absent, which bindAd checks.
        this.mediaFrame = (MediaFrame) view.findViewById(R.id.richdocument_native_ad_media_frame);
    }

    @Override
    public StateResolver2 createPresenter(GatekeeperStore3 gatekeeperStore) {
        // Built on the first call only; later calls return the cached adapter and ignore their
        // gatekeeper store.
        if (playerAdapter == null) {
            playerAdapter = new StateModeSelector(gatekeeperStore);
        }
        return playerAdapter;
    }

    @Override
    public void onResume(Bundle bundle) {
        if (isEnabled()) {
            super.onResume(bundle);
        }
    }

    @Override
    public void onPause(Bundle bundle) {
        if (isEnabled()) {
            super.onPause(bundle);
        }
    }

    @Override
    public void bindAd(NativeVideoAdParams adParams, String viewbackToken) {
        // Null params leave the block untouched: nothing is bound and onAdBound is not called.
        if (adParams == null) return;

        this.videoId = adParams.videoPlayerParams.BFL();
        this.aspectRatio = adParams.aspectRatio;
        this.sourceId = adParams.sourceId;
        this.viewbackToken = viewbackToken;

        if (mediaFrame != null) {
            mediaFrame.getFrameView().setVisibility(View.VISIBLE);
            MediaView mediaView = mediaFrame.getMediaView();
            if (mediaView != null) {
                mediaView.getView().setVisibility(View.VISIBLE);
            }
        }

        // The ad's presentation style becomes the default state of the inherited frame's
        // transition strategy.
        TransitionState state = PresentationStateMapper.toState(adParams.presentationStyle);
        ((FrameTransitionStrategy) ((MediaBlockView) this).frame.getTransitionStrategy()).defaultState = state;
        // Autoplay needs both the ad's AUTOPLAY style and the policy's approval.
        this.autoplay = adParams.autoplayStyle == GraphQLDocumentVideoAutoplayStyle.AUTOPLAY
                && autoplayPolicy.isAutoplayAllowed();

        MediaFrame frame = ((MediaBlockView) this).frame;
        // Goes straight to the superclass, because this class's own attachMediaFrame override does
        // nothing.
        super.attachMediaFrame(frame);

        addPlugin(new MediaFrameAttachment(frame));
        addPlugin(new MediaFrameBehavior(frame));

        applyParams(adParams);
        applyAdParams(adParams);
        // The viewability logger is wired only when the rollout gate is on and a logging config
        // exists.
        if (((AdsRolloutGate) ServiceLocator2.lookup(2, 25833, injector)).isEnabled()) {
            ViewabilityLogger viewabilityLogger = (ViewabilityLogger) ServiceLocator2.lookup(1, 33764, injector);
            VideoLoggingConfig config = loggingConfig;
            if (config != null) {
                config.viewabilityLogger = viewabilityLogger;
            }
        }

        RichDocumentVideoPlayer richDocumentVideoPlayer = getVideoPlayer();
        int width = adParams.width;
        float f = (width * 1.0f) / adParams.height;
        // f is width over height; i is the height, or width / 0.8 when f is below 0.8. For 400 by
        // 600, f is about 0.667, i = 500 and the value stored into A02.A00 becomes 0.8; for 1280
        // by 720, i stays 720 and it is about 1.78.
        int i = f < 0.8f ? (int) (width / 0.8f) : adParams.height;

        ImmutableMap$Builder builder = new ImmutableMap$Builder();
        builder.put("CoverImageParamsKey", ImageRequest.fromUri(Uri.parse(adParams.thumbnailUrl)));
        builder.put("EnableViewabilityLoggingKey", Boolean.valueOf(adParams.viewabilityLoggingEnabled));
        VideoPlayerParams params = adParams.videoPlayerParams;
        PlayerParamsBuilder builder2 = new PlayerParamsBuilder();
        builder2.videoPlayerParams = params;
        // The player params get the unclamped ratio f, while the value set below is held at no
        // less than about 0.8.
        builder2.aspectRatio = (double) f;
        builder2.setAdditionalData(builder.build());
        builder2.playerOrigin = VideoBlockView.PLAYER_ORIGIN;
        richDocumentVideoPlayer.A0H(builder2.build());
        richDocumentVideoPlayer.A02.A00 = (float) width / i;
        richDocumentVideoPlayer.setOriginalMediaAspectRatio(f);
        richDocumentVideoPlayer.setShouldCropToFit(true);
        richDocumentVideoPlayer.A0K(new ContextPlugin(this.getContext()));
        // The original play reason mirrors the autoplay decision made above.
        if (!autoplay) {
            richDocumentVideoPlayer.setOriginalPlayReason(PlaybackReason.BY_USER);
        } else {
            richDocumentVideoPlayer.setOriginalPlayReason(PlaybackReason.BY_AUTOPLAY);
        }

        // isBound turns true and the callback fires only after every step above succeeds.
        isBound = true;
        callback.onAdBound();
    }

    /**
     * Created once per instance so onAttach and onDetach register and remove the very same
     * listener objects.
     */
    public final VideoEventListener videoStateListener = new AdVideoEventListener(this);

    public final PageEventListener pageStateListener = new AdPageEventListener(this);

    public final EventSubscriber surfaceListener = new AdPlayerEventSubscriber(this);

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        savedState = bundle;
        ((AdsRequestDispatcher) ServiceLocator2.lookup(0, 33661, injector)).register(videoStateListener);
        ((AdsRequestDispatcher) ServiceLocator2.lookup(0, 33661, injector)).register(pageStateListener);
        getVideoPlayer().A0I(surfaceListener);
    }

    @Override
    public void onDetach(Bundle bundle) {
        super.onDetach(bundle);
        ((AdsRequestDispatcher) ServiceLocator2.lookup(0, 33661, injector)).unregister(pageStateListener);
        ((AdsRequestDispatcher) ServiceLocator2.lookup(0, 33661, injector)).unregister(videoStateListener);
        getVideoPlayer().A0J(surfaceListener);
    }

    @Override
    public void attachMediaFrame(MediaFrame arg) {
        // The frame is attached through the superclass in bindAd.
    }
}
