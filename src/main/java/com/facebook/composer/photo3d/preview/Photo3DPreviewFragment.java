/*
 * Shows a preview of a 3D photo while its depth map is produced, and tears that work down when the
 * user backs out. onCreate reads the media item, chooses between a neural-network (CNN) depth
 * estimate and depth embedded in the photo, and starts a future chain. The chain ends in
 * DepthProcessingFunction, is bounded by a timeout, and reports through DepthResultCallback on the
 * UI executor. onCreateView then builds a Litho component from the fields onCreate filled in, so
 * onCreate must run first. The fields are public, so helper callbacks built with this fragment can
 * read and write them, and onBackPressed cancels through the same fields.
 */
package com.facebook.composer.photo3d.preview;

import app.feed.ExecutorProvider;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.BackPressHandler;
import app.feed.BaseFragment;
import X.CnnConfig;
import X.CnnDepthResponseFunction;
import X.CnnModelDownloader;
import app.feed.ColorResolver;
import app.feed.ColorUsage;
import X.ComponentPropsChecker;
import X.ComposerSettings;
import X.ComposerSettingsProvider;
import X.DefaultConstants;
import X.DepthFormat;
import X.DepthPaths;
import X.DepthProcessingFunction;
import X.DepthResultCallback;
import X.DepthSettings;
import app.DialogBuilder;
import app.feed.FetchPolicy2;
import X.FinishActivityListener;
import app.feed.FunnelLogger;
import X.FunnelPayload;
import app.feed.FutureCallbacks;
import app.feed.GatekeeperStore;
import app.feed.GatekeeperStoreProvider;
import app.feed.GraphQLRequest2;
import X.GuidanceRunnable;
import app.feed.ComponentContext2;
import app.feed.Logger2;
import X.ModelLoadedFunction;
import X.Photo3DLogger;
import X.Photo3DPerfLogger;
import X.Photo3DPrefKeys;
import X.Photo3DPreviewComponent;
import app.feed.PrefsEditor2;
import X.PreviewCallback;
import X.ProgressValue;
import X.RandomProvider;
import X.ScheduledExecutorProvider;
import app.feed.SharedPrefsProvider;
import app.feed.StatusBarUtil;
import X.TallTitleBarConfig;
import X.TempFileManager;
import X.TiefenrauschModelConfig;
import X.TiefenrauschModelProvider;
import app.feed.TitleBar;
import X.TitleBarSupplier;
import X.TitleBarSupplierProvider;
import X.UuidFactory;
import app.feed.GraphQLService2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.photo3d.hybrid.DepthPhotoProcessorHybrid;
import com.facebook.composer.photo3d.hybrid.TiefenrauschRequestHybrid;
import com.facebook.graphql.calls.GQLCallInputShape;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.models.ModelLoader;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.ui.titlebar.Fb4aTitleBar;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;
import java.util.BitSet;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.codec.binary.Base64;

/**
 * Fragment lifecycle callbacks drive the depth pipeline; the static helpers take the fragment as
 * an argument so outside callbacks can call them too.
 */
public final class Photo3DPreviewFragment extends BaseFragment implements BackPressHandler {
  /**
   * Log category passed to Logger2 when exporting the depth map fails.
   */
  private static final String LOG_STYLE = "photo3d_funnel";

  public Executor uiExecutor;
  public ExecutorService backgroundExecutor;
  public ScheduledExecutorService scheduledExecutor;
  public ComposerSettings settings;
  public GraphQLService2 graphQlExecutor;
  public TempFileManager tempFileManager;
  public TitleBarSupplier titleBarSupplier;
  public ModelLoader modelLoader;
  public TiefenrauschModelConfig tiefenrauschModel;
  public GatekeeperStore gatekeepers;
  public CnnConfig cnnConfig;
  public CnnModelDownloader modelDownloader;
  public Photo3DLogger photo3DLogger;
  public DepthPaths depthPaths;
  public DepthSettings depthSettings;
  public FbSharedPreferences prefs;
  public Photo3DPerfLogger perfLogger;
  public Random random;
  /**
   * Created eagerly, so the dual-lens branch, onBackPressed and onResume can use it before any
   * depth work has started.
   */
  public DepthPhotoProcessorHybrid depthProcessor = new DepthPhotoProcessorHybrid();
  /**
   * Chosen once in onCreate; it picks the depth branch, the model version shown by the component
   * and the depthPaths slot that exportDepthToFile fills.
   */
  public boolean usesCnn = false;
  public boolean bypassModel = false;

