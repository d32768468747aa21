/*
 * Previews a local video for editing: it sizes the embedded player to the video's aspect ratio,
 * rotates it, and places audio and HD-quality toggle buttons and an optional filmstrip around it.
 * Callers store the uri, crop, flip, overlay and spherical settings through setters, then call
 * bindVideo. bindVideo reads those settings to build player params, choose the flat or spherical
 * plugin set and load the video. The rotation field is shared: animateRotation writes it,
 * onMeasure swaps sides with it, and onLayout maps the rotated player to place the overlays. For
 * spherical video, touch interception animates a frame overlay and logs drag angles.
 */
package com.facebook.video.creativeediting;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import shared.NullChecks;
import app.feed.ViewFinder;
import app.feed.ServiceLocator2;
import app.feed.ViewUtil;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.ViewportState;
import shared.PlayerOrigin;
import app.feed.PlaybackReason;
import app.feed.VideoSourceType;
import app.feed.VideoMirrorMode;
import app.feed.VideoDataSourceBuilder;
import app.feed.VideoPlayerParamsBuilder;
import app.feed.PlayerParamsBuilder;
import app.feed.Video360Plugin;
import app.feed.SphericalMotionPlugin;
import app.feed.PlayerPlugin;
import app.feed.PlayerStateProvider2;
import app.feed.DragAnalyticsData;
import app.feed.AnalyticsLogger11;
import app.feed.Video360EditingControlPlugin;
import app.feed.NuxPointListener;
import app.feed.PlayerClickListener2;
import app.feed.AudioButtonClickListener;
import app.feed.HdUploadToggleListener;
import app.feed.PreviewRotationAnimatorListener;
import app.feed.VideoPreviewCallbacks;
import app.feed.SphericalFeatureProvider;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.spherical.ui.SphericalIVSFrameView;
import com.facebook.spherical.ui.SphericalTouchAnimationView;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.widget.CustomViewGroup;
import com.facebook.widget.FbImageView;

public class VideoEditGalleryVideoPreviewView extends CustomViewGroup implements CallerContextable {
    public static final CallerContext callerContext = CallerContext.fromClass(VideoEditGalleryVideoPreviewView.class);
    public String composerSessionId;
    public FbImageView playIcon;
    public FbImageView seekingOverlay;
    /**
     * Degrees applied to the player view. In this class only animateRotation writes it. Any value
     * that is not a multiple of 180 makes onMeasure and the dimension getters swap width and
     * height.
     */
    public int rotation;
    /**
     * Applied to the player and to the audio glyph and text by updateAudioButton, which
     * setVideoMuted and bindVideo (flat video only) call.
     */
    public boolean videoMuted;
    public LinearLayout volumeButton;
    public GlyphView audioGlyph;
    public FbTextView audioText;
    public LinearLayout qualityButton;
    public GlyphView hdGlyph;
    public FbTextView qualityText;
    /**
     * Drives the HD button's text and glyph color. It is ignored for spherical video, which
     * getShouldUploadVideoInHD always reports as HD.
     */
    public boolean shouldUploadInHd;
    public View inlineMetadataView;
    public Uri videoUri;
    public RichVideoPlayer richVideoPlayer;
    public Uri overlayImageUri;
    /**
     * Source dimensions before rotation. The aspect-ratio helpers divide width by height, so both
     * must be set before a flat video is measured or bound.
     */
    public int originalWidth;
    public int originalHeight;
    public boolean videoStarted;
    /**
     * Reused on each layout pass to map the player's corner through the current rotation.
     */
    public Matrix rotationMatrix;
    public boolean shouldFlipHorizontally;
    public RectF cropRect;
    /**
     * Animates the spherical frame view's progress. bindVideo and touch handling retarget it with
     * a single end value, so each run starts from whatever progress the view currently has.
     */
    public ObjectAnimator frameAnimator;
    /**
     * When true, onLayout starts the spherical hint animation on every layout pass while spherical
     * params are set.
     */
    public boolean nuxAnimationEnabled;
    public boolean audioButtonEnabled;
    public boolean qualityButtonEnabled;
    /**
     * Used as the view's aspect ratio instead of the video's own ratio, but only while
     * shouldCenterCustomCrop is true. Defaults to 1.
     */
    public float customCropAspectRatio;
    public boolean shouldCenterCustomCrop;
    /**
     * Non-null selects spherical mode throughout: square sizing, spherical plugins, forced HD,
     * hidden buttons and touch-driven frame animation.
     */
    public SphericalVideoParams sphericalVideoParams;
    /**
     * Two-element buffer holding one point (x, y) that onLayout maps through rotationMatrix.
     */
    public final float[] videoPoints;
    public SphericalIVSFrameView frameView;
    public SphericalTouchAnimationView sphericalNuxView;
    /**
     * The plugin instances are created once here and reused. bindVideo only attaches or detaches
     * them, so plugin state survives rebinding.
     */
    public VideoPlugin videoPlugin;
    public Video360Plugin sphericalPlugin;
    public Video360EditingControlPlugin viewportPlugin;
    public SphericalMotionPlugin motionPlugin;
    public APAProviderShape0S0000000 sessionProvider;
    public SphericalFeatureProvider featureProvider;
    public AnalyticsLogger11 analyticsLogger;
    public VideoPreviewCallbacks listener;
    /**
     * Optional. When set, onLayout positions it below the rotated video.
     */
    public VideoEditGalleryTrimmerFilmstripView filmstrip;

