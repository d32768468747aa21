/*
 * Builds the Litho component tree for one feed photo. Props held as public fields are copied at
 * render time into a Fresco image request, whose bitmap config depends on gate values. That
 * request goes to a controller made by a builder from a supplier, and the result is wrapped in a
 * DraweeImageComponent with placeholder, failure, retry and overlay drawables and scale types.
 * readProps must run before A10 to bring in the ContextChain and ImageOverlayListener from tree
 * props. createSpecBuilder pairs a fresh instance with its builder.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.FrescoImageComponentBuilder;

public final class FrescoImageComponent extends Component {

	/**
	 * Only two distinct values exist here. scaleTypeOne aliases defaultScaleType, and scaleTypeTwo
	 * through scaleTypeFive chain back to fallbackScaleType.
	 */
	public static final ImageScaleType defaultScaleType = ViewScaleType.A0G;
	public static final ImageScaleType fallbackScaleType = ViewScaleType.A0H;
	/**
	 * Through this chain the actual image defaults to defaultScaleType, while placeholder,
	 * failure, retry and overlay all default to fallbackScaleType.
	 */
	public static final ImageScaleType scaleTypeOne = defaultScaleType;
	public static final ImageScaleType scaleTypeTwo = fallbackScaleType;
	public static final ImageScaleType scaleTypeThree = scaleTypeTwo;
	public static final ImageScaleType scaleTypeFour = scaleTypeThree;
	public static final ImageScaleType scaleTypeFive = scaleTypeFour;

	@com.facebook.litho.annotations.Comparable(type = 13)
	public ImageScaleType actualScaleType = scaleTypeOne;
	@com.facebook.litho.annotations.Comparable(type = 13) 
	public ContextChain contextChain;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public CallerContext callerContext;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ControllerListener controllerListener;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public boolean fadeEnabled;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ImageOverlayListener imageOverlayListener;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ImageViewBinder imageRequestListener;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public BaseImageOptions imageOptions;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public MediaGalleryController viewportListener;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public boolean autoPlay;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int fadeDurationMs;
	@com.facebook.litho.annotations.Comparable(type = 0)
	public float aspectRatio;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Drawable overlayDrawable;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ImageScaleType overlayScaleType;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Drawable placeholderDrawable;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ImageScaleType placeholderScaleType;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Drawable failureDrawable;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ImageScaleType failureScaleType;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Drawable retryDrawable;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ImageScaleType retryScaleType;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Uri uri;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public  ResizeOptions resizeOptions;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Postprocessor decodeOptions;

	/**
	 * Created in the constructor and used in A10 to look up the gate store on each render.
	 */
	public ScopedProvider2 componentScope;

	/**
	 * A10 casts the supplied value to PhotoAttachmentBuilder, so this provider must yield that
	 * type or rendering throws ClassCastException.
	 */
	public Supplier dataSourceSupplier;

	/**
	 * Props not set here keep Java defaults (uri and drawables null, fadeDurationMs 0, autoPlay
	 * false). An aspect ratio of 1.0 makes the image square unless the builder changes it.
	 */
	public FrescoImageComponent(Context context) {
		super("FbFeedFrescoImage");
		this.fadeEnabled = false;
		this.placeholderScaleType = scaleTypeTwo;
		this.aspectRatio = 1.0F;
		this.failureScaleType = scaleTypeThree;
		this.retryScaleType = scaleTypeFour;
		this.overlayScaleType = scaleTypeFive;
		this.actualScaleType = scaleTypeOne;
		// The locator is resolved once so the scoped provider and the builder supplier share the
		// same context.
		InjectorContext serviceLocator = ServiceLocator2.get(context);
		this.componentScope = new ScopedProvider2(2, serviceLocator);
		this.dataSourceSupplier = PhotoAttachmentBuilder.getProvider(serviceLocator);
	}

	/**
	 * With null props, contextChain and imageOverlayListener keep whatever values they already
	 * had, which is null on a fresh instance.
	 */
	@Override
	public final void readProps(TreeProps2 props) {
		if (props == null)
			return;
		this.contextChain = props.get(ContextChain.class);
		this.imageOverlayListener = props.get(ImageOverlayListener.class);
	}

	/**
	 * Every prop is copied into a local first, and the build then runs only on those locals.
	 */
	@Override
	public final Component A10(ComponentContext2 context) {
		Uri uri = this.uri;
		CallerContext callerContext = this.callerContext;
		MediaGalleryController viewportListener = this.viewportListener;
		boolean fadeEnabled = this.fadeEnabled;
		BaseImageOptions imageOptions = this.imageOptions;
		ImageScaleType actualScaleType = this.actualScaleType;
		Drawable failureDrawable = this.failureDrawable;
		ImageScaleType failureScaleType = this.failureScaleType;
		ImageScaleType placeholderScaleType = this.placeholderScaleType;
		Drawable retryDrawable = this.retryDrawable;
		ImageScaleType retryScaleType = this.retryScaleType;
		int fadeDurationMs = this.fadeDurationMs;
		Drawable overlayDrawable = this.overlayDrawable;
		ImageScaleType overlayScaleType = this.overlayScaleType;
		Drawable placeholderDrawable = this.placeholderDrawable;
		float aspectRatio = this.aspectRatio;
		Postprocessor decodeOptions = this.decodeOptions;
		ControllerListener controllerListener = this.controllerListener;
		ImageViewBinder imageRequestListener = this.imageRequestListener;
		ResizeOptions resizeOptions = this.resizeOptions;
		boolean autoPlay = this.autoPlay;
		Supplier dataSourceSupplier = this.dataSourceSupplier;
		// Gate values are read from the store on each render, not at construction, so a change in
		// the store takes effect on the next render.
		ExperimentGate result = (GatekeeperStore2)ServiceLocator2.lookup(1, 41690, this.componentScope);
		
		ImageOverlayListener imageOverlayListener = this.imageOverlayListener;
		ContextChain contextChain = this.contextChain;

		Uri uri111 = uri;
		// A null uri becomes Uri.EMPTY so the request builder always gets a non-null source.
		if (uri111 == null) {
			uri111 = Uri.EMPTY;
		}

		// Adds a chain node naming this spec under the chain from tree props, which is still null
		// if readProps got no props.
		CallerContext callerContext2 = CallerContext.withContextChain(callerContext, new ContextChain("i", "FbFeedFrescoImageSpec", contextChain));

		// RGB_565 is used only when both gates allow it and nothing requires full color.
		boolean useRgb565;
		// Trace: first gate false, second gate true, imageOptions null, autoPlay false gives
		// RGB_565. The same inputs with autoPlay true give ARGB_8888.
		if (!result.getBoolean(282346859070625L) && result.getBoolean(288394169032501L)
				&& (imageOptions == null || !imageOptions.requireFullColor)) {
			useRgb565 = !autoPlay;
		} else {
			useRgb565 = false;
		}

		// RGB_565 stores 2 bytes per pixel with no alpha, and ARGB_8888 stores 4 bytes per pixel
		// with alpha.
		Bitmap.Config config;
		if (useRgb565) {
			config = Bitmap.Config.RGB_565;
		} else {
			config = Bitmap.Config.ARGB_8888;
		}

		// The chosen config and resizeOptions travel to the decoder through these decode options.
		// The postprocessor is attached separately on the request builder.
		ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = new ImageDecodeOptionsBuilder();
		imageDecodeOptionsBuilder.bitmapConfig = config;
		imageDecodeOptionsBuilder.resizeOptions = resizeOptions;
		ImageDecodeOptions imageDecodeOptions = imageDecodeOptionsBuilder.build();
		
		DraweeImageRequestBuilder imageRequestBuilder = DraweeImageRequestBuilder.newBuilderWithSource(uri111);
		imageRequestBuilder.postprocessor = decodeOptions;
		imageRequestBuilder.decodeOptions = imageDecodeOptions;
		imageRequestBuilder.lowestPermittedRequestLevel = RequestLevel.A04;
		DraweeImageRequest imageRequest = imageRequestBuilder.build();

		// The overlay listener sees the request before any controller exists. It is called only
		// when a listener is present and either fadeEnabled or this gate, which defaults to false,
		// is true.
		boolean afb = result.getBooleanWithDefault(283192963762285L, false);
		if (((fadeEnabled) || (afb)) && (imageOverlayListener != null)) {
			imageOverlayListener.onRequestCreated(imageRequest, callerContext2);
		}
		
		// A builder is fetched from the supplier on each render, then given the request, the
		// chained caller context and both listeners before A07 produces the controller.
		PhotoAttachmentBuilder photoAttachmentBuilder = (PhotoAttachmentBuilder)dataSourceSupplier.get();
		((AbstractDraweeControllerBuilder) photoAttachmentBuilder).request = imageRequest;
		photoAttachmentBuilder.A0J(callerContext2);
		((AbstractDraweeControllerBuilder) photoAttachmentBuilder).listener = controllerListener;
		((AbstractDraweeControllerBuilder) photoAttachmentBuilder).requestListener = imageRequestListener;
		
		DraweeController draweeController = photoAttachmentBuilder.A07();
		// The viewport listener receives the controller, a null second argument, the request and
		// the same caller context the builder got.
		if (viewportListener != null) {
			viewportListener.onControllerCreated(draweeController, null, imageRequest, callerContext2);
		}

		// Some props go through builder methods and others are written directly onto the component
		// that the builder holds in A03.
		ComponentBuilderCBuilderShape1_0S0400000 imageComponentBuilder = DraweeImageComponent.create(context);
		imageComponentBuilder.ADF(draweeController);
		imageComponentBuilder.AD6(failureDrawable, 2);
		DraweeImageComponent imageComponent = (DraweeImageComponent) imageComponentBuilder.A03;
		imageComponent.failureScaleType = failureScaleType;
		imageComponent.A08 = null;
		imageComponent.placeholderScaleType = placeholderScaleType;
		imageComponent.retryDrawable = retryDrawable;
		imageComponent.retryScaleType = retryScaleType;
		imageComponent.fadeDurationMs = fadeDurationMs;
		imageComponent.overlayDrawable = overlayDrawable;
		imageComponent.overlayScaleType = overlayScaleType;
		imageComponent.imageAspectRatio = aspectRatio;
		imageComponentBuilder.ADD(imageOptions);
		imageComponent.placeholderDrawable = placeholderDrawable;
		imageComponentBuilder.ADC(actualScaleType);
		imageComponent.A06 = null;
		imageComponent.A05 = null;
		imageComponentBuilder.A0k(0.0F);

		return imageComponentBuilder.ACo();
	}

	/**
	 * The new instance resolves its services from componentContext.androidContext, so that context
	 * must carry the locator.
	 */
	public static FrescoImageComponentBuilder createSpecBuilder(ComponentContext2 componentContext) {
		return new FrescoImageComponentBuilder(componentContext, new FrescoImageComponent(componentContext.androidContext));
	}
}