  /**
   * Device description used as depthSource on the dual-lens branch, for example
   * "android-<manufacturer>-<model>-<release>-<sdk>-<build id>" built from the Build fields in
   * that order.
   */
  public final String cameraModel =
      StringFormatUtil.formatStrLocaleSafe("android-%s-%s-%s-%s-%s",
          Build.MANUFACTURER,
          Build.MODEL,
          Build.VERSION.RELEASE,
          Build.VERSION.SDK_INT,
          Build.ID);
  /**
   * The timer wraps only the DepthProcessingFunction stage and what it waits on; on the dual-lens
   * branch the extraction runs synchronously before the timer starts, so it is not counted.
   */
  public final int timeoutSeconds = 30;
  /**
   * Drawn from the injected Random in onCreate and passed as a required prop in onCreateView.
   */
  public int seed = 0;

  public ComponentContext2 componentContext;
  public LithoView lithoView;

  /**
   * Future for the raw depth: the model load, the GraphQL call, or an already completed
   * SettableFuture on the dual-lens branch.
   */
  public ListenableFuture depthMapListenableFuture;
  /**
   * Holds the timeout-wrapped end of the chain so onBackPressed can cancel it.
   */
  public ListenableFuture timeoutFuture;
  public MediaItem mediaItem;
  /**
   * Shared with the preview component as its progress prop; onBackPressed reads its value as a
   * Float for the cancellation log.
   */
  public final ProgressValue progressGenerated = new ProgressValue(0.0F);
  /**
   * Canonical path of the exported PNG; it stays null if export never ran or temp-file creation
   * failed.
   */
  public String depthMapPath = null;
  public String depthSource = null;
  public String depthType = null;
  public boolean depthInverted = false;
  public boolean depthNormalized = false;
  public boolean hasShownPrompt;
  public boolean experimentEnabled = false;
  /**
   * Makes onBackPressed log and cancel only once per fragment instance.
   */
  private boolean backPressed = false;
  /**
   * Set on the first back press and never cleared in this class.
   */
  public final AtomicBoolean cancelled = new AtomicBoolean(false);
  /**
   * Tracks the current stage; onBackPressed maps 1 to 4 to step labels and any other value to
   * "NotStarted".
   */
  public Integer loadStep = DefaultConstants.DEFAULT;
  /**
   * Set alongside loadStep on both CNN branches; the dual-lens branch leaves it unchanged.
   */
  public Integer pendingStep = DefaultConstants.DEFAULT;
  public final Handler handler = new Handler();
  /**
   * Posted 500 ms after onResume; it is removed in onPause, on back press and before the creation
   * error dialog, so it never runs while the fragment is paused or closing.
   */
  public final Runnable guidanceRunnable = new GuidanceRunnable(this);

  /**
   * Writes the computed depth map to a temporary file and records its properties.
   */
  public static void exportDepthToFile(Photo3DPreviewFragment fragment) {
    // An IOException from temp-file creation or export is only logged, so callers continue even
    // when no depth file exists.
    try {
      File temp = fragment.tempFileManager.createTempFile("cnn_depth_", ".png", DefaultConstants.DEFAULT);
      if (temp == null) {
        throw new IOException("Unable to create temporary file");
      }

      Preconditions.checkNotNull(fragment.depthProcessor);
      // The path is stored before export so the depthPaths slot below points at the same file.
      fragment.depthMapPath = temp.getCanonicalPath();
      fragment.depthProcessor.exportDepth(fragment.depthMapPath);
      fragment.depthInverted = fragment.depthProcessor.depthInverted();
      fragment.depthNormalized = fragment.depthProcessor.depthNormalized();
      fragment.depthType = fragment.depthProcessor.depthType();

      // CNN and dual-lens depth go to separate slots in the shared DepthPaths, and only the slot
      // for the active source is overwritten.
      if (fragment.usesCnn) {
        fragment.depthPaths.cnnDepthPath = fragment.depthMapPath;
      } else {
        fragment.depthPaths.dualLensDepthPath = fragment.depthMapPath;
      }
    } catch (IOException e) {
      Logger2.errorf(LOG_STYLE, "Failed to export depth: %s", e);
    }
  }

