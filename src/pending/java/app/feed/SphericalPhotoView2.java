/*
 * Shows a 360-degree photo. The constructor wires services, the preview image, the gyro hint
 * animation, the heading and VR cast plugins and the renderer. bind sets the renderer's rotation
 * and field-of-view limits from SphericalPhotoParams and restores a cached viewport when one
 * exists under getCacheIdentifier; it also shows the preview and starts the gyro animation.
 * Base-class callbacks then hide the preview once rendering takes over, restore the heading
 * indicator and log renderer setup and stats behind ExperimentGate7. With dialtone enabled the
 * view measures to zero height and skips photo loading and display.
 */
package app.feed;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.lasso.R;
import com.facebook.spherical.model.PanoBounds;
import com.facebook.spherical.photo.model.PhotoVRCastParams;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.facebook.spherical.photo.renderer.SphericalPhotoTextureView;
import com.facebook.spherical.photo.ui.PhotoHeadingPlugin;
import com.facebook.spherical.photo.ui.PhotoVRCastPlugin;
import com.facebook.spherical.ui.SphericalGyroAnimationView;
import com.facebook.spherical.ui.SphericalHeadingIndicatorPlugin;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * View that shows a spherical photo: a preview image until the renderer takes
 * over, a heading indicator, a VR cast button and renderer logging.
 */
