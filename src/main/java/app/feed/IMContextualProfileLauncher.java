/*
 * Opens the short-form video camera composer for a result, at most once per configured interval.
 * Each launch method first calls tryAcquireLaunch, which compares an uptime clock reading with
 * lastLaunchTimeMs and an interval read once at construction; a refused launch does nothing. An
 * accepted launch builds an InspirationConfiguration whose capture mode, duration limits, segment
 * count and tool switches come from the GatekeeperStore. It may replace sessionId with a new UUID,
 * then turns the configuration into a composer configuration that carries the initial media.
 * getInstance keeps one instance per injector scope.
 */
package app.feed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicLong;

public final class IMContextualProfileLauncher {
   public static SingletonHolder sInstanceHolder;
   /**
    * Time of the last accepted launch on the uptime clock. It starts at 0, so the first launch
    * passes once the clock reads at least minIntervalMs.
    */
   public final AtomicLong lastLaunchTimeMs;
   public ScopedProvider2 mInjector;
   /**
    * Read once in the constructor, so later changes to the stored value do not reach an existing
    * instance.
    */
   public final long minIntervalMs;
   /**
    * Replaced with a fresh UUID only by launches that start a new session; other launches keep the
    * previous value.
    */
   public String sessionId;

   public IMContextualProfileLauncher(InjectorContext injectorContext) {
      this.lastLaunchTimeMs = new AtomicLong(0L);
      this.mInjector = new ScopedProvider2(2, injectorContext);
      this.minIntervalMs = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getLong(567244921636548L);
   }

