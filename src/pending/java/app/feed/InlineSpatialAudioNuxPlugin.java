/*
 * Fades in a spatial audio animation and a text label over inline video, then fades them out
 * again. showNux cancels running animations, picks the label from headset state, fades both views
 * in and posts handler message 0 five seconds later. hideNux removes pending messages 0 and 1 and
 * starts fadeOut with no delay. onParamsChanged takes the video parameters and decides whether
 * this video qualifies: spatial video, a spatial audio channel layout, and sound not muted. reset
 * clears the parameters and hides.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.feed.video.inline.sound.api.InlineVideoSoundUtil;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.spherical.video.SpatialAudioAnimationView;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class InlineSpatialAudioNuxPlugin extends BasePlugin {
    public VideoPlayerParams videoParams;
    public boolean hasShownNux;
    public ScopedProvider2 injector;
    public int displayState;
    public final ToggleMessageHandler hideHandler;
    public final SpatialAudioAnimationView animationView;
    public boolean isSpatialAudioEnabled;
    public final FbTextView labelView;

    @Override
    public String getLogContextTag() {
        return "InlineSpatialAudioNuxPlugin";
    }

    public InlineSpatialAudioNuxPlugin(Context context) {
        super(context, null, 0);
        InjectorContext locator = ServiceLocator2.get(getContext());
        // The scoped provider is the lookup source for the InlineVideoSoundUtil fetched in showNux
        // and onParamsChanged.
        this.injector = new ScopedProvider2(1, locator);
        this.setContentView(R.layout.inline_spatial_audio_nux_plugin);

        this.animationView = (SpatialAudioAnimationView) ViewFinder.findViewById(this,
                R.id.spatial_audio_nux_view_animation);
        this.labelView = (FbTextView) ViewFinder.findViewById(this, R.id.spatial_audio_nux_label);

        this.labelView.setOnClickListener(new ToggleClickListener(this));
        this.hideHandler = new ToggleMessageHandler(this);

        subscribeEvents(new VideoStateSubscriber(this), new HeadphoneStateSubscriber(this));
    }

    public static void showNux(InlineSpatialAudioNuxPlugin plugin) {
        // Drops any message 0 still pending from an earlier show, so an old timer cannot end this
        // showing early; a new one is posted at the end.
        plugin.hideHandler.removeMessages(0);

        InlineVideoSoundUtil soundUtil = (InlineVideoSoundUtil) ServiceLocator2.getInstance(0, 16977, plugin.injector);
        // Must be read before setText below, because getLabelTextId chooses the label string from
        // this flag.
        plugin.isSpatialAudioEnabled = soundUtil.isHeadsetPluggedIn();

        // Cancelling first and forcing alpha 0 makes the fade always start from transparent, even
        // if a fade-out was still running; visibility 0 is View.VISIBLE.
        plugin.animationView.animate()
                .cancel();
        plugin.animationView.setAlpha(0.0f);
        plugin.animationView.setVisibility(0);

        SpatialAudioAnimationView spatialAudioAnimationView = plugin.animationView;
        // The view's own animator is restarted only when shouldAnimate is set; otherwise the view
        // is just redrawn once.
        spatialAudioAnimationView.animator.cancel();
        if (spatialAudioAnimationView.shouldAnimate) {
            spatialAudioAnimationView.animator.start();
        } else {
            spatialAudioAnimationView.invalidate();
        }
        plugin.animationView.animate()
                .alpha(1.0f)
                .setStartDelay(0)
                .setDuration(300)
                .setListener(null)
                .start();

        plugin.labelView.animate()
                .cancel();
        plugin.labelView.setVisibility(0);
        plugin.labelView.setText(plugin.getLabelTextId());
        plugin.labelView.setAlpha(0.0f);
        // The label slides left by getLabelFadeInPixelDistance while it fades in; fadeOut slides
        // it back to translationX 0.
        plugin.labelView.animate()
                .alpha(1.0f)
                .translationX((float) (-plugin.getLabelFadeInPixelDistance()))
                .setDuration(300)
                .start();

        // Posts message 0 with a 5000 ms delay; both showNux and hideNux remove it first, so only
        // the latest one stays pending.
        plugin.hideHandler.sendEmptyMessageDelayed(0, 5000);
    }

    public static void hideNux(InlineSpatialAudioNuxPlugin plugin) {
        // Both message kinds are removed before fading so that no queued message can act after the
        // hide.
        plugin.hideHandler.removeMessages(1);
        plugin.hideHandler.removeMessages(0);

        fadeOut(plugin, true);
    }

    /**
     * The label always fades over 300 ms with no delay; only the animation view's fade waits, 0 ms
     * when instant is true and 5000 ms when it is false, and it carries the completion listener.
     */
    public static void fadeOut(InlineSpatialAudioNuxPlugin plugin, boolean instant) {
        plugin.labelView.animate()
                .alpha(0)
                .translationX(0)
                .setDuration(300)
                .start();

        plugin.animationView.animate()
                .alpha(0)
                .setDuration(300)
                .setStartDelay(instant ? 0 : 5000)
                .setListener(new SpatialAudioAnimatorListener(plugin))
                .start();
    }

    @Override
    public final void reset() {
        // The parameters are cleared before hideNux, and displayState goes back to 0 after it.
        this.videoParams = null;
        hideNux(this);
        this.displayState = 0;
    }

    @Override
    public final void onParamsChanged(RichVideoPlayerParams model, boolean isNewPlayer) {
        this.videoParams = model.videoParams;
        this.hasShownNux = false;

        // show becomes true only if all three checks pass; a null audio channel layout counts as
        // not spatial.
        boolean spatialVideo = model.isSpatialVideo();
        boolean show = false;
        if (spatialVideo) {
            AudioChannelLayout layout = this.videoParams.getAudioChannelLayout();
            boolean isSpatial = layout != null && layout.isSpatial;
            if (isSpatial) {
                InlineVideoSoundUtil soundUtil = (InlineVideoSoundUtil) ServiceLocator2.getInstance(0, 16977, this.injector);
                boolean isMuted = soundUtil.soundState.muted;
                if (!isMuted) {
                    show = true;
                }
            }
        }

        // The state is reset on every parameter change, whether or not the nux qualifies.
        this.displayState = 0;
        if (show) {
            this.isNuxSuppressed = false;
        } else {
            // A video that does not qualify clears the state and hides anything still showing from
            // the previous video.
            clearState();
            hideNux(this);
        }
    }

    /**
     * Offset = button inset + right padding - logo top margin + animation view width; e.g. 4 + 12
     * - 8 + 48 gives a 56 px slide to the left. The width is 0 until the view has been laid out.
     */
    private int getLabelFadeInPixelDistance() {
        Resources resources = getResources();
        return resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material)
                + resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right)
                - resources.getDimensionPixelSize(R.dimen.branding_page_logo_description_top_margin)
                + this.animationView.getWidth();
    }

    private int getLabelTextId() {
        // With a headset plugged in the label names the 360 audio; otherwise it asks the user to
        // plug a headset in.
        return this.isSpatialAudioEnabled
                ? R.string.inline_spatial_audio_nux_label_audio_360
                : R.string.inline_spatial_audio_nux_label_plug_in_headset;
    }
}
