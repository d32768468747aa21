/*
 * Shows one image picked from a list of candidate sources and rebuilds its image request lazily.
 * Most setters only store a value and raise needsUpdate; updateSource, run on size changes and
 * from setControllerListener, does nothing until that flag is set, then picks a primary and
 * optional low-resolution source, applies scale type, placeholders, rounding, border, overlay and
 * fade to the hierarchy, assembles scaling, blur and tiling postprocessors, and installs a new
 * controller. With several sources the choice waits for a laid-out size because it compares source
 * areas with the view area.
 */
package app.feed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.LinkedList;
import java.util.List;

public final class ImageSourceDraweeView extends GenericDraweeView {

    public static final Matrix tmpMatrix = new Matrix();
    public static final Matrix tmpMatrix2 = new Matrix();
    public static final Matrix tmpMatrix3 = new Matrix();
    /**
     * Scratch array filled by computeCornerRadii on each rebuild and passed to setRadii right
     * away; being static, one array serves every instance.
     */
    public static float[] tmpCornerRadii = new float[4];

    public final AbstractDraweeControllerBuilder controllerBuilder;
    /**
     * Added to the postprocessor list whenever the scale type is neither CENTER_CROP nor FIT_XY.
     */
    public final InternalListener internalListener;
    /**
     * Added to the postprocessor list whenever tileMode is not CLAMP.
     */
    public final RepeatPostprocessor repeatPostprocessor;

    public SourceChooser sourceChooser;
    public Object callerContext;
    /**
     * Candidates in the order setSource received them; their areas drive the choice in
     * updateSource.
     */
    public final List sources;
    /**
     * Result of the last choice: the primary source is always requested, the secondary only as the
     * low-resolution request.
     */
    public ImageSource2 primarySource;
    public ImageSource2 secondarySource;

    public ColorBackgroundDrawable backgroundDrawable;

    public BlurPostprocessor blurPostprocessor;
    public ControllerListener controllerListener;
    /**
     * Set by setShouldNotifyLoadEvents and chained ahead of controllerListener when both are
     * present.
     */
    public ControllerListener loadEventsListener;
    public ReadableMap headers;

    public Drawable defaultDrawable;
    public Drawable loadingIndicatorDrawable;

    public ResizeMethod resizeMethod = ResizeMethod.AUTO;
    /**
     * Dirty flag raised by setters and some size changes and cleared only once a new controller is
     * set, so every early return in updateSource leaves the work pending.
     */
    public boolean needsUpdate;

    public int backgroundColor = 0;
    public int borderColor;
    public float borderWidth;
    /**
     * NaN means no overall radius; computeCornerRadii then treats it as 0.
     */
    public float borderRadius = Float.NaN;
    public Shader.TileMode tileMode = Shader.TileMode.CLAMP;
    public float[] borderRadii;
    public int overlayColor;
    public int fadeDuration = -1;
    public boolean progressiveRenderingEnabled;
    public ScaleType scaleType = ScaleType.CENTER_CROP;

    /**
     * Starts the hierarchy with zero-radius rounding params; updateSource later reads these same
     * params and overwrites their radii, border and mode on each rebuild.
     */
    private static DraweeHierarchy createHierarchy(final Context context) {
        final float dummyRadius = 0.0f;
        ScaleTypes builder = new ScaleTypes(context.getResources());
        builder.roundingParams = CornerRadii.of(dummyRadius);

        return builder.build();
    }

    /**
     * Returning false tells Android the view has no overlapping content, so alpha can be applied
     * without an offscreen layer.
     */
    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    public ImageSourceDraweeView(
        final Context context,
        final AbstractDraweeControllerBuilder controllerBuilder,
        final SourceChooser sourceChooser,
        final Object callerContext
    ) {
        super(context, createHierarchy(context));

        this.controllerBuilder = controllerBuilder;
        this.internalListener = new InternalListener(this);
        this.repeatPostprocessor = new RepeatPostprocessor(this);
        this.sourceChooser = sourceChooser;
        this.callerContext = callerContext;

        sources = new LinkedList();
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Zero or negative sizes are skipped and leave needsUpdate as it was.
        if ((w <= 0) || (h <= 0)) {
            return;
        }

        // A new size forces a rebuild when several sources exist or tiling is on, since both
        // depend on the view size; otherwise only an already pending change is applied.
        needsUpdate = (needsUpdate || ((sources.size() > 1) || (tileMode != Shader.TileMode.CLAMP)));
        updateSource();
    }