  /**
   * Shows a blocking error dialog whose only button finishes the host activity; it does nothing
   * visible if the fragment is detached.
   */
  public static void showCreationError(Photo3DPreviewFragment fragment) {
    // Guidance is stopped first, even when no dialog can be shown because the fragment is
    // detached.
    fragment.handler.removeCallbacks(fragment.guidanceRunnable);
    // Both context and activity are needed: one builds the dialog and the other is finished by the
    // button.
    if (fragment.getContext() == null || fragment.getActivity() == null) {
      return;
    }

    final FragmentActivity activity = fragment.getActivity();
    DialogBuilder currentDialogBuilder = new DialogBuilder(fragment.getContext());
    currentDialogBuilder.setTitle(R.string.photo3d_creation_error_text);
    currentDialogBuilder.setMessage(R.string.photo3d_creation_error_help);
    // The only way out of the dialog, since cancelling it is disabled below.
    currentDialogBuilder.setPositiveButton(R.string.photo3d_creation_error_ok,
          new FinishActivityListener(activity));
    currentDialogBuilder.setCancelable(false);
    currentDialogBuilder.create().show();
  }

  /**
   * Builds the LithoView and the preview component from the state onCreate prepared, then restyles
   * the title bar.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = getContext();
    Preconditions.checkNotNull(context);
    lithoView = new LithoView(context);
    if (lithoView != null) {
      componentContext = lithoView.componentContext;
    }
    Preconditions.checkNotNull(componentContext);
    ComponentContext2 c = componentContext;
    final ComponentBuilderCBuilderShape2_0S0300000 builder =
        new ComponentBuilderCBuilderShape2_0S0300000(32);
    // Each prop assignment below is paired with a BitSet bit; bits 0 to 7 record which required
    // props have been supplied.
    ComponentBuilderCBuilderShape2_0S0300000.A0X(builder, c, 0, 0,
        new Photo3DPreviewComponent(c.baseContext));
    ((Photo3DPreviewComponent) builder.A02).mediaItem = mediaItem;
    ((BitSet) builder.A00).set(5);
    ((Photo3DPreviewComponent) builder.A02).progress = progressGenerated;
    ((BitSet) builder.A00).set(3);
    ((Photo3DPreviewComponent) builder.A02).seed = seed;
    ((BitSet) builder.A00).set(4);
    ((Photo3DPreviewComponent) builder.A02).hasShownPrompt = hasShownPrompt;
    ((BitSet) builder.A00).set(1);
    ((Photo3DPreviewComponent) builder.A02).modelVersion =
        usesCnn ? tiefenrauschModel.modelVersion : null;
    ((BitSet) builder.A00).set(0);
    ((Photo3DPreviewComponent) builder.A02).usesCnn = usesCnn;
    ((BitSet) builder.A00).set(7);
    ((Photo3DPreviewComponent) builder.A02).bypassModel = bypassModel;
    ((BitSet) builder.A00).set(6);
    ((Photo3DPreviewComponent) builder.A02).callback = new PreviewCallback(this);
    ((BitSet) builder.A00).set(2);
    // Eight required props are expected, and all eight bits were set above.
    ComponentPropsChecker.checkRequiredProps(8, (BitSet) builder.A00, (String[]) builder.A01);
    // Sets the component without reconciliation; this helper skips the call when the view is null.
    setComponentIfNotNull(lithoView, (Photo3DPreviewComponent) builder.A02);

    // Styling applies only when the supplied bar is an Fb4aTitleBar; other title bars are left as
    // they are.
    TitleBar titleBar = (TitleBar) titleBarSupplier.get();
    if (titleBar instanceof Fb4aTitleBar) {
      Fb4aTitleBar fb4aTitleBar = (Fb4aTitleBar) titleBar;
      fb4aTitleBar.mOverrideBackground = true;
      fb4aTitleBar.mBackgroundColor = fb4aTitleBar.getDefaultBackgroundColor();
      Fb4aTitleBar.applyBackground(fb4aTitleBar, true);
      StatusBarUtil.setStatusBarColor(((Activity) fb4aTitleBar.getContext()).getWindow(),
          ColorResolver.resolve(fb4aTitleBar.getContext(), ColorUsage.BLACK_FIX_ME));
      // When the tall title bar config is enabled, the window draws under the status bar and the
      // bar takes its height from a dimension resource.
      if (((TallTitleBarConfig) ServiceLocator2.getInstance(2, 16556,
          fb4aTitleBar.mServiceLocator)).isEnabled()) {
        StatusBarUtil.setDrawsUnderStatusBar(((Activity) fb4aTitleBar.getContext()).getWindow(),
            true);
        fb4aTitleBar.setTitleBarHeight(
            fb4aTitleBar.getResources().getDimensionPixelSize(
                R.dimen.ad_break_live_ni_landscape_ad_height));
      }
    }
    return lithoView;
  }

  /**
   * Drops the view references so the LithoView can be released when the view is destroyed.
   */
  @Override
  public final void onDestroyView() {
    if (lithoView != null) {
      lithoView = null;
    }
    componentContext = null;
    super.onDestroyView();
  }