public class SphericalPhotoView2 extends PhotoViewState
  implements PhotoViewCallback {
	
	/**
	 * Covers the renderer until onHide sets it GONE; each bind makes it visible again.
	 */
	public final GenericDraweeView previewImage;
	/**
	 * Hint animation started in bind; onHide cancels its animator if one exists.
	 */
	public final SphericalGyroAnimationView gyroView;
	
	public ViewportState viewportState;
	public InteractionState interactionState;

	// Instance fields
  public final Runnable hideHintRunnable = new HideHintTask(this);
	//Renderer configuration
	public GyroRendererConfig rendererConfig;
	public ImageFetcher2 imageFetcher;
	
	public RequestHandle pendingRequest;
	
	public final ViewportState paramsCache = new ViewportState();
	
	//logging
	public ScopedProvider2 loggerProvider;
	/**
	 * When true, onHide leaves the heading indicator untouched.
	 */
	public boolean isPaused;
	/**
	 * Set through setDialtoneEnabled; collapses the height in onMeasure and makes onPhotoLoad and
	 * onDisplay return early.
	 */
	public boolean dialtoneEnabled;
	public Boolean debugEnabled;
	public ImagePipelineStore imagePipelineStore;
	public CallerContext callerContext;
	public ImageRequest imageRequest;
	public Integer sourceType;
	public String photoSource;
	public JsonNode extras;
	public GraphQLService2 viewPool;
	public MillisClock clock;
	/**
	 * Incremented by requestFetch; the new value is passed to that request's FetchCallback.
	 */
	public int requestCount;
	public AsyncTaskBase dataSource;
	//photovrcast
	public final PhotoVRCastPlugin photoVRCastPlugin;
	//headingplugin
	public final PhotoHeadingPlugin photoHeadingPlugin;
	/**
	 * Chosen at random on each bind and sent with the heading events from onPhotoLoad and
	 * logPhotoShown.
	 */
	public int viewId;
	public TextView debugTextView;
	public PhotoCacheProvider photoCacheProvider;
	public HeadingLogger headingLogger;
	/**
	 * Both renderer log methods report clock.now() minus this value, truncated to int, as elapsed
	 * milliseconds.
	 */
	public long startTimeMs;

	// Constructors
  public SphericalPhotoView2(Context context) {
    super(context);
    Context context2 = getContext();
    InjectorContext serviceLocator = ServiceLocator2.get(context2);
    this.loggerProvider = new ScopedProvider2(1, serviceLocator);
    this.rendererConfig = GyroRendererConfig.getInstance(serviceLocator);
    this.imageFetcher = BitmapPoolFactory.getImageFetcher(serviceLocator);
    this.imagePipelineStore = ImagePipelineStoreFactory.getInstance(serviceLocator);
    this.debugEnabled = false;
    this.viewPool = GraphQLService2.getInstance(serviceLocator);
    this.clock = SystemClock2.INSTANCE;
    this.photoCacheProvider = PhotoCacheProvider.getInstance(serviceLocator);
    this.headingLogger = new HeadingLogger(serviceLocator);
    // The child views looked up below come from this layout, so it is inflated before any lookup.
    setContentView(R.layout.fb_spherical_photo_view);
    GenericDraweeView previewImage =
        (GenericDraweeView)
            ViewFinder.find(this, R.id.preview_image_attachment);
    this.previewImage = previewImage;
    HierarchyBuilder builder =
        new HierarchyBuilder(getResources());
    // The placeholder colour shows until the preview image arrives, and the image is
    // center-cropped.
    builder.placeholderImage = getPlaceHolderDrawable();
    builder.setScaleType(ScaleTypes.CENTER_CROP);
    previewImage.setHierarchy(builder.build());
    SphericalGyroAnimationView gyroView =
        (SphericalGyroAnimationView)
            ViewFinder.find(this, R.id.spherical_gyro_view);
    this.gyroView = gyroView;
    gyroView.setAnimationState(-1);
    this.photoVRCastPlugin = (PhotoVRCastPlugin)
    ViewFinder.find(this, R.id.photo_vr_cast_plugin);
    this.photoHeadingPlugin = (PhotoHeadingPlugin) ViewFinder.find(this, R.id.photo_heading_plugin);
    // bind keeps this renderer instead of creating another; the 20-degree floor here is replaced
    // by the limits bind computes.
    this.renderer = createRenderer();
    this.renderer.minFov = 20.0f;
    PhotoHeadingPlugin headingPlugin = this.photoHeadingPlugin;
    HeadingTapListener tapListener = new HeadingTapListener(this);
    // The tap listener is added only if an equal one is not already registered.
    if (!headingPlugin.listeners.contains(tapListener)) {
      headingPlugin.listeners.add(tapListener);
    }
    addPlugin(this.photoHeadingPlugin);
    if (this.debugEnabled) {
      this.debugTextView = new TextView(context2);
      // -2 is WRAP_CONTENT for both width and height.
      this.debugTextView.setLayoutParams(new FrameLayout.LayoutParams(
              -2, -2));
      this.debugTextView.setBackgroundColor(
          ColorResolver.getColor(context2,
          R.color.debug_console_background_color));
      addView(this.debugTextView);
    }
  }
  
  /**
   * Sends stats only when the experiment gate is on and the texture view reports both stats and a
   * render method; stats with a width or height of -1 are skipped.
   */
  private final void logRendererStats() {
    RenderMethod renderMethod;
    if (ExperimentGate7.isEnabled(getContext())) {
      RendererStats stats = this.textureView.getRendererStats();
      renderMethod = this.textureView.getRenderMethod();
      if (!(stats == null || renderMethod == null ||
          stats.width == -1 || stats.height == -1)) {
        SphericalLogger sphericalLogger =
            (SphericalLogger) ServiceLocator2.getService(0, 25054, this.loggerProvider);
        String str = this.photoSource;
        Integer valueOf = this.sourceType;
        float f = stats.avgFrameRenderTime;
        float f2 = stats.avgTextureToScreenRatio;
        int i = stats.maxGpuMemoryUsed;
        int i2 = stats.maxTileLevel;
        int i3 = stats.totalDataLoaded;
        // Milliseconds since startTimeMs, cast to int.
        int now = (int) (this.clock.now() - this.startTimeMs);
        int i4 = stats.width;
        int i5 = stats.height;
        Boolean bool = GyroSettings.gyroEnabled;
        AnalyticsEvent5 analyticsEvent5 =
            sphericalLogger.logger.createEvent(
            "spherical_photo_renderer_stats");
        USLEBaseShape0S0000000 shape =
            new USLEBaseShape0S0000000(
            analyticsEvent5);
        // Fields are filled and the event sent only when it is sampled.
        if (shape.isSampled()) {
          shape.withString(renderMethod.toString(), 359);
          // The average frame time is truncated, so 16.7 is logged as 16.
          shape.putInt("avg_frame_render_time", (int) f);
          shape.putFloat("avg_texture_to_screen_ratio2", f2);
          shape.putInt("device_pixel_ratio", 1);
          shape.putInt("max_gpu_memory_used", i);
          shape.putInt("max_tile_level", i2);
          shape.putInt("total_data_loaded", i3);
          shape.withInteger(i4, 70);
          shape.withInteger(i5, 72);
          shape.withInteger(now, 16);
          shape.withString(str, 285);
          // str is reused: after the photo source is written, it becomes the source type as text,
          // or null when no source type is set.
          if (valueOf != null) {
            str = SourceTypeUtil.toSourceString(valueOf);
          } else {
            str = null;
          }
          shape.withString(str, 407);
          if (bool != null) {
            shape.putString("is_gyro_enabled", bool.toString());
          }
          shape.withString("photo_360", 289);
          shape.log();
        }
      }
    }
  }
   
  public static void requestFetch(SphericalPhotoView2 view)
  {
    // The counter is raised before fetching, so the callback gets this request's number; e.g. a
    // second fetch passes 2.
    view.requestCount += 1;
    int i = view.requestCount;
    view.pendingRequest =
        view.imageFetcher.fetch(
        view.imageRequest, view.callerContext);
    // The callback runs on the executor from DelayedExecutor.get rather than the calling thread.
    view.pendingRequest.addCallback(new FetchCallback(view, i), DelayedExecutor.get());
  }
  
  @Override
  public final PhotoRenderer createRenderer() {
    Context context = getContext();
    // With the gate on a GyroRenderer is used; otherwise a BasicRenderer.
    return ExperimentGate7.isEnabled(context) ?
        new GyroRenderer(context, this.rendererConfig, false) : new BasicRenderer(context, true);
  }
    	
  @Override
  public final SphericalPhotoLoader createGestureListener() {
    return new SphericalPhotoLoader(this);
  }

  @Override
  public TextureCallback createTextureCallback() {
    return new SphericalTextureCallback(this);
  }
  
  @Override
  public void onShown() {
    super.onShown();
    // The hint runnable fires 1000 ms after the view is shown.
    this.handler.postDelayed(hideHintRunnable, 1000L);
  }
  
  @Override
  public final void onVisible() {
    super.onVisible();
    logRendererStats();
  }
  
  @Override
  public final void onPhotoLoad() {
    // In dialtone mode neither the base load step nor the heading log runs.
    if (this.dialtoneEnabled) {
      return;
    }
    super.onPhotoLoad();
    this.headingLogger.logHeadingEvent(
        this.photoParams.projectionType,
        this.sourceType, true, this.viewId
        );
  }
  
  @Override
  public void onHide() {
    super.onHide();
    // 8 is View.GONE; the renderer now shows the photo in place of the preview.
    this.previewImage.setVisibility(8);
    Animator animator = this.gyroView.animator;
    if (animator != null) {
      animator.cancel();
    }
    // Unless paused, the heading indicator is hidden, bound to the current params and made
    // clickable again.
    if (!this.isPaused) {
      PhotoHeadingPlugin photoHeadingPlugin = this.photoHeadingPlugin;
      SphericalPhotoParams photoParams = this.photoParams;
      photoHeadingPlugin.headingIndicator.hide();
      photoHeadingPlugin.headingIndicator.bind(photoParams, true, false,
          photoHeadingPlugin.logger);
      photoHeadingPlugin.headingIndicator.setClickable(true);
    }
    logRendererSetup();
    updateFieldOfViewText();
  }
  
  @Override
  public final void onDisplay() {
    if (this.dialtoneEnabled) {
      // In dialtone mode the gyro hint is set GONE and the base display step is skipped.
      this.gyroView.setVisibility(8);
      return;
    }
    super.onDisplay();
  }
  
  @Override
  public final boolean onRender() {
    boolean bool = super.onRender();
    // Logging after every render relies on the gate and null checks in logRendererStats to decide
    // whether anything is sent.
    logRendererStats();
    return bool;
  }
  
  public void logTapHeadingIndicator() {
    ViewAnimator viewAnimator = this.viewAnimator;
    SphericalPhotoParams photoParams = this.photoParams;
    // Rotates back to the initial yaw and pitch and zooms to the max FOV, each over 1000 ms,
    // before logging the tap.
    viewAnimator.animateRotation((float) photoParams.initialYaw, photoParams.getInitialPitch(), 1000);
    this.viewAnimator.animateFov(this.photoParams.getMaxFov(), 1000);
    SphericalLogger sphericalLogger = (SphericalLogger) ServiceLocator2.getService(0, 25054, this.loggerProvider);
    String str = this.photoSource;
    Integer valueOf = this.sourceType;
    AnalyticsEvent5 analyticsEvent5 = sphericalLogger.logger.createEvent("spherical_photo_tap_heading_indicator");
    USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(analyticsEvent5);
    if (shape.isSampled()) {
      shape.withString(str, 285);
      shape.withString(valueOf != null ? SourceTypeUtil.toSourceString(valueOf) : (String) null, 407);
      shape.withString("photo_360", 289);
      shape.log();
    }
  }

  public final void logRendererSetup() {
    RenderMethod renderMethod;
    if (ExperimentGate7.isEnabled(getContext())) {
      int now = (int) (this.clock.now() - this.startTimeMs);
      renderMethod = this.textureView.getRenderMethod();
      if (renderMethod != null) {
        SphericalLogger sphericalLogger = (SphericalLogger) ServiceLocator2.getService(0, 25054, this.loggerProvider);
        String str = this.photoSource;
        Integer valueOf = this.sourceType;
        AnalyticsEvent5 analyticsEvent5 = sphericalLogger.logger.createEvent("spherical_photo_renderer_setup");
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(analyticsEvent5);
        if (shape.isSampled()) {
          shape.withInteger(now, 16);
          shape.withString(renderMethod.toString(), 359);
          shape.withString(str, 285);
          shape.withString(valueOf != null ? SourceTypeUtil.toSourceString(valueOf) : (String) null, 407);
          shape.withString("photo_360", 289);
          shape.log();
        }
      }
    }
  }
  
  public final void updateFieldOfViewText() {
    // The debug text only exists when debugEnabled was true during construction.
    if (this.debugEnabled && this.debugTextView != null) {
      StringBuilder sb = new StringBuilder();
      this.debugTextView.setText(sb.append("Field of View: ").append(this.renderer.getViewport().fov).toString());
    }
  }
  
  public final void bind(SphericalPhotoParams photoParams, CallerContext callerContext, String photoSource, Integer sourceType, JsonNode extras) {
    // A renderer from the constructor is reused; only a missing one is created.
    if (this.renderer == null) {
      this.renderer = createRenderer();
    }
    // A new ViewAnimator is built on each bind around the current renderer.
    this.viewAnimator = new ViewAnimator(this.renderer);
    if (this.useTextureView) {
      this.textureView.renderer = this.renderer;
    }
    this.state = ViewState.INITIALIZED;
    this.photoParams = photoParams;
    PhotoRenderer photoRenderer = this.renderer;
    boolean isEnabled = ExperimentGate7.isEnabled(getContext());
    // Renderer gestures are turned off whenever the gate is off.
    photoRenderer.gestureDisabled = !isEnabled;
    this.renderer.setPanoBounds(this.photoParams.getPanoBounds());
    PhotoRenderer photoRenderer2 = this.renderer;
    SphericalPhotoParams photoParams2 = this.photoParams;
    photoRenderer2.setInitialRotation((float) photoParams2.initialYaw, photoParams2.getInitialPitch());
    float initialFov = PanoFovUtil.getInitialFov(photoParams);
    float initialBoundsFovVertical = initialFov;
    // min is the smallest of 20 degrees and the photo's width and height FOV; e.g. width 360 and
    // height 180 give 20, while a height FOV of 15 gives 15.
    float min = Math.min(20.0f, Math.min(PanoFovUtil.getWidthFov(photoParams), PanoFovUtil.getHeightFov(photoParams)));
    SphericalPhotoParams photoParams3 = this.photoParams;
    // max is the initial FOV capped at the photo's max FOV but never below min; e.g. initial 90,
    // max FOV 70 and min 20 give 70.
    float max = Math.max(Math.min(initialBoundsFovVertical, photoParams3.getMaxFov()), min);
    // Transverse-cylindrical photos get min and max FOV both set to max, so zoom is fixed; other
    // photos range from min up to the initial FOV.
    boolean z = ProjectionType.TRANSVERSE_CYLINDRICAL == photoParams3.projectionType;
    PhotoRenderer photoRenderer3 = this.renderer;
    if (z) {
      initialBoundsFovVertical = max;
    }
    photoRenderer3.maxFov = initialBoundsFovVertical;
    photoRenderer3 = this.renderer;
    if (z) {
      initialBoundsFovVertical = max;
    } else {
      initialBoundsFovVertical = min;
    }
    photoRenderer3.minFov = initialBoundsFovVertical;
    // The zoom starts at max here; the cache lookup further down sets it again.
    this.renderer.setZoomLevel(max);
    if (this.useTextureView) {
      this.photoLoader = createGestureListener();
      SphericalPhotoTextureView view = this.textureView;
      view.photoParams = this.photoParams;
      // If the texture already exists, its listener's onReady is called now so the new params are
      // picked up.
      if (this.textureInitialized) {
        BaseTextureListener surfaceTextureListener = ((SphericalTextureViewBase) view).listener;
        if (surfaceTextureListener != null) {
          surfaceTextureListener.onReady();
        }
      }
    } else {
      // Without a texture view the fallback viewport is configured directly
      ViewConfig config = this.viewConfig;
      SphericalPhotoParams params = this.photoParams;
      config.widthFov = PanoFovUtil.getWidthFov(params);
      config.heightFov = PanoFovUtil.getHeightFov(params);
      PanoBounds bounds = params.getPanoBounds();
      // Without pano bounds, the config keeps whatever bounds it already had.
      if (bounds != null) {
        config.boundsTop = bounds.top;
        config.boundsLeft = bounds.left;
      }
      config.initialFov = PanoFovUtil.getInitialFov(params);
      config.minFov = Math.min(20.0f, Math.min(PanoFovUtil.getWidthFov(params), PanoFovUtil.getHeightFov(params)));
      ViewConfig.update(config);
    }
    // Random non-negative int below Integer.MAX_VALUE.
    this.viewId = (int) (Math.random() * 2.147483647E9d);
    this.callerContext = callerContext;
    this.sourceType = sourceType;
    this.photoSource = photoSource;
    this.extras = extras;
    this.previewImage.setVisibility(0);
    this.gyroView.startAnimation();
    // Replaces the maxFov chosen above with the cap from getMaxVerticalFov.
    this.renderer.maxFov = getMaxVerticalFov();
    String cacheIdentifier = getCacheIdentifier();
    PhotoCacheProvider photoCacheProvider = this.photoCacheProvider;
    ViewportState viewportState = null;
    // A viewport cached under the photo source or photo id restores the earlier yaw, pitch and
    // zoom; otherwise the initial rotation and the photo's max FOV are used.
    if (cacheIdentifier != null && !cacheIdentifier.isEmpty()) {
      viewportState = (ViewportState) photoCacheProvider.cache.get(cacheIdentifier);
    }
    if (viewportState != null) {
      this.renderer.setInitialRotation(viewportState.yaw, viewportState.pitch);
      this.renderer.setZoomLevel(viewportState.zoom);
    } else {
      PhotoRenderer photoRenderer4 = this.renderer;
      SphericalPhotoParams photoParams4 = this.photoParams;
      photoRenderer4.setInitialRotation((float) photoParams4.initialYaw, photoParams4.getInitialPitch());
      this.renderer.setZoomLevel(this.photoParams.getMaxFov());
    }
    if (this.photoParams.vrCastParams != null) {
      PhotoVRCastPlugin photoVRCastPlugin = this.photoVRCastPlugin;
      PhotoVRCastParams vrCastParams = this.photoParams.vrCastParams;
      String str = this.photoSource;
      Integer num = this.sourceType;
      // The cast button is configured, logged, shown and set to hide after 5000 ms only when its
      // view exists.
      if (photoVRCastPlugin.castView != null) {
        photoVRCastPlugin.castParams = vrCastParams;
        photoVRCastPlugin.photoSource = str;
        photoVRCastPlugin.sourceType = num;
        AnalyticsEvent5 analyticsEvent5 = photoVRCastPlugin.sphericalLogger.logger.createEvent("spherical_photo_show_view_in_vr");
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(analyticsEvent5);
        if (shape.isSampled()) {
          shape.withString(str, 285);
          shape.withString(num != null ? SourceTypeUtil.toSourceString(num) : (String) null, 407);
          shape.withString("photo_360", 289);
          shape.log();
        }
        photoVRCastPlugin.castView.setVisibility(0);
        photoVRCastPlugin.castView.postDelayed(photoVRCastPlugin.hideRunnable, 5000L);
        photoVRCastPlugin.castView.setOnClickListener(new PluginClickListener(photoVRCastPlugin));
      }
    } else {
      // Without cast params the whole plugin is set GONE.
      photoVRCastPlugin.setVisibility(8);
    }
    this.renderer.setState(7);
  }

  @Override
  public final void sendToRenderer(RenderMessage msg, String photoId) {
    // Messages for any photo other than the bound one are dropped, and nothing is sent until the
    // render thread and its handler exist.
    if (this.photoParams != null && StringUtil.safeEquals(this.photoParams.photoId, photoId)) {
      RenderThread renderThread = this.textureView.renderThread;
      if (renderThread != null && renderThread.handler != null) {
        Message message = Message.obtain();
        message.what = 9;
        message.obj = msg;
        renderThread.handler.sendMessage(message);
      }
    }
  }

  @Override
  public final void logPhotoShown() {
    this.headingLogger.logHeadingEvent(this.photoParams.projectionType, this.sourceType, false, this.viewId);
  }

  private float getMaxVerticalFov() {
    PanoBounds panoBounds = this.photoParams.getPanoBounds();
    // Takes the smaller of the bounds' width and height, capped at 110; e.g. bounds 360 wide and
    // 90 high give 90, and no bounds give 110.
    return panoBounds != null ? Math.min(Math.min(panoBounds.right - panoBounds.left, panoBounds.bottom - panoBounds.top), 110.0f) : 110.0f;
  }

  @Override
  public Drawable getPlaceHolderDrawable() {
    return new ColorDrawable(ColorResolver.getColor(getContext(), R.color.feed_story_photo_placeholder_color));
  }

  public ImageResizeOptions getResizeOptions() {
    return null;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    this.renderer.refresh();
  }
  
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // In dialtone mode the height is forced to exactly 0 while the width spec passes through.
    super.onMeasure(widthMeasureSpec,
        this.dialtoneEnabled ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY) : heightMeasureSpec);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // Any touch during rendering hides the heading hint, and the event still goes to the base
    // class.
    if (this.state == ViewState.RENDERING)
    {
      SphericalHeadingIndicatorPlugin indicator = this.photoHeadingPlugin.headingIndicator;
      if (indicator != null) {
        indicator.hideHint();
      }
    }
    return super.onTouchEvent(event);
  }
  
  public String getCacheIdentifier() {
    String str = this.photoSource;
    // The photo source takes precedence; the photo id is the fallback, and null is returned when
    // neither exists.
    if (str == null) {
      SphericalPhotoParams photoParams = this.photoParams;
      if (photoParams == null) {
        return null;
      }
      str = photoParams.photoId;
    }
    return str;
  }

  public GenericDraweeView getThumbnailView() {
    return this.previewImage;
  }
  
  @Override
  public boolean isSpherical() {
    return true;
  }

  public void setDialtoneEnabled(boolean enabled) {
    this.dialtoneEnabled = enabled;
  }
  
  public void setImageRequest(ImageRequest request, CallerContext context) {
    // With the gate on, the request drives the preview through a thumbnail controller; otherwise
    // the base fallback path handles it.
    if (ExperimentGate7.isEnabled(getContext())) {
      setThumbnailImageRequest(request, context);
    } else {
      setFallbackImageRequest(request, context);
    }
  }
  
  public void setPreviewPhotoDraweeController(ImageController draweeController) {
    this.previewImage.setController(draweeController);
  }

  public void setThumbnailImageRequest(ImageRequest request, CallerContext context) {
    DraweeView draweeView = this.previewImage;
    // Each request gets a new controller from the base provider, carrying the caller context and
    // the request.
    ControllerBuilder controllerBuilder = (ControllerBuilder) super.controllerBuilderProvider.get();
    controllerBuilder.setCallerContext(context);
    BaseControllerBuilder abstractController = controllerBuilder;
    abstractController.imageRequest = request;
    draweeView.setController(controllerBuilder.build());
  }
}