    // Fills vals with the four corner radii, falling back to the overall border radius (or 0).
    public static void computeCornerRadii(final ImageSourceDraweeView view, final float[] vals) {
        float defaultRadius = view.borderRadius;
        if (FloatUtil.isNaN(defaultRadius)) {
            defaultRadius = 0.0f;
        }

        // Corners run top-left, top-right, bottom-right, bottom-left, matching the setRadii call
        // in updateSource; each takes its own entry unless there is no array or the entry is NaN.
        // Example: borderRadius 8 and borderRadii {NaN, 4, NaN, NaN} give {8, 4, 8, 8}.
        final float[] radii = view.borderRadii;

        float topLeft = defaultRadius;
        if (radii != null && !FloatUtil.isNaN(radii[0])) {
            topLeft = radii[0];
        }

        vals[0] = topLeft;

        float topRight = defaultRadius;
        if (radii != null && !FloatUtil.isNaN(radii[1])) {
            topRight = radii[1];
        }

        vals[1] = topRight;

        float bottomRight = defaultRadius;
        if (radii != null && !FloatUtil.isNaN(radii[2])) {
            bottomRight = radii[2];
        }

        vals[2] = bottomRight;

        float bottomLeft = defaultRadius;
        if (radii != null && !FloatUtil.isNaN(radii[3])) {
            bottomLeft = radii[3];
        }

        vals[3] = bottomLeft;
    }