  @Override
  public final void onDestroy() {
    destroyLithoView();
    super.onDestroy();
  }

  /**
   * Clears the same references again in onDestroy, which covers the case where onDestroyView did
   * not clear them.
   */
  private void destroyLithoView() {
    if (lithoView != null) {
      lithoView = null;
    }
    componentContext = null;
    lithoView = null;
  }

  /**
   * Removes some boilerplate from setting the LithoView's component.
   */
  private void setComponentIfNotNull(LithoView view, Photo3DPreviewComponent component) {
    if (view != null) {
      view.setComponentWithoutReconciliation(component);
    }
  }

  /**
   * Resolves dependencies, validates the input and starts the asynchronous depth pipeline.
   */
  @Override
  public final void onCreate(Bundle state) {
    super.onCreate(state);

    Context context = getContext();

    InjectorContext serviceLocator = ServiceLocator2.get(context);
    // Callbacks that touch UI state are run on this executor; transformations run on the
    // background executor.
    uiExecutor = ScheduledExecutorProvider.getExecutor(serviceLocator);
    // The background pool (ScheduledExecutorProvider.getExecutorService is the UI thread's in this build).
    backgroundExecutor = ExecutorProvider.getExecutorService(serviceLocator);
    scheduledExecutor = ScheduledExecutorProvider.getScheduledExecutorService(serviceLocator);
    settings = ComposerSettingsProvider.get();
    graphQlExecutor = GraphQLService2.getInstance(serviceLocator);
    tempFileManager = TempFileManager.get(serviceLocator);
    titleBarSupplier = TitleBarSupplierProvider.get(serviceLocator);

    tiefenrauschModel = new TiefenrauschModelConfig(TiefenrauschModelProvider.get(serviceLocator));
    gatekeepers = GatekeeperStoreProvider.get(serviceLocator);
    cnnConfig = new CnnConfig(serviceLocator);
    modelDownloader = new CnnModelDownloader(serviceLocator);
    photo3DLogger = Photo3DLogger.get(serviceLocator);
    depthPaths = DepthPaths.get(serviceLocator);
    depthSettings = new DepthSettings(serviceLocator);
    prefs = SharedPrefsProvider.get(serviceLocator);
    perfLogger = Photo3DPerfLogger.get(serviceLocator);
    random = RandomProvider.get();
    modelLoader = null;

    ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8838, perfLogger.serviceLocator))
        .markerStart(37617693);
    // Both flags read gatekeepers with a default of false.
    bypassModel = gatekeepers.isEnabled(20, false);
    experimentEnabled = gatekeepers.isEnabled(13, false);

    // Missing arguments or a missing key both give a null media item.
    mediaItem = super.mArguments != null && super.mArguments.containsKey(
        "COMPOSER_PHOTO3D_MEDIA_ITEM") ? (MediaItem) super.mArguments.getParcelable(
        "COMPOSER_PHOTO3D_MEDIA_ITEM") : null;
    // The activity is finished when there is no media item or its file is gone, and no pipeline
    // starts.
    if (mediaItem == null || !new File(mediaItem.getFilePath()).exists()) {
      Activity activity = getActivity();
      if (activity != null) {
        activity.finish();
      }
      return;
    }

    // The value is read before it is written, so the component learns whether this is the first
    // showing.
    hasShownPrompt = prefs.getBoolean(Photo3DPrefKeys.PROMPT_SHOWN, false);

    // Remember that the prompt has now been shown
    if (!hasShownPrompt) {
      PrefsEditor2 editor = prefs.edit();
      editor.putBoolean(Photo3DPrefKeys.PROMPT_SHOWN, true);
      editor.commit();
    }

    String path = mediaItem.getUri().getPath();
    // Depth format None always means CNN; otherwise CNN is used only when the photo lacks embedded
    // depth in the configured format, so a photo with matching depth takes the dual-lens branch.
    usesCnn = depthSettings.depthFormat == DepthFormat.None ? true
        : !DepthPhotoProcessorHybrid.hasDepth(mediaItem.getUri().getPath(),
            depthSettings.depthFormat.getValue());
    // The model downloader is prepared only for CNN runs when the gatekeeper is off; if
    // preparation fails the error dialog appears, but onCreate continues.
    if (usesCnn &&
        !cnnConfig.gatekeepers.isEnabled(14, false)) {
      if (!modelDownloader.prepare(true)) {
        showCreationError(Photo3DPreviewFragment.this);
      }
    }
    // The logger keeps the CNN flag so onBackPressed can report it later.
    photo3DLogger.isCnn = usesCnn;
    FunnelPayload selectedPayload = FunnelPayload.create();
    selectedPayload.putBoolean("isCNN", usesCnn);
    ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, photo3DLogger.serviceLocator))
        .startFunnel(photo3DLogger.funnel, selectedPayload);
    ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, photo3DLogger.serviceLocator))
        .appendAction(photo3DLogger.funnel, "three_d_photo_selected", null, selectedPayload);
    depthPaths.imagePath = path;
    // A new seed is drawn on each onCreate.
    seed = random.nextInt();

    // Both CNN branches set depthSource from the model version and return a future that the shared
    // processing stage consumes.
    if (usesCnn) {
      depthSource = "tiefenrausch:" + tiefenrauschModel.modelVersion;
      photo3DLogger.logDepthSource("cnn");

      final ListenableFuture srcFuture;
      // Local model: the model is loaded by its download id, then ModelLoadedFunction runs on the
      // background executor with the image path.
      if (tiefenrauschModel.useLocalModel) {
        String modelDownloadId = "threed_photo_tiefenrausch_" + tiefenrauschModel.modelVersion;
        loadStep = DefaultConstants.MODEL_DOWNLOAD;
        pendingStep = DefaultConstants.MODEL_DOWNLOAD;
        srcFuture = FutureCallbacks.transformAsync(
            modelLoader.load(modelDownloadId),
            new ModelLoadedFunction(Photo3DPreviewFragment.this,
                  path),
            backgroundExecutor);
      } else {
        // Remote model: the image is prepared locally, and its width and height are kept for
        // parsing the response.
        final TiefenrauschRequestHybrid prepared = TiefenrauschRequestHybrid.create(path);

        // The prepared request bytes are sent as a Base64 string along with the model version and
        // a new request UUID.
        String imageData = new String(Base64.encodeBase64(prepared.request));
        String previousModelTag = tiefenrauschModel.modelVersion;
        String sessionUuid = UuidFactory.create().toString();

        GQLCallInputShape queryInput = new GQLCallInputShape(281);
        queryInput.setString("image_data_base64", imageData);
        queryInput.setString("image_format", "PNG");
        queryInput.setString("tiefenrausch_model_version", previousModelTag);
        queryInput.setString("requested_prediction_format", "PNG_UINT8");
        queryInput.setString("request_uuid", sessionUuid);

        int width = prepared.width;
        int height = prepared.height;
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(67);
        query.setInput(queryInput, 1);

        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // The fetch policy is set to network-only for this query.
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);

        // Both step fields are marked before the request starts, so a back press during the call
        // reports the CNN depth stage.
        loadStep = DefaultConstants.CNN_DEPTH;
        pendingStep = DefaultConstants.CNN_DEPTH;

        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8838, perfLogger.serviceLocator))
            .markerStart(37617666);
        srcFuture = FutureCallbacks.transformAsync(
            graphQlExecutor.execute(request),
            new CnnDepthResponseFunction(Photo3DPreviewFragment.this,
                path, width, height),
            backgroundExecutor);
      }
      // Stored so onBackPressed can cancel the source future directly.
      depthMapListenableFuture = srcFuture;
    } else {
      // Dual-lens branch: depth is read from the photo synchronously on this thread.
      depthSource = cameraModel;

      photo3DLogger.logDepthSource("dual-lens");
      // A future is still used so both branches feed the same processing chain.
      final SettableFuture generatedDepth = SettableFuture.create();
      progressGenerated.set(0f);
      Preconditions.checkNotNull(depthProcessor);

      ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8838, perfLogger.serviceLocator))
          .markerStart(37617676);
      loadStep = DefaultConstants.DUAL_LENS_DEPTH;
      // The perf marker is closed on success and on failure; the exception is rethrown, so the
      // rest of onCreate does not run.
      try {
        depthProcessor.setColorWithEmbeddedDepth(path);
        Photo3DPerfLogger.endMarker(perfLogger, 37617676, null);
      } catch (Exception exception) {
        Photo3DPerfLogger.endMarker(perfLogger, 37617676, exception);
        throw exception;
      }

      // Export failures are swallowed inside the helper, so the future below is completed either
      // way.
      exportDepthToFile(Photo3DPreviewFragment.this);
      generatedDepth.set(null);
      depthMapListenableFuture = generatedDepth;
    }

    // Processing runs on the background executor after either source finishes, and it receives the
    // CNN flag.
    final ListenableFuture srcFuture =
        FutureCallbacks.transformAsync(
        depthMapListenableFuture,
        new DepthProcessingFunction(Photo3DPreviewFragment.this,
              usesCnn),
        backgroundExecutor);

    // Give up if depth creation takes too long
    ListenableFuture futureWithTimeout =
        FutureCallbacks.withTimeout(srcFuture, timeoutSeconds, TimeUnit.SECONDS, scheduledExecutor);

    // Report the result once it arrives
    timeoutFuture = futureWithTimeout;
    // DepthResultCallback gets the image path and runs on the UI executor.
    FutureCallbacks.addCallback(futureWithTimeout, new DepthResultCallback(Photo3DPreviewFragment.this,
            path), uiExecutor);
  }

  /**
   * Cancels all in-flight depth work and logs where it stopped.
   */
  @Override
  public final boolean onBackPressed() {
    // Only the first press cancels and logs; later presses skip to the return.
    if (!backPressed) {
      backPressed = true;
      handler.removeCallbacks(guidanceRunnable);

      // The flag is set before anything else is cancelled, and the processor, source future and
      // timeout future are each stopped.
      cancelled.set(true);
      if (depthProcessor != null) {
        depthProcessor.cancelProcessing();
      }
      if (depthMapListenableFuture != null) {
        depthMapListenableFuture.cancel(true);
      }
      if (timeoutFuture != null) {
        timeoutFuture.cancel(true);
      }

      // Example: loadStep 2 with progress 0.4 logs step "GeneratingCnnDepth" and progress 0.4.
      float progress = (Float) progressGenerated.value;
      String step;
      switch (loadStep) {
        case 1:
          step = "DownloadingCnnModel";
          break;
        case 2:
          step = "GeneratingCnnDepth";
          break;
        case 3:
          step = "ParsingDepth";
          break;
        case 4:
          step = "InProgress";
          break;
        default:
          step = "NotStarted";
          break;
      }

      boolean isCnn = photo3DLogger.isCnn;
      FunnelPayload payload = FunnelPayload.create();
      payload.putBoolean("isCNN", isCnn);
      payload.data.putFloat("progress", progress);
      payload.putString("step", step);
      ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, photo3DLogger.serviceLocator))
          .appendAction(photo3DLogger.funnel, "three_d_photo_creation_cancelled_manually", null, payload);
      // Closes performance logging for this run.
      perfLogger.finish(null, true);
    }

    // Returns false on every press, including the first.
    return false;
  }

  /**
   * Stops pending guidance while the fragment is not visible.
   */
  @Override
  public final void onPause() {
    super.onPause();
    handler.removeCallbacks(guidanceRunnable);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Guidance is scheduled again after each resume, with a 500 ms delay, whenever a depth
    // processor exists.
    if (depthProcessor != null) {
      handler.postDelayed(guidanceRunnable, 500L);
    }
  }
}