    public VideoEditGalleryVideoPreviewView(Context context) {
        this(context, null);
    }

    public VideoEditGalleryVideoPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoEditGalleryVideoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.videoPoints = new float[2];
        this.videoMuted = false;
        this.shouldUploadInHd = false;
        this.videoStarted = false;
        this.shouldFlipHorizontally = false;
        this.nuxAnimationEnabled = true;
        this.audioButtonEnabled = true;
        this.qualityButtonEnabled = true;
        this.shouldCenterCustomCrop = false;
        this.customCropAspectRatio = 1.0f;
        setContentView(R.layout.video_edit_gallery_video_preview_view);
        this.richVideoPlayer = (RichVideoPlayer) ViewFinder.find(this, R.id.rich_video_player);
        this.frameView = (SphericalIVSFrameView) ViewFinder.find(this, R.id.spherical_video_ivs_frame_view);
        // Animates the frame view's progress from 0 to 1 over 200 ms. Later calls replace the
        // values with a single target.
        this.frameAnimator = ObjectAnimator.ofFloat(this.frameView, "progress", 0.0f, 1.0f);
        this.frameAnimator.setDuration(200);
        this.sphericalNuxView = (SphericalTouchAnimationView) ViewFinder.find(this, R.id.spherical_view_selection_nux_view);
        this.sphericalNuxView.setup(new NuxPointListener(this), getContext().getString(R.string.spherical_view_selection_point_glyph_title), false, 0L, 0L, 0L, 5);
        Context context2 = getContext();
        this.videoPlugin = new VideoPlugin(context2);
        this.sphericalPlugin = new Video360Plugin(context2);
        this.sphericalPlugin.setCanRenderWhileVideoPause(true);
        this.sphericalPlugin.setTiltEnabled(false);
        this.viewportPlugin = new Video360EditingControlPlugin(context2);
        this.motionPlugin = new SphericalMotionPlugin(context2);
        // This plugin stays attached for the view's lifetime. bindVideo only swaps the flat and
        // spherical plugins.
        this.richVideoPlayer.addPlugin(new PlayerPlugin(context2));
        this.volumeButton = (LinearLayout) ViewFinder.find(this, R.id.video_volume_button);
        this.audioGlyph = (GlyphView) ViewFinder.find(this, R.id.video_gallery_audio_button_glyph);
        this.audioText = (FbTextView) ViewFinder.find(this, R.id.video_gallery_audio_button_text);
        this.qualityButton = (LinearLayout) ViewFinder.find(this, R.id.manual_quality_selection_button);
        this.hdGlyph = (GlyphView) ViewFinder.find(this, R.id.manual_quality_selection_hd_button_glyph);
        this.qualityText = (FbTextView) ViewFinder.find(this, R.id.manual_quality_selection_button_text);
        this.playIcon = (FbImageView) ViewFinder.find(this, R.id.video_play_icon);
        this.seekingOverlay = (FbImageView) ViewFinder.find(this, R.id.video_seeking_overlay);
        // The volume button and play icon start INVISIBLE (4) and the quality button GONE (8).
        // bindVideo shows the buttons only for flat video, and only when they are enabled.
        this.volumeButton.setVisibility(4);
        this.qualityButton.setVisibility(8);
        this.playIcon.setVisibility(4);
        this.rotation = 0;
        this.rotationMatrix = new Matrix();
        InjectorContext serviceLocator = ServiceLocator2.get(context2);
        this.sessionProvider = new APAProviderShape0S0000000(serviceLocator, 908);
        this.featureProvider = new SphericalFeatureProvider(serviceLocator);
        this.analyticsLogger = AnalyticsLogger11.getInstance(serviceLocator);
        ViewUtil.setImportance(this.richVideoPlayer, 2);
        this.richVideoPlayer.setOnClickListener(new PlayerClickListener2(this));
    }

    public void setVideoMuted(boolean muted) {
        this.videoMuted = muted;
        updateAudioButton(this);
    }

    public void setAudioButton(boolean showAudioButton) {
        this.audioButtonEnabled = showAudioButton;
        // Disabling sets the button, glyph and text INVISIBLE, which keeps their layout space.
        // bindVideo then leaves the button hidden because it only shows it when enabled.
        if (!this.audioButtonEnabled) {
            this.volumeButton.setVisibility(4);
            this.audioGlyph.setVisibility(4);
            this.audioText.setVisibility(4);
            return;
        }
        // Enabling only attaches the click listener. Visibility is left for bindVideo to set.
        this.volumeButton.setOnClickListener(new AudioButtonClickListener(this));
    }

    public void setQualitySelectionButton(boolean showQualitySelectionButton) {
        this.qualityButtonEnabled = showQualitySelectionButton;
        // Enabling only attaches the listener. The button starts GONE from the constructor and
        // becomes visible in bindVideo, and only for non-spherical video.
        if (this.qualityButtonEnabled) {
            this.qualityButton.setOnClickListener(new HdUploadToggleListener(this));
            return;
        }
        this.qualityButton.setVisibility(4);
        this.hdGlyph.setVisibility(4);
        this.qualityText.setVisibility(4);
    }

    public void setSphericalVideoParams(SphericalVideoParams sphericalVideoParams) {
        this.sphericalVideoParams = sphericalVideoParams;
    }

    public ViewportState getSphericalViewportState() {
        // The attached Video360Plugin marks spherical mode, so this returns null before bindVideo
        // runs and after a flat video has detached it.
        if (this.richVideoPlayer.getPlugin(Video360Plugin.class) == null) {
            return null;
        }
        return this.sphericalPlugin.getViewportState();
    }

    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
    }

    public void setVideoEditGalleryInlineMetadataView(View inlineMetadataView) {
        this.inlineMetadataView = inlineMetadataView;
    }

    public void setOverlayImageUri(Uri overlayImageUri) {
        this.overlayImageUri = overlayImageUri;
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int originalWidth = MeasureSpec.getSize(widthSpec);
        int originalHeight = MeasureSpec.getSize(heightSpec);
        // Accounts for rotation, custom-crop mode and spherical video, which is always treated as
        // square.
        float videoAspectRatio = getViewAspectRatio();
        int width = originalWidth;
        int height = originalHeight;
        // Fits the ratio inside the offered size. Example: a 1080x1920 spec with a 1920x1080 video
        // at rotation -90 gives ratio 1080/1920 = 0.5625. scaledHeight = 1080/0.5625 = 1920 is not
        // below 1920, so width becomes 0.5625*1920 = 1080 and height stays 1920.
        float scaledHeight = ((float) width) / videoAspectRatio;
        if (scaledHeight < (float) height) {
            height = (int) scaledHeight;
        } else {
            width = (int) (videoAspectRatio * ((float) height));
        }
        // For quarter turns, the swap turns the fitted box back into the player's unrotated size
        // (1920x1080 in the example above). The player view's rotation property then turns it
        // upright on screen.
        if (this.rotation % 180 != 0) {
            int tmp = height;
            height = width;
            width = tmp;
        }
        setMeasuredDimension(View.resolveSize(width, widthSpec), View.resolveSize(height, heightSpec));
        // 1073741824 is MeasureSpec.EXACTLY, so every visible child is forced to exactly the
        // fitted video size.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, 1073741824);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, 1073741824);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                measureChild(child, childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Maps the player's top-left corner through a rotation about the player's center, giving
        // where that corner appears on screen once rotated.
        this.videoPoints[0] = this.richVideoPlayer.getX();
        this.videoPoints[1] = this.richVideoPlayer.getY();
        this.rotationMatrix.reset();
        this.rotationMatrix.postRotate((float) this.rotation, this.richVideoPlayer.getX() + ((float) (this.richVideoPlayer.getWidth() >> 1)), this.richVideoPlayer.getY() + ((float) (this.richVideoPlayer.getHeight() >> 1)));
        this.rotationMatrix.mapPoints(this.videoPoints);
        // Bounds of the rotated player, used to place the overlay buttons and filmstrip
        float left;
        float bottom;
        float top;
        // For -90 the top-left corner lands at the rotated box's bottom-left. That point gives
        // left and bottom, and top is bottom minus the player's width, which is the rotated box's
        // height.
        if (this.rotation == -90) {
            left = this.videoPoints[0];
            bottom = this.videoPoints[1];
            top = bottom - ((float) this.richVideoPlayer.getWidth());
        } else if (this.rotation == -270) {
            left = this.videoPoints[0] - ((float) this.richVideoPlayer.getHeight());
            bottom = this.videoPoints[1] + ((float) this.richVideoPlayer.getWidth());
            top = this.videoPoints[1];
        } else {
            left = this.richVideoPlayer.getX();
            bottom = this.richVideoPlayer.getY() + ((float) this.richVideoPlayer.getHeight());
            top = this.richVideoPlayer.getY();
        }
        Resources resources = getResources();
        float padding = resources.getDimension(R.dimen.action_button_optional_padding_right);
        // The volume button sits inset at the top-left. The quality button sits inset at the
        // bottom-left, which needs its own measured height.
        this.volumeButton.setX(left + padding);
        this.volumeButton.setY(top + padding);
        this.qualityButton.setX(left + padding);
        this.qualityButton.setY((bottom - padding) - ((float) this.qualityButton.getHeight()));
        if (this.filmstrip != null) {
            // The metadata view is placed first, so the filmstrip can read the Y value just
            // assigned to it and sit directly below.
            if (this.inlineMetadataView != null) {
                this.inlineMetadataView.setY(bottom);
                this.filmstrip.setY(this.inlineMetadataView.getY() + ((float) this.inlineMetadataView.getHeight()));
            } else {
                this.filmstrip.setY(bottom + ((float) resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material)));
            }
        }
        if (this.sphericalVideoParams != null && this.nuxAnimationEnabled) {
            this.sphericalNuxView.start();
        }
    }

    public void setCropRect(RectF cropRect) {
        this.cropRect = cropRect;
    }

    public void setComposerSessionId(String composerSessionId) {
        this.composerSessionId = composerSessionId;
    }

    public void setFilmstrip(VideoEditGalleryTrimmerFilmstripView filmstrip) {
        this.filmstrip = filmstrip;
    }

    public void setListener(VideoPreviewCallbacks listener) {
        this.listener = listener;
    }

    /**
     * Zero is ignored. Positive angles become negative: 90 gives (90-360)%360 = -270, and 270
     * gives -90. Negative angles pass through unchanged. The angle is an absolute target, not an
     * increment.
     */
    public void setRotationAngle(int angle) {
        if (angle != 0) {
            // Positive angles are converted to the equivalent negative rotation
            if (angle > 0) {
                angle = (angle - 360) % 360;
            }
            animateRotation(this, angle);
        }
    }

    public void setShouldFlipHorizontally(boolean shouldFlipHorizontally) {
        this.shouldFlipHorizontally = shouldFlipHorizontally;
    }

    public void setShouldCenterCustomCrop(boolean shouldCenterCustomCrop) {
        this.shouldCenterCustomCrop = shouldCenterCustomCrop;
    }

    public void setCustomCropAspectRatio(float aspectRatio) {
        this.customCropAspectRatio = aspectRatio;
    }

    private float getOriginalVideoAspectRatio() {
        // Ignores rotation and crop mode; bindVideo passes it to the player as the source aspect
        // ratio. Spherical video reports 1.
        return this.sphericalVideoParams != null ? 1.0f : ((float) this.originalWidth) / ((float) this.originalHeight);
    }

    private float getViewAspectRatioAfterRotation() {
        return ((float) getVideoWidth()) / ((float) getVideoHeight());
    }

    private float getViewAspectRatio() {
        if (this.sphericalVideoParams != null) {
            return 1.0f;
        }
        return this.shouldCenterCustomCrop ? this.customCropAspectRatio : getViewAspectRatioAfterRotation();
    }

    private int getVideoWidth() {
        return this.rotation % 180 == 0 ? this.originalWidth : this.originalHeight;
    }

    private int getVideoHeight() {
        return this.rotation % 180 == 0 ? this.originalHeight : this.originalWidth;
    }

    public RichVideoPlayer getVideoPlayer() {
        return this.richVideoPlayer;
    }

    public boolean getShouldUploadVideoInHD() {
        // Spherical uploads always report HD, whatever the toggle holds.
        return this.sphericalVideoParams != null ? true : this.shouldUploadInHd;
    }

    public int getVideoDurationMs() {
        return this.richVideoPlayer.getVideoDurationMs();
    }

    public int getCurrentPositionMs() {
        // After completion this returns the full duration. While playing, or for any spherical
        // video, it returns the live position. For a paused flat video it returns the position
        // playback last started from.
        if (this.richVideoPlayer.isPlaybackCompleted()) {
            return this.richVideoPlayer.getVideoDurationMs();
        }
        return (this.sphericalVideoParams != null || this.richVideoPlayer.isPlaying()) ? this.richVideoPlayer.getCurrentPositionMs() : this.richVideoPlayer.getLastStartPosition();
    }

    public final void bindVideo() {
        this.richVideoPlayer.setPlayerOrigin(PlayerOrigin.VIDEO_EDIT_GALLERY);
        // Crop-to-fit follows the custom-crop centering flag, matching the aspect ratio onMeasure
        // uses.
        this.richVideoPlayer.setShouldCropToFit(this.shouldCenterCustomCrop);
        VideoMirrorMode mirrorMode = VideoMirrorMode.NONE;
        if (this.shouldFlipHorizontally) {
            mirrorMode = VideoMirrorMode.MIRROR_HORIZONTALLY;
        }
        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        videoDataSourceBuilder.uri = this.videoUri;
        videoDataSourceBuilder.sourceType = VideoSourceType.FROM_LOCAL_STORAGE;
        videoDataSourceBuilder.mirrorMode = mirrorMode;
        VideoDataSource videoSource = videoDataSourceBuilder.build();
        VideoPlayerParamsBuilder videoParamsBuilder = VideoPlayerParams.newBuilder();
        videoParamsBuilder.videoDataSource = videoSource;
        // The video autoplays once and does not loop, and caching is off because the source is
        // local storage.
        videoParamsBuilder.autoplay = true;
        videoParamsBuilder.sphericalParams = this.sphericalVideoParams;
        videoParamsBuilder.isLooping = false;
        videoParamsBuilder.enableCache = false;
        VideoPlayerParams videoParams = videoParamsBuilder.build();
        PlayerParamsBuilder playerParamsBuilder = new PlayerParamsBuilder();
        playerParamsBuilder.videoPlayerParams = videoParams;
        // The player gets the unrotated source ratio; the view's rotation is handled separately by
        // the rotation property.
        playerParamsBuilder.aspectRatio = getOriginalVideoAspectRatio();
        playerParamsBuilder.callerContext = callerContext;
        if (this.overlayImageUri != null) {
            playerParamsBuilder.putParam("OverlayImageParamsKey", this.overlayImageUri);
        }
        boolean shouldUseSphericalPlugins = this.sphericalVideoParams != null;
        if (!shouldUseSphericalPlugins) {
            // The spherical plugins were added together, so the presence of Video360Plugin is
            // enough to remove all three.
            if (this.richVideoPlayer.getPlugin(Video360Plugin.class) != null) {
                this.richVideoPlayer.removePlugin(Video360EditingControlPlugin.class);
                this.richVideoPlayer.removePlugin(Video360Plugin.class);
                this.richVideoPlayer.removePlugin(SphericalMotionPlugin.class);
            }
            // The flat plugin is added only when absent, so rebinding never attaches it twice.
            if (this.richVideoPlayer.getPlugin(VideoPlugin.class) == null) {
                this.richVideoPlayer.addPlugin(this.videoPlugin);
            }
            this.frameView.setVisibility(8);
            if (this.audioButtonEnabled) {
                this.volumeButton.setVisibility(0);
            }
            if (this.qualityButtonEnabled) {
                this.qualityButton.setVisibility(0);
            }
            // Refreshes the HD label and color from shouldUploadInHd, since the quality button has
            // just been made visible.
            updateHdButton(this);
        } else {
            if (this.richVideoPlayer.getPlugin(VideoPlugin.class) != null) {
                this.richVideoPlayer.removePlugin(VideoPlugin.class);
            }
            // The viewport, spherical and motion plugins are attached as a group, in this order,
            // only when the spherical set is absent.
            if (this.richVideoPlayer.getPlugin(Video360Plugin.class) == null) {
                this.richVideoPlayer.addPlugin(this.viewportPlugin);
                this.richVideoPlayer.addPlugin(this.sphericalPlugin);
                this.richVideoPlayer.addPlugin(this.motionPlugin);
            }
            this.frameView.setVisibility(0);
            this.frameView.setAlpha(1.0f);
            this.frameAnimator.cancel();
            // With a single value the animator runs from the frame view's current progress back to
            // 0.
            this.frameAnimator.setFloatValues(new float[]{0.0f});
            this.frameAnimator.start();
            // Both buttons are GONE in spherical mode regardless of their enabled flags.
            this.volumeButton.setVisibility(8);
            this.qualityButton.setVisibility(8);
        }
        this.richVideoPlayer.loadVideo(playerParamsBuilder.build());
        // Mute is applied after loadVideo, so the stored mute state reaches the newly loaded flat
        // video.
        if (!shouldUseSphericalPlugins) {
            updateAudioButton(this);
        }
        // The crop rect is set after loading, once the new video params are in place.
        this.richVideoPlayer.setCropRect(this.cropRect);
    }

    public static void updateAudioButton(VideoEditGalleryVideoPreviewView container) {
        // Mute uses reason BY_USER in both branches. The glyph and text always follow videoMuted.
        if (container.videoMuted) {
            container.richVideoPlayer.setMuted(true, PlaybackReason.BY_USER);
            container.audioGlyph.setImageDrawable(container.getContext().getDrawable(R.drawable.fb_ic_audio_off_24));
            container.audioText.setText(container.getResources().getString(R.string.video_edit_gallery_audio_off));
            return;
        }
        container.richVideoPlayer.setMuted(false, PlaybackReason.BY_USER);
        container.audioGlyph.setImageDrawable(container.getContext().getDrawable(R.drawable.fb_ic_audio_hi_24));
        container.audioText.setText(container.getResources().getString(R.string.video_edit_gallery_audio_on));
    }

    public static void animateRotation(VideoEditGalleryVideoPreviewView container, int targetRotation) {
        // Animates the player's rotation property from the stored rotation to the absolute target
        // over 100 ms.
        ObjectAnimator animation = ObjectAnimator.ofFloat(container.richVideoPlayer, "rotation", new float[]{(float) container.rotation, (float) targetRotation});
        animation.setDuration(100);
        animation.addListener(new PreviewRotationAnimatorListener(container));
        // The field is updated before the animation starts, so any measure or layout during the
        // animation already uses the target. A target of -360 or less is stored as 0: from -270, a
        // target of -360 animates to -360 on screen but stores 0, which looks the same.
        container.rotation = targetRotation <= -360 ? 0 : targetRotation;
        animation.start();
    }

    public static void updateHdButton(VideoEditGalleryVideoPreviewView container) {
        // HD on shows the "on" text with a blue glyph; off shows the "off" text with a white
        // glyph.
        if (container.shouldUploadInHd) {
            container.qualityText.setText(container.getResources().getString(R.string.video_edit_gallery_hd_upload_on));
            container.hdGlyph.setGlyphColor(ColorResolver3.resolve(container.getContext(), ColorUsage.BLUE_50_FIX_ME));
            return;
        }
        container.qualityText.setText(container.getResources().getString(R.string.video_edit_gallery_hd_upload_off));
        container.hdGlyph.setGlyphColor(ColorResolver3.resolve(container.getContext(), ColorUsage.WHITE_FIX_ME));
    }

    public final void startPlayback() {
        // Resets videoStarted and hides the play icon and seeking overlay. Playback is requested
        // only when a state provider exists and the player is not already playing.
        this.videoStarted = false;
        this.playIcon.setVisibility(4);
        RichVideoPlayer player = this.richVideoPlayer;
        PlayerStateProvider2 stateProvider = player.stateProvider;
        if (stateProvider != null && !stateProvider.getPlayerState().isPlayingState()) {
            player.play(PlaybackReason.BY_PLAYER);
        }
        this.seekingOverlay.setVisibility(8);
    }

    public final void pauseIfPlaying() {
        RichVideoPlayer player = this.richVideoPlayer;
        PlayerStateProvider2 stateProvider = player.stateProvider;
        // Pauses only when a state provider exists and reports a playing state, so calling this on
        // a stopped player does nothing.
        if (stateProvider != null && stateProvider.getPlayerState().isPlayingState()) {
            player.pause(PlaybackReason.BY_USER);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only spherical video is handled here. Actions 0, 1 and 3 are DOWN, UP and CANCEL. The
        // method always returns the superclass result, so it watches the gesture without taking
        // it.
        if (this.sphericalVideoParams != null) {
            float yaw;
            float pitch;
            switch (ev.getAction()) {
                case 0:
                    Animator pointAnimator = this.sphericalNuxView.pointAnimator;
                    // A touch ends any running hint animation, and the frame progress is then
                    // animated toward 1.
                    if (pointAnimator != null && pointAnimator.isStarted()) {
                        this.sphericalNuxView.pointAnimator.end();
                    }
                    this.frameAnimator.cancel();
                    this.frameAnimator.setFloatValues(new float[]{1.0f});
                    this.frameAnimator.start();
                    break;
                case 1:
                    // Yaw and pitch default to 0 when the spherical plugin is not attached.
                    yaw = 0.0f;
                    pitch = 0.0f;
                    ViewportState viewportState = getSphericalViewportState();
                    if (viewportState != null) {
                        yaw = viewportState.yaw;
                        pitch = viewportState.pitch;
                    }
                    AnalyticsLogger11 logger = this.analyticsLogger;
                    // The logger's event data, fetched with a null key, must be present. It is
                    // cast to drag data, and yaw and pitch are filled in before the event is
                    // logged.
                    Object eventData = logger.eventData.get(null);
                    NullChecks.checkNotNull(eventData);
                    DragAnalyticsData dragData = (DragAnalyticsData) eventData;
                    dragData.yaw = yaw;
                    dragData.pitch = pitch;
                    logger.logEvent("drag_video_preview");
                    this.frameAnimator.cancel();
                    this.frameAnimator.setFloatValues(new float[]{0.0f});
                    this.frameAnimator.start();
                    break;
                case 3:
                    // Cancel returns the frame progress to 0 like UP does, but logs nothing.
                    this.frameAnimator.cancel();
                    this.frameAnimator.setFloatValues(new float[]{0.0f});
                    this.frameAnimator.start();
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