    public final void updateSource() {
        if (!needsUpdate) {
            return;
        }
        // With several sources the best match depends on the view size, so wait until it is known.
        if ((sources.size() > 1) && ((getWidth() <= 0) || (getHeight() <= 0))) {
            return;
        }

        // Both choices are reset so every branch below starts from nothing.
        primarySource = null;
        secondarySource = null;
        // An empty list gets the same fixed data URI used by setSource, and that entry stays in
        // the list afterwards.
        if (sources.isEmpty()) {
            ImageSource2 placeholder = new ImageSource2(getContext(),
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=",
                0.0D, 0.0D);
            sources.add(placeholder);
            primarySource = (ImageSource2) sources.get(0);
        } else if (sources.size() > 1) {
            final int width = getWidth();
            final int height = getHeight();
            final List list = sources;
            ImageSourcePair pair;
            if (!list.isEmpty() && list.size() == 1) {
                pair = new ImageSourcePair((ImageSource2) list.get(0), null);
            } else if (!list.isEmpty() && width > 0 && height > 0) {
                final ImageFetcher2 fetcher = ImageFetchHolder.getInstance().getFetcher();
                final double viewArea = width * height * 1.0D;
                double bestPrecision = Double.MAX_VALUE;
                double bestCachedPrecision = Double.MAX_VALUE;
                ImageSource2 cachedSource = null;
                ImageSource2 bestSource = null;
                for (ImageSource2 candidate : (List<ImageSource2>) list) {
                    // Precision is the relative gap between a source's area and the view's area,
                    // smaller being better. Example: a 100 by 100 view (area 10000) with sources
                    // of area 5000 and 20000 gives 0.5 and 1.0, so the 5000 source wins.
                    final double precision = Math.abs(1.0D - candidate.area / viewArea);
                    if (precision < bestPrecision) {
                        bestSource = candidate;
                        bestPrecision = precision;
                    }

                    // In the same pass the closest source already in the disk or memory cache is
                    // tracked; a candidate in neither cache is skipped only for this, after it may
                    // already have become bestSource.
                    if (precision < bestCachedPrecision) {
                        Uri candidateUri = candidate.uri;
                        Preconditions6.checkNotNull(candidateUri);
                        if (!fetcher.isInDiskCache(candidateUri)) {
                            Uri sameUri = candidate.uri;
                            Preconditions6.checkNotNull(sameUri);
                            if (!fetcher.isInMemoryCache(sameUri)) {
                                continue;
                            }
                        }
                        cachedSource = candidate;
                        bestCachedPrecision = precision;
                    }
                }

                // No separate low-res request when the cached source is the best one anyway.
                final ImageSource2 lowResSource =
                    cachedSource != null && bestSource != null && cachedSource.uriString.equals(bestSource.uriString)
                        ? null
                        : cachedSource;
                pair = new ImageSourcePair(bestSource, lowResSource);
            } else {
                pair = new ImageSourcePair(null, null);
            }

            primarySource = pair.primary;
            secondarySource = pair.secondary;
        } else {
            // A single source is used directly, with no low-resolution request and no size
            // requirement.
            primarySource = (ImageSource2) sources.get(0);
        }

        final ImageSource2 source = primarySource;
        // Without a primary source nothing is loaded and needsUpdate stays set, so the next call
        // tries again.
        if (source == null) {
            return;
        }

        final ResizeMethod method = resizeMethod;
        boolean shouldResize;
        // AUTO resizes only when ImageUriFactory reports a content or file URI; RESIZE always
        // resizes and any other method never does.
        if (method == ResizeMethod.AUTO) {
            Uri sourceUri = source.uri;
            Preconditions6.checkNotNull(sourceUri);
            shouldResize = ImageUriFactory.isContentUri(sourceUri);
            if (!shouldResize) {
                Uri sameUri = source.uri;
                Preconditions6.checkNotNull(sameUri);
                shouldResize = ImageUriFactory.isFileUri(sameUri);
            }
        } else {
            shouldResize = method == ResizeMethod.RESIZE;
        }

        // Resizing and tiling both need the real view size, so until layout the rebuild is
        // postponed with needsUpdate still set.
        if (shouldResize && ((getWidth() <= 0) || (getHeight() <= 0))) {
            return;
        }

        if ((tileMode != Shader.TileMode.CLAMP) && ((getWidth() <= 0) || (getHeight() <= 0))) {
            return;
        }

        DraweeHierarchy hierarchy = (DraweeHierarchy) getHierarchy();
        hierarchy.setActualImageScaleType(scaleType);
        // When both drawables are set the loading indicator wins, because it is set as placeholder
        // second.
        if (defaultDrawable != null) {
            hierarchy.setPlaceholderImage(defaultDrawable, scaleType);
        }

        if (loadingIndicatorDrawable != null) {
            hierarchy.setPlaceholderImage(loadingIndicatorDrawable, ScaleType.FIT_CENTER);
        }

        // CENTER_CROP and FIT_XY are left to the hierarchy; any other scale type goes through the
        // internalListener postprocessor, and its corner radius is then forced to 0 below.
        final boolean usePostprocessorScaling =
            scaleType != ScaleType.CENTER_CROP && scaleType != ScaleType.FIT_XY;

        CornerRadii roundingParams = hierarchy.roundingParams;
        final float[] radii = tmpCornerRadii;
        computeCornerRadii(this, radii);
        roundingParams.setRadii(radii[0], radii[1], radii[2], radii[3]);
        // The background drawable exists only after setBackgroundColor saw a new color; each
        // rebuild gives it the current border and color.
        if (backgroundDrawable != null) {
            backgroundDrawable.setBorder(borderColor, borderWidth);
            backgroundDrawable.setColor(backgroundColor);
            DraweeHierarchy.setBackgroundLayer(hierarchy, 0, backgroundDrawable);
        }

        if (usePostprocessorScaling) {
            roundingParams.setRadius(0.0F);
        }

        roundingParams.setBorder(borderColor, borderWidth);
        Integer roundingMode;
        // A nonzero overlay color switches to overlay rounding; 0 keeps bitmap-only rounding.
        if (overlayColor != 0) {
            roundingParams.overlayColor = overlayColor;
            roundingMode = Constants.OVERLAY_COLOR;
        } else {
            roundingMode = Constants.BITMAP_ONLY;
        }

        roundingParams.roundingMode = roundingMode;
        hierarchy.setRoundingParams(roundingParams);

        int fade = fadeDuration;
        // A negative duration is chosen automatically: 0 ms when the primary source came from the
        // drawable fallback, 300 ms otherwise. Example: the default -1 with an http URI gives 300.
        if (fade < 0) {
            fade = primarySource.usedDefaultResource ? 0 : 300;
        }

        hierarchy.setFadeDuration(fade);

        // Postprocessors are collected in the order scaling, blur, tiling; none gives null, one is
        // used directly, and two or more are wrapped in a PostprocessorChain. Example: blur with
        // REPEAT tiling gives a chain of two.
        LinkedList postprocessors = new LinkedList<>();
        if (usePostprocessorScaling) {
            postprocessors.add(internalListener);
        }

        if (blurPostprocessor != null) {
            postprocessors.add(blurPostprocessor);
        }

        if (tileMode != Shader.TileMode.CLAMP) {
            postprocessors.add(repeatPostprocessor);
        }

        final int count = postprocessors.size();
        Postprocessor postprocessor;
        if (count != 0) {
            if (count != 1) {
                postprocessor = new PostprocessorChain(postprocessors);
            } else {
                postprocessor = (Postprocessor) postprocessors.get(0);
            }
        } else {
            postprocessor = null;
        }

        // Resize options use the current view size and are shared with the low-resolution request.
        ResizeOptions resizeOptions;
        if (shouldResize) {
            resizeOptions = new ResizeOptions(getWidth(), getHeight());
        } else {
            resizeOptions = null;
        }

        Uri primaryUri = primarySource.uri;
        Preconditions6.checkNotNull(primaryUri);
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.of(primaryUri);
        requestBuilder.postprocessor = postprocessor;
        requestBuilder.resizeOptions = resizeOptions;
        requestBuilder.setResizingAllowed(true);
        requestBuilder.progressiveRenderingEnabled = progressiveRenderingEnabled;
        // Headers from setHeaders go with the main request only; the low-resolution request below
        // is built without them.
        HeaderImageRequest request = new HeaderImageRequest(requestBuilder, headers);
        if (sourceChooser != null) {
            Preconditions6.checkNotNull(primarySource.uri);
        }

        // The shared builder is reset before and after use so that settings from this rebuild,
        // such as the low-resolution request, do not carry over to the next one.
        controllerBuilder.reset();
        AbstractDraweeControllerBuilder builder = controllerBuilder;
        builder.tapToRetryEnabled = true;
        builder.setCallerContext(callerContext);
        builder.oldController = getController();
        builder.imageRequest = request;
        if (secondarySource != null) {
            Uri secondaryUri = secondarySource.uri;
            Preconditions6.checkNotNull(secondaryUri);
            ImageRequestBuilder lowResBuilder = ImageRequestBuilder.of(secondaryUri);
            lowResBuilder.postprocessor = postprocessor;
            lowResBuilder.resizeOptions = resizeOptions;
            lowResBuilder.setResizingAllowed(true);
            lowResBuilder.progressiveRenderingEnabled = progressiveRenderingEnabled;
            controllerBuilder.lowResImageRequest = lowResBuilder.build();
        }

        // With both listeners a chain calls the load-events listener first; with one it is set
        // directly; with none the builder keeps its reset state.
        if (loadEventsListener != null && controllerListener != null) {
            ControllerListenerChain listenerChain = new ControllerListenerChain();
            listenerChain.addListener(loadEventsListener);
            listenerChain.addListener(controllerListener);
            controllerBuilder.controllerListener = listenerChain;
        } else if (controllerListener != null) {
            controllerBuilder.controllerListener = controllerListener;
        } else if (loadEventsListener != null) {
            controllerBuilder.controllerListener = loadEventsListener;
        }

        setController(controllerBuilder.build());
        needsUpdate = false;
        controllerBuilder.reset();
    }