   private InspirationConfiguration buildConfiguration(Context context, boolean startNewSession, String sourceTag, String musicAssetId, ImmutableList videoSegments) {
      ServiceLocator2.getById(25279, this.mInjector);
      CaptureMode captureMode;
      // The flag picks multi-capture, otherwise hands-free. That mode is the only entry in the
      // capture-mode list and also decides the start delay further down.
      if (((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBoolean(285769944208321L)) {
         captureMode = CaptureMode.MULTI_CAPTURE;
      } else {
         captureMode = CaptureMode.HANDSFREE;
      }

      // One minimum duration serves as both the minimum segment length and the minimum video
      // length.
      long minDurationMs = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getLong(567244921374402L);
      InspirationConfigBuilder builder = InspirationConfiguration.newBuilder().withComposerMode(ComposerMode.of(ComposerStage.RETURN_TO_ACTIVITY));
      builder.setInitialCaptureMode(captureMode);
      builder.initialVideoSegments = videoSegments;
      // Callers must pass a non-null segment list; a null one throws here.
      Preconditions6.checkNotNull(videoSegments, "initialVideoSegments");
      CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder();
      cameraConfigBuilder.startsWithFrontCamera = false;
      // The same key supplies the maximum recording duration, the recording limit and the maximum
      // video duration. The limit is narrowed to int, so a value above Integer.MAX_VALUE would
      // wrap.
      cameraConfigBuilder.maxRecordingDurationMs = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getLong(567244921112257L);
      cameraConfigBuilder.recordingLimitMs = (int)((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getLong(567244921112257L);
      cameraConfigBuilder.showsCameraSwitch = false;
      builder.setCameraConfiguration(new InspirationCameraConfiguration(cameraConfigBuilder));
      builder.setCaptureModes(ImmutableList.of(captureMode));
      builder.allowsGalleryImport = false;
      builder.allowsTimer = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBoolean(285769945256908L);
      builder.showsEffectsTray = false;
      builder.showsSpeedControl = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBooleanWithOption(285769944339395L, ExperimentOption.DEFAULT);
      builder.showsAlignTool = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBoolean(285769944273858L);
      builder.initialMusicAssetId = musicAssetId;
      // A null music asset id throws here; the fragment launcher always passes a non-null string.
      Preconditions6.checkNotNull(musicAssetId, "initialMusicAssetId");
      builder.allowsMusicPicker = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBoolean(285769944470468L);
      // The segment cap is narrowed from long to int.
      builder.maxSegmentCount = (int)((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getLong(567244921571011L);
      builder.showsCloseButton = true;
      builder.showsFlipCameraButton = true;
      builder.showsFlashButton = true;
      builder.showsDoodleTool = false;
      builder.showsMusicButton = true;
      builder.showsTextTool = false;
      builder.showsStickerTool = false;
      builder.showsTimerButton = true;
      builder.showsTagTool = false;
      builder.maxVideoDurationMs = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getLong(567244921112257L);
      builder.minSegmentDurationMs = minDurationMs;
      builder.minVideoDurationMs = minDurationMs;
      builder.nuxSubtitle = context.getString(R.string.sfv_camera_nux_subtitle_text);
      builder.nuxTitle = context.getString(R.string.sfv_camera_nux_title_text);
      builder.nuxMaxImpressions = 1;
      builder.nextButtonText = context.getString(R.string.inspiration_share_next_button_text);
      builder.showsSaveButton = false;
      builder.allowsDrafts = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBoolean(285769944142784L);
      // A flag chooses between the two modal entry animations; the check at the end of the method
      // can still replace this with "none".
      builder.setEntryAnimation(((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBoolean(285769944798152L) ? "modal_fade_in_static_out" : "modal_in_static_out");
      builder.allowsSegmentEditing = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBoolean(285769944732615L);
      long startDelayMs;
      // Multi-capture waits 1000 ms before recording starts; hands-free starts at once.
      if (captureMode == CaptureMode.MULTI_CAPTURE) {
         startDelayMs = 1000L;
      } else {
         startDelayMs = 0L;
      }

      builder.captureStartDelayMs = startDelayMs;
      builder.showsGreenScreen = ((GatekeeperStore)ServiceLocator2.get(0, 41690, this.mInjector)).getBoolean(285769945125834L);
      ComposerTag composerTag = ComposerTag.of(sourceTag, ComposerContext.FB_SHORTS_VIEWER);
      builder.setComposerTag(composerTag);
      // This must stay after the earlier setEntryAnimation call, or the flag-based animation would
      // overwrite "none" for continued sessions.
      if (!startNewSession) {
         builder.setEntryAnimation("none");
      }

      return builder.build();
   }

   /**
    * Under the class lock, the holder creates an instance with the scope's context only when
    * enterScope reports one is needed, and the method returns whatever the holder stores.
    */
   public static final IMContextualProfileLauncher getInstance(InjectorContext injectorContext) {
      IMContextualProfileLauncher instance;
      synchronized (IMContextualProfileLauncher.class) {
         sInstanceHolder = SingletonHolder.obtain(sInstanceHolder);
         try {
            if (sInstanceHolder.enterScope(injectorContext)) {
               InjectorContext scopeContext = (InjectorContext)sInstanceHolder.getScopeContext();
               sInstanceHolder.A00 = new IMContextualProfileLauncher(scopeContext);
            }
            instance = (IMContextualProfileLauncher)sInstanceHolder.A00;
         } finally {
            // Runs even if the constructor throws, so the scope entered above is always left.
            sInstanceHolder.exitScope();
         }
      }
      return instance;
   }

   // Allows at most one launch per minIntervalMs.
   private boolean tryAcquireLaunch() {
      // Take minIntervalMs 1000 and a last launch at 5000. A call at 5600 gives 600, which is
      // under the interval, so it returns false and keeps 5000. A call at 6000 gives exactly 1000,
      // which passes and records 6000.
      long now = ((UptimeClock)ServiceLocator2.get(1, 27, this.mInjector)).now();
      if (now - this.lastLaunchTimeMs.get() < this.minIntervalMs) {
         return false;
      } else {
         this.lastLaunchTimeMs.set(now);
         return true;
      }
   }

   /**
    * The configuration is built before any new session id is made. The composer result comes back
    * with request code 14550, which the receiver must match.
    */
   public final void launchCamera(Context context, ImmutableList media, ImmutableList videoSegments, String musicAssetId, boolean startNewSession, String sourceTag) {
      if (this.tryAcquireLaunch()) {
         InspirationConfiguration configuration = this.buildConfiguration(context, startNewSession, sourceTag, musicAssetId, videoSegments);
         if (startNewSession) {
            this.sessionId = UuidGenerator.generate().toString();
         }

         ComposerLauncher composerLauncher = ServiceLocator2.getById(25178, this.mInjector);
         ComposerConfigurationBuilder composerConfigBuilder = ComposerConfigFactory.fromInspirationConfiguration(configuration);
         composerConfigBuilder.fromShortsCamera = true;
         composerConfigBuilder.setInitialMedia(media);
         composerLauncher.launchForResult(context, composerConfigBuilder.build(), 14550);
      }
   }

   /**
    * Same flow as launchCamera, but launched against the fragment. The fragment must have a
    * context, or checkNotNull throws.
    */
   public final void launchCameraFromFragment(Fragment fragment, ImmutableList media, ImmutableList videoSegments, boolean startNewSession, String sourceTag) {
      if (this.tryAcquireLaunch()) {
         Preconditions.checkNotNull(fragment.getContext());
         InspirationConfiguration configuration = this.buildConfiguration(fragment.getContext(), startNewSession, sourceTag, "", videoSegments);
         if (startNewSession) {
            this.sessionId = UuidGenerator.generate().toString();
         }

         ComposerLauncher composerLauncher = ServiceLocator2.getById(25178, this.mInjector);
         ComposerConfigurationBuilder composerConfigBuilder = ComposerConfigFactory.fromInspirationConfiguration(configuration);
         composerConfigBuilder.fromShortsCamera = true;
         composerConfigBuilder.setInitialMedia(media);
         composerLauncher.launchForResult(fragment, composerConfigBuilder.build(), 14550);
      }
   }
}
