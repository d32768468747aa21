/*
 * Shows one gallery video in a RichVideoPlayer and ties its playback, plugins and logging to the
 * fragment lifecycle. bindMedia turns a MediaModel into player params, flat or spherical, and
 * either applies them at once or parks them in pendingRichParams for onResume. onCreate builds the
 * scoped serviceProvider that every later lookup uses and restores mediaId. onViewCreated finds
 * the player and creates the shared plugins; onResume registers listeners, applies parked params
 * and tries autoplay. onPause records the position and tears down, and onStop unregisters the
 * listeners; the static helpers are also called from PlayerStateListener5.
 */
package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.spherical.video.model.GuidedTourParams;
import com.facebook.spherical.video.model.KeyframeParams;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.Video360NuxAnimationPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class MediaGalleryVideoPageFragment extends BaseFragment implements MediaItemProvider, PageCloseable, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.photos.mediagallery.ui.MediaGalleryVideoPageFragment";
    /**
     * Passed both to CoverImagePlugin and as the callerContext of each params object that
     * bindMedia builds.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(MediaGalleryVideoPageFragment.class);
    /**
     * Created in onCreate, and every getScopedInstance lookup here goes through it, so no other
     * method may run before onCreate.
     */
    public ScopedProvider2 serviceProvider;
    /**
     * Both listeners are created lazily in onResume and then kept, so onStop removes the very
     * instances that onResume put into PlayingStateProvider.
     */
    public PlayerLifecycleListener playerLifecycleListener;
    public PlayingStateCallback playerStateListener;
    /**
     * Set in onViewCreated; onPause, onResume and the autoplay helpers use it without a null
     * check, so they need the view to exist.
     */
    public RichVideoPlayer videoPlayer;
    public ChromePlugin chromePlugin;
    public CoverImagePlugin coverImagePlugin;
    public LoadingSpinnerPlugin loadingSpinnerPlugin;
    public PlaybackStateSubscriber2 playerEventListener;
    /**
     * Set by bindMedia once params are built, or restored in onCreate from saved state; it keys
     * the VideoSessionManager registration and the ActionLogger6 player lookup.
     */
    public String mediaId;
    /**
     * Holds params built while the player was missing, or deferred by bindMedia for media already
     * bound; onResume applies them once and clears this field.
     */
    public RichVideoPlayerParams pendingRichParams;
    /**
     * Set by PlayerStateListener5 on the first matching playback start; onPause then logs an exit
     * and switches the player type back.
     */
    public boolean shouldTrackPlayback;
    /**
     * playerMode is the plugin set wanted and pluginMode the set last installed. setupPlugins
     * compares them with == and rebuilds only when they differ, so pluginMode starting null lets
     * the first call build unless playerMode is null too.
     */
    public Integer playerMode;
    public Integer pluginMode;
    /**
     * Unboxed in setupPlugins, so it must be non-null by then; onCreate sets it to false, and only
     * a true value adds DebugConsolePlugin.
     */
    public Boolean sphericalEnabled;
    public boolean hasFallbackUri;
    /**
     * Reused as the output buffer for getGlobalVisibleRect in autoplayWhenVisible.
     */
    public final Rect visibleRect = new Rect();
    /**
     * Playback position in milliseconds, taken in onViewCreated from an existing player for
     * mediaId and again in onPause; it is restored only when above 0 and only when autoplayEnabled
     * is set.
     */
    public int savedPositionMs = 0;
    /**
     * Read once in onCreate from GatekeeperStore3, defaulting to false.
     */
    public boolean autoplayEnabled = false;

    public MediaGalleryVideoPageFragment() {
        this.playerMode = Constants.MODE_DEFAULT;
    }

    /**
     * Returns false when the view has not been created yet or the player reports no state, so
     * callers may use it before onViewCreated.
     */
    public static boolean isPlaying(MediaGalleryVideoPageFragment fragment) {
        PlayerStateProvider playerStateProvider = fragment.videoPlayer;
        if (playerStateProvider == null) {
            return false;
        }
        PlaybackState2 playerState = playerStateProvider.getPlayerState();
        return playerState != null && playerState.isPlayingState();
    }

    /**
     * Logs a player-enter event for the bound video with the player's type, origin and current
     * position, tagged BY_USER. It does nothing when the player holds no params.
     */
    public static void logPlayerEvent(MediaGalleryVideoPageFragment fragment) {
        RichVideoPlayer player = fragment.videoPlayer;
        RichVideoPlayerParams params = player.getRichVideoPlayerParams();
        if (params == null) {
            return;
        }
        VideoPlayerParams videoParams = params.videoPlayerParams;
        ((VideoEventLogger) ServiceLocator2.getScopedInstance(5, 16711, fragment.serviceProvider)).logPlayerEnter(
                videoParams.trackingCodes,
                player.getPlayerType(),
                PlaybackReason.BY_USER.value,
                player.getCurrentPositionMs(),
                videoParams.videoId,
                fragment.videoPlayer.getPlayerOrigin(),
                videoParams);
    }

    /**
     * Starts autoplay at once if any part of the player is on screen; otherwise it attaches a
     * VisibilityLayoutListener to retry after layout. A player that is already playing makes it
     * return early, so repeated calls from onResume and PlayerStateListener5 leave playback alone.
     */
    public static void autoplayWhenVisible(MediaGalleryVideoPageFragment fragment) {
        if (isPlaying(fragment)) {
            return;
        }
        // getGlobalVisibleRect returns false when the view has no visible area, for example when
        // it is fully scrolled off screen or not yet laid out.
        if (fragment.videoPlayer.getGlobalVisibleRect(fragment.visibleRect)) {
            startAutoplay(fragment);
        } else {
            fragment.videoPlayer.addOnLayoutChangeListener(new VisibilityLayoutListener(fragment));
        }
    }

    /**
     * With autoplay enabled and a saved position, BwE receives that position before Bnc runs. For
     * example, savedPositionMs 12000 gives BwE(12000, BY_AUTOPLAY) and then Bnc(BY_AUTOPLAY),
     * while 0 skips BwE.
     */
    public static void startAutoplay(MediaGalleryVideoPageFragment fragment) {
        if (fragment.autoplayEnabled && fragment.savedPositionMs > 0) {
            fragment.videoPlayer.BwE(fragment.savedPositionMs, PlaybackReason.BY_AUTOPLAY);
        }
        fragment.videoPlayer.Bnc(PlaybackReason.BY_AUTOPLAY);
        // Tells the shared PlayingStateProvider's listener, if one is set, that autoplay began.
        PlayingStateProvider playingStateProvider = (PlayingStateProvider) ServiceLocator2.getScopedInstance(2, 41883, fragment.serviceProvider);
        PlayingStateListener listener = playingStateProvider.listener;
        if (listener != null) {
            listener.onAutoplayStarted();
        }
    }

    /**
     * Records a player type change. It gives the PlaybackCoordinator a weak reference to the
     * player, the new type and the current params, then logs the change from fromType to toType
     * with the current and last start positions. PlayerStateListener5 calls it with the current
     * type to INLINE_PLAYER on first playback, and onPause calls it with INLINE_PLAYER to the
     * current type; deduped is passed through to the logger.
     */
    public static void switchPlayerType(MediaGalleryVideoPageFragment fragment, PlayerType fromType, PlayerType toType, boolean deduped) {
        RichVideoPlayer player = fragment.videoPlayer;
        RichVideoPlayerParams params = player.getRichVideoPlayerParams();
        if (params == null) {
            return;
        }
        VideoPlayerParams videoParams = params.videoPlayerParams;
        ((PlaybackCoordinator) ServiceLocator2.getScopedInstance(6, 16695, fragment.serviceProvider)).setPlayerReference(new WeakReference<>(player));
        ScopedProvider2 provider = fragment.serviceProvider;
        PlaybackCoordinator coordinator = (PlaybackCoordinator) ServiceLocator2.getScopedInstance(6, 16695, provider);
        coordinator.setPlayerType(toType);
        RichVideoPlayer currentPlayer = fragment.videoPlayer;
        // The coordinator keeps the params that are current at the moment of the switch.
        coordinator.richVideoPlayerParams = currentPlayer.getRichVideoPlayerParams();
        ((VideoEventLogger) ServiceLocator2.getScopedInstance(5, 16711, provider)).logPlayerFormatChanged(
                videoParams.trackingCodes,
                fromType,
                toType,
                videoParams.videoId,
                currentPlayer.getPlayerOrigin(),
                PlaybackReason.BY_USER.value,
                currentPlayer.getCurrentPositionMs(),
                fragment.videoPlayer.getLastStartPosition(),
                videoParams,
                (PlaybackCoordinator) ServiceLocator2.getScopedInstance(6, 16695, fragment.serviceProvider),
                null,
                deduped);
    }

    /**
     * Installs the plugins for playerMode and skips the work when that mode is already installed,
     * so bindMedia and onResume can call it on each bind.
     */
    private void setupPlugins(RichVideoPlayer player) {
        if (this.pluginMode == this.playerMode) {
            return;
        }
        // A0C runs before any plugin is added on each rebuild.
        player.A0C();
        Context context = getContext();
        // Recorded before the plugins are added, so the next call with the same mode returns at
        // the top.
        this.pluginMode = this.playerMode;
        if (this.sphericalEnabled) {
            player.A0K(new DebugConsolePlugin(context));
        }
        // Spherical mode adds the four 360 plugins; any other mode gets the plain VideoPlugin.
        if (this.pluginMode == Constants.MODE_SPHERICAL) {
            player.A0K(new Video360Plugin(context));
            player.A0K(new SphericalMotionPlugin(context));
            player.A0K(new Video360NuxAnimationPlugin(context));
            player.A0K(new SphericalNuxPlugin(this, context));
        } else {
            player.A0K(new VideoPlugin(context));
        }
        // These three instances come from onViewCreated and are re-added on each rebuild, so
        // setupPlugins must not run before they exist.
        player.A0K(this.chromePlugin);
        player.A0K(this.coverImagePlugin);
        player.A0K(this.loadingSpinnerPlugin);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.media_gallery_video_page_fragment, container, false);
    }

    /**
     * Order matters here: the position is read before the listener is detached, tracking logs use
     * the still-bound params, and the ActionLogger6 players are resumed last.
     */
    @Override
    public final void onPause() {
        // Kept so that startAutoplay can resume from here on the next onResume.
        this.savedPositionMs = this.videoPlayer.getCurrentPositionMs();
        ((VideoSessionManager) ServiceLocator2.getScopedInstance(0, 41992, this.serviceProvider)).unregister(this.mediaId);
        // Only a page whose playback PlayerStateListener5 marked as tracked logs an exit and
        // switches back.
        if (this.shouldTrackPlayback) {
            RichVideoPlayer player = this.videoPlayer;
            RichVideoPlayerParams params = player.getRichVideoPlayerParams();
            if (params != null) {
                VideoPlayerParams videoParams = params.videoPlayerParams;
                ((VideoEventLogger) ServiceLocator2.getScopedInstance(5, 16711, this.serviceProvider)).logPlayerExit(
                        videoParams.trackingCodes,
                        player.getPlayerType(),
                        PlaybackReason.BY_USER.value,
                        player.getCurrentPositionMs(),
                        videoParams.videoId,
                        this.videoPlayer.getPlayerOrigin(),
                        videoParams);
            }
            // Reverses the switch made on first playback: INLINE_PLAYER becomes the from type and
            // the player's current type the to type, with deduped set.
            switchPlayerType(this, PlayerType.INLINE_PLAYER, this.videoPlayer.getPlayerType(), true);
        }
        // Detaches the listener that onViewCreated passed to A0I.
        this.videoPlayer.A0J(this.playerEventListener);
        this.videoPlayer.A0D();
        // Hands the saved position to the player that ActionLogger6 holds for this mediaId, if
        // there is one.
        if (this.autoplayEnabled && this.savedPositionMs > 0) {
            RichVideoPlayer player = ((ActionLogger6) ServiceLocator2.getScopedInstance(9, 17088, this.serviceProvider)).getPlayer(this.mediaId);
            if (player != null) {
                player.BwE(this.savedPositionMs, PlaybackReason.BY_AUTOPLAY);
            }
        }
        ((ActionLogger6) ServiceLocator2.getScopedInstance(9, 17088, this.serviceProvider)).resumeAll(PlaybackReason.BY_AUTOPLAY);
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // onCreate reads the same EXTRA_MEDIA_ID key back.
        bundle.putString("EXTRA_MEDIA_ID", this.mediaId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before A0I attaches it below, and kept so that onPause can pass the same
        // instance to A0J.
        this.playerEventListener = new PlaybackStateSubscriber2(this);
        FeatureGate featureGate = (FeatureGate) ServiceLocator2.getScopedInstance(8, 16551, this.serviceProvider);
        // When the FeatureGate is off, pauseAll is called with BY_USER as this page opens.
        if (!featureGate.isEnabled()) {
            ((ActionLogger6) ServiceLocator2.getScopedInstance(9, 17088, this.serviceProvider)).pauseAll(PlaybackReason.BY_USER);
        }
        // Picks up the position of an existing player for the same mediaId, or 0 when there is
        // none.
        RichVideoPlayer player = ((ActionLogger6) ServiceLocator2.getScopedInstance(9, 17088, this.serviceProvider)).getPlayer(this.mediaId);
        this.savedPositionMs = player != null ? player.getCurrentPositionMs() : 0;
        this.videoPlayer = (RichVideoPlayer) requireViewById(R.id.page_video);
        Context context = getContext();
        this.chromePlugin = new ChromePlugin(context);
        this.coverImagePlugin = new CoverImagePlugin(context, CALLER_CONTEXT);
        this.loadingSpinnerPlugin = new LoadingSpinnerPlugin(context);
        this.videoPlayer.A0I(this.playerEventListener);
        // Type and origin are fixed here; switchPlayerType later reads this type as its from or to
        // value.
        this.videoPlayer.setPlayerType(PlayerType.FULL_SCREEN_PLAYER);
        this.videoPlayer.setPlayerOrigin(PlayerOrigin.MEDIA_GALLERY);
        this.videoPlayer.setOnClickListener(new GalleryPlayerClickListener(this));
        // Runs after the shared plugins are created, since setupPlugins adds them.
        setupPlugins(this.videoPlayer);
        ((VideoSessionManager) ServiceLocator2.getScopedInstance(0, 41992, this.serviceProvider)).register(this.mediaId, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext locator = ServiceLocator2.get(getContext());
        // Every later getScopedInstance call resolves through this provider.
        ScopedProvider2 sp = new ScopedProvider2(10, locator);
        this.serviceProvider = sp;
        this.sphericalEnabled = false;
        // Restores the id saved by onSaveInstanceState; on a fresh start mediaId stays null until
        // bindMedia sets it.
        if (savedInstanceState != null) {
            this.mediaId = savedInstanceState.getString("EXTRA_MEDIA_ID");
        }
        GatekeeperStore3 gatekeeperStore = (GatekeeperStore3) ServiceLocator2.getScopedInstance(7, 8227, this.serviceProvider);
        this.autoplayEnabled = gatekeeperStore.getBoolean(357, false);
    }

    @Override
    public final String getMediaId() {
        return this.mediaId;
    }

    /**
     * Builds RichVideoPlayerParams from mediaModel and either applies them to the player or stores
     * them in pendingRichParams. It returns without changing mediaId when mediaModel is null or
     * lacks a playable URI or an image.
     */
    @Override
    public final void bindMedia(MediaModel mediaModel) {
        SphericalVideoParams sphericalParams = null;
        RichVideoPlayerParams playerParams = null;
        if (mediaModel != null) {
            int projectionType;
            if (mediaModel.isSpherical()) {
                // Spherical playback needs all three conditions: a spherical model, device support
                // from SphericalConfig and the GatekeeperStore flag. For example, a spherical
                // model on an unsupported device plays flat, with the ordinary URIs and
                // VideoPlugin.
                projectionType = ((SphericalConfig) ServiceLocator2.getScopedInstance(3, 16697, this.serviceProvider)).supportsSphericalPlayback()
                        && ((GatekeeperStore) ServiceLocator2.getScopedInstance(4, 41690, this.serviceProvider)).getBoolean(283115654219812L)
                        ? 1 : 0;
            } else {
                projectionType = 0;
            }
            // Changing playerMode here is what makes the next setupPlugins call rebuild the stack.
            this.playerMode = projectionType != 0 ? Constants.MODE_SPHERICAL : Constants.MODE_DEFAULT;
            Uri videoUri = ImageUriFactory.parse(projectionType != 0 ? mediaModel.getSphericalPlayableUri() : mediaModel.getPlayableUri());
            Uri fallbackUri = ImageUriFactory.parse(projectionType != 0 ? mediaModel.getSphericalFallbackUri() : mediaModel.getFallbackUri());
            this.hasFallbackUri = fallbackUri != null;
            Object image = mediaModel.getImage();
            if (videoUri != null && image != null) {
                PlaybackLogger playbackLogger = (PlaybackLogger) ServiceLocator2.getScopedInstance(1, 25817, this.serviceProvider);
                if (playbackLogger.enabled) {
                    PlaybackLogger.markEvent(playbackLogger, "MEDIA_FETCH_START");
                }
                Object highResImage = mediaModel.getHighResImage();
                Uri posterUri = ImageUriFactory.parse(highResImage != null
                        ? GSTModelShape1S0000000.A3C((ModelValue) highResImage)
                        : GSTModelShape1S0000000.A3C((ModelValue) image));
                int w = GSTModelShape1S0000000.A0H((ModelValue) mediaModel.getImage());
                int h = GSTModelShape1S0000000.A03((ModelValue) mediaModel.getImage());
                // Width over height: 1920 by 1080 gives about 1.78. A height of 0 falls back to
                // 1.0 instead of dividing by zero, and spherical video overrides the ratio to 1.0
                // below.
                double ratio = h > 0 ? (double) w / h : 1.0;
                String manifest = mediaModel.getVideoManifest();
                ProjectionType projection;
                AudioChannelLayout audioChannelLayout;
                // Only a spherical manifest is parsed: its projection and audio layout are read
                // with defaults, and it is re-serialized through SphericalUri. A flat video keeps
                // its manifest unchanged, and both values stay null.
                if (projectionType != 0 && manifest != null) {
                    SphericalUri sphericalUri = new SphericalUri(manifest);
                    projection = sphericalUri.getProjectionType(SphericalConfig.DEFAULT_PROJECTION_TYPE);
                    audioChannelLayout = sphericalUri.getAudioChannelLayout(SphericalConfig.DEFAULT_AUDIO_CHANNEL_LAYOUT);
                    manifest = sphericalUri.toString();
                } else {
                    audioChannelLayout = null;
                    projection = null;
                }
                VideoDataSourceBuilder dataSourceBuilder = new VideoDataSourceBuilder();
                dataSourceBuilder.videoUri = videoUri;
                dataSourceBuilder.fallbackUri = fallbackUri;
                dataSourceBuilder.sourceType = VideoSourceType.FROM_STREAM;
                dataSourceBuilder.manifest = manifest;
                VideoDataSource dataSource = dataSourceBuilder.build();
                if (projectionType != 0) {
                    ArrayList<KeyframeParams> keyframeParamsList = new ArrayList<>();
                    // Each guided tour keyframe becomes a KeyframeParams with a label, heading and
                    // pitch. Without a tour the list stays empty, and GuidedTourParams is still
                    // built with no keyframes.
                    if (mediaModel.getGuidedTour() != null && mediaModel.getGuidedTour().AHq(200) != null) {
                        Iterator iterator = mediaModel.getGuidedTour().AHq(200).iterator();
                        while (iterator.hasNext()) {
                            GSTModelShape1S0000000 kf = (GSTModelShape1S0000000) iterator.next();
                            KeyframeParamsBuilder keyframeParamsBuilder = new KeyframeParamsBuilder();
                            keyframeParamsBuilder.label = kf.A3l(22);
                            keyframeParamsBuilder.heading = kf.getIntValue(119407);
                            keyframeParamsBuilder.pitch = kf.getIntValue(106677056);
                            keyframeParamsList.add(new KeyframeParams(keyframeParamsBuilder));
                        }
                    }
                    SphericalVideoParamsBuilder sphericalBuilder = new SphericalVideoParamsBuilder();
                    sphericalBuilder.projectionType = projection;
                    sphericalBuilder.audioChannelLayout = audioChannelLayout;
                    sphericalBuilder.initialHorizontalFov = mediaModel.getInitialHorizontalFov();
                    sphericalBuilder.initialVerticalFov = mediaModel.getInitialVerticalFov();
                    sphericalBuilder.interactionMode = InteractionModeMapper.fromValue(mediaModel.getInteractionMode());
                    GuidedTourParamsBuilder guidedTourBuilder = new GuidedTourParamsBuilder();
                    // copyOf makes an immutable copy, which requireNonNull then checks under the
                    // name keyframes.
                    NullChecks.requireNonNull(guidedTourBuilder.keyframes = ImmutableList.copyOf(keyframeParamsList), "keyframes");
                    sphericalBuilder.guidedTourParams = new GuidedTourParams(guidedTourBuilder);
                    sphericalBuilder.stabilizationEnabled = mediaModel.isStabilizationEnabled();
                    sphericalBuilder.cardboardWarpEnabled = mediaModel.getEnableCardboardWarp();
                    sphericalBuilder.cardboardButtonOnPressEnabled = mediaModel.getEnableCardboardButtonOnPress();
                    sphericalParams = new SphericalVideoParams(sphericalBuilder);
                    ratio = 1.0;
                }
                VideoPlayerParamsBuilder videoParamsBuilder = VideoPlayerParams.A00();
                videoParamsBuilder.videoDataSource = dataSource;
                videoParamsBuilder.videoId = mediaModel.getId();
                videoParamsBuilder.sphericalVideoParams = sphericalParams;
                // A loop count above 1 turns looping on with that count, for example 3. A count of
                // 0 or 1 leaves looping off and loopCount unset.
                if (mediaModel.getLoopCount() > 1) {
                    videoParamsBuilder.isLooping = true;
                    videoParamsBuilder.loopCount = mediaModel.getLoopCount();
                } else {
                    videoParamsBuilder.isLooping = false;
                }
                PlayerParamsBuilder richBuilder = new PlayerParamsBuilder();
                richBuilder.videoPlayerParams = videoParamsBuilder.build();
                richBuilder.aspectRatio = ratio;
                // The cover image uses the high-res image when present, otherwise the regular one.
                richBuilder.putExtra("CoverImageParamsKey", ImageRequestBuilder.fromUri(posterUri).build());
                richBuilder.putExtra("InvisibleSeekBarListenerKey", new InvisibleSeekBarListener(this));
                richBuilder.callerContext = CALLER_CONTEXT;
                playerParams = richBuilder.build();
            }
        }
        if (playerParams == null) {
            return;
        }
        // When a player exists and GatekeeperStore3 returns true for this key, params for the
        // media already bound are parked instead of applied. Otherwise, or for new media, they are
        // applied at once. Without a player they always wait for onResume.
        if (this.videoPlayer != null) {
            GatekeeperStore3 gatekeeperStore = (GatekeeperStore3) ServiceLocator2.getScopedInstance(7, 8227, this.serviceProvider);
            if (gatekeeperStore.getBoolean(342, false) ? (this.mediaId == null || !this.mediaId.equals(mediaModel.getId())) : true) {
                mediaModel.getId();
                setupPlugins(this.videoPlayer);
                this.videoPlayer.A0H(playerParams);
                this.videoPlayer.C0P(false, PlaybackReason.BY_PLAYER);
            } else {
                this.pendingRichParams = playerParams;
            }
        } else {
            this.pendingRichParams = playerParams;
        }
        // Updated last, so the comparison above sees the id that was bound before.
        this.mediaId = mediaModel.getId();
    }

    /**
     * Removes the listeners that onResume added; the null checks cover a stop with no earlier
     * resume.
     */
    @Override
    public final void onStop() {
        super.onStop();
        PlayingStateProvider playingStateProvider = (PlayingStateProvider) ServiceLocator2.getScopedInstance(2, 41883, this.serviceProvider);
        PlayerLifecycleListener listener = this.playerLifecycleListener;
        if (listener != null) {
            playingStateProvider.lifecycleListeners.remove(listener);
        }
        PlayingStateProvider playingStateProvider2 = (PlayingStateProvider) ServiceLocator2.getScopedInstance(2, 41883, this.serviceProvider);
        PlayingStateCallback stateListener = this.playerStateListener;
        if (stateListener != null) {
            playingStateProvider2.stateListeners.remove(stateListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Created once and reused, so that onStop's remove calls match the keys put here.
        if (this.playerLifecycleListener == null) {
            this.playerLifecycleListener = new PlayerLifecycleListenerImpl(this);
        }
        if (this.playerStateListener == null) {
            this.playerStateListener = new PlayerStateListener5(this);
        }
        PlayingStateProvider playingStateProvider = (PlayingStateProvider) ServiceLocator2.getScopedInstance(2, 41883, this.serviceProvider);
        PlayerLifecycleListener listener = this.playerLifecycleListener;
        if (listener != null) {
            playingStateProvider.lifecycleListeners.put(listener, true);
        }
        PlayingStateProvider playingStateProvider2 = (PlayingStateProvider) ServiceLocator2.getScopedInstance(2, 41883, this.serviceProvider);
        PlayingStateCallback stateListener = this.playerStateListener;
        if (stateListener != null) {
            playingStateProvider2.stateListeners.put(stateListener, true);
        }
        // Parked params are applied here, now that the player exists, and cleared so the next
        // resume does not apply them again.
        if (this.pendingRichParams != null) {
            setupPlugins(this.videoPlayer);
            RichVideoPlayerParams richParams = this.pendingRichParams;
            this.videoPlayer.A0H(richParams);
            this.videoPlayer.C0P(false, PlaybackReason.BY_PLAYER);
            this.pendingRichParams = null;
        }
        // Autoplay is tried on each resume and returns early if the player is already playing.
        autoplayWhenVisible(this);
    }

    @Override
    public final void close() {
    }
}