    public void setScaleType(final ScaleType scaleType) {
        this.scaleType = scaleType;
        this.needsUpdate = true;
    }

    /**
     * Resolves the name through DrawableResolver, so a numeric string is taken as a resource id;
     * an unknown or empty name gives 0 and clears the indicator.
     */
    public void setLoadingIndicatorSource(final String name) {
        final Context context = this.getContext();
        final int resId = DrawableResolver.getInstance().getResourceId(context, name);
        Drawable drawable;
        if (resId > 0) {
            drawable = context.getResources().getDrawable(resId);
        } else {
            drawable = null;
        }
        this.loadingIndicatorDrawable =
            (drawable != null) ? new DrawableWrapper(drawable, 1000) : null;
        this.needsUpdate = true;
    }

    /**
     * Rebuilds the candidate list: no entries yield the fixed placeholder, a single entry ignores
     * width and height and gets area 0, and several entries keep their width and height so
     * updateSource can compare areas.
     */
    public void setSource(final ReadableArray source) {
        sources.clear();

        if (source == null || source.size() == 0) {
            ImageSource2 imageSrc = new ImageSource2(
                this.getContext(),
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=",
                0.0D,
                0.0D);
            sources.add(imageSrc);
        } else if (source.size() == 1) {
            final String uri = source.getMap(0).getString("uri");

            ImageSource2 imageSrc = new ImageSource2(
                this.getContext(),
                uri,
                0.0D,
                0.0D);
            sources.add(imageSrc);
            Preconditions6.checkNotNull(imageSrc.uri);
            // the result is not used
            Uri.EMPTY.equals(imageSrc.uri);
        } else {
            for (int i = 0; i < source.size(); i++) {
                final ReadableMap map = source.getMap(i);
                final String uri = map.getString("uri");

                ImageSource2 imageSrc = new ImageSource2(
                    this.getContext(),
                    uri,
                    map.getDouble("width"),
                    map.getDouble("height"));
                sources.add(imageSrc);
                Preconditions6.checkNotNull(imageSrc.uri);
                // the result is not used
                Uri.EMPTY.equals(imageSrc.uri);
            }
        }

        this.needsUpdate = true;
    }

    /**
     * Unlike the other setters this applies at once by calling updateSource, which still waits
     * when several sources exist and the size is unknown.
     */
    public void setControllerListener(final ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
        this.needsUpdate = true;
        updateSource();
    }

    public void setBlurRadius(final float blurRadius) {
        int i = (int)DisplayUtil.dpToPx(blurRadius);

        // A radius that truncates to 0 px removes the blur postprocessor.
        if (i == 0) {
            blurPostprocessor = null;
        } else {
            blurPostprocessor = new BlurPostprocessor(3, i);
        }

        this.needsUpdate = true;
    }

    public void setDefaultSource(final String name) {
        final Context context = this.getContext();
        final int resId = DrawableResolver.getInstance().getResourceId(context, name);
        defaultDrawable = resId > 0 ? context.getResources().getDrawable(resId) : null;
        this.needsUpdate = true;
    }

    /**
     * Does not raise needsUpdate, so the new duration is used only at the next rebuild caused by
     * another change.
     */
    public void setFadeDuration(final int durationMs) {
        fadeDuration = durationMs;
    }

    public void setShouldNotifyLoadEvents(final boolean shouldNotify) {
        if (!shouldNotify) {
            loadEventsListener = null;
        } else {
            // Events are dispatched for this view's id; the context is cast to ReactContext, so
            // the view must be created with one.
            EventDispatcher6 eventDispatcher =
                EventRegistry.getDispatcher(
                    (ReactContext) this.getContext(),
                    this.getId());
            loadEventsListener = new LoadEventsListener(this, eventDispatcher);
        }

        this.needsUpdate = true;
    }

    /**
     * Like setFadeDuration, this waits for a rebuild caused by another change.
     */
    public void setProgressiveRenderingEnabled(final boolean enabled) {
        progressiveRenderingEnabled = enabled;
    }

    @Override
    public void setBackgroundColor(final int backgroundColor) {
        // Only a real change recreates the background drawable and marks the view dirty; setting
        // the same color again does nothing.
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor;
            this.backgroundDrawable = new ColorBackgroundDrawable(this.backgroundColor);
            this.needsUpdate = true;
        }
    }

    public void setOverlayColor(final int overlayColor) {
        this.overlayColor = overlayColor;
        this.needsUpdate = true;
    }

    public void setBorderColor(final int borderColor) {
        this.borderColor = borderColor;
        this.needsUpdate = true;
    }

    public void setBorderWidth(final float borderWidth) {
        // Stored in pixels after conversion from dp.
        this.borderWidth = DisplayUtil.dpToPx(borderWidth);
        this.needsUpdate = true;
    }

    public void setBorderRadius(final float borderRadius) {
        // Changes within the nearlyEqual tolerance are ignored and do not trigger a rebuild.
        if (!FloatComparison.nearlyEqual(this.borderRadius, borderRadius)) {
            this.borderRadius = borderRadius;
            this.needsUpdate = true;
        }
    }

    public void setTileMode(final Shader.TileMode tileMode) {
        this.tileMode = tileMode;
        this.needsUpdate = true;
    }

    public void setResizeMethod(final ResizeMethod resizeMethod) {
        this.resizeMethod = resizeMethod;
        this.needsUpdate = true;
    }

    /**
     * Headers are read only by the next rebuild; this does not raise needsUpdate.
     */
    public void setHeaders(final ReadableMap headers) {
        this.headers = headers;
    }
}
