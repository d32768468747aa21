/*
 * A lazily inflated plugin that shows a media image behind the video player. bindPlugin inflates
 * the layout only when fromCollapsedState is true and shouldShowPlugin passes; setupViews then
 * finds the FbDraweeView. setupPlugin chooses an image URL, builds a request and sets a controller
 * on the view. unbindPlugin hides the view and clears that controller. The injector serves the
 * FeatureFlags13 and GatekeeperStore lookups, and controllerSupplier gives a new controller
 * builder for each setup.
 */
package app.feed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;

import X.Supplier;
import X.DraweeImageRequestBuilder;
import X.DraweeImageRequest;
import X.AbstractDraweeControllerBuilder;
import X._2S6;

public final class FacecastOrionBackgroundPlugin extends LazyInflatePlugin implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.FacecastOrionBackgroundPlugin";
    public FbDraweeView imageView;
    public ScopedProvider2 injector;
    public Supplier controllerSupplier;
    public final ScaleTypes hierarchyBuilder;

    public FacecastOrionBackgroundPlugin(Context context) {
        super(context, null, 0);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(1, serviceLocator);
        this.controllerSupplier = PhotoAttachmentBuilder.create(serviceLocator);
        this.hierarchyBuilder = new ScaleTypes(context.getResources());
    }

    @Override
    public final String getLogContextTag() {
        return "FacecastOrionBackgroundPlugin";
    }

    @Override
    public final void unbindPlugin() {
        super.unbindPlugin();
        if (this.imageView != null) {
            // 8 is View.GONE; the controller is cleared so no earlier image stays attached to the
            // view.
            this.imageView.setVisibility(8);
            this.imageView.setController(null);
        }
    }

    @Override
    public final void bindPlugin(RichVideoPlayerParams pluginModel, boolean fromCollapsedState) {
        super.bindPlugin(pluginModel, fromCollapsedState);
        if (fromCollapsedState && shouldShowPlugin(pluginModel)) {
            inflate();
            setupPlugin(pluginModel);
            // 0 is View.VISIBLE; imageView is read here with no null check, so it relies on
            // inflate having set it.
            this.imageView.setVisibility(0);
        }
    }

    @Override
    public final boolean shouldShowPlugin(RichVideoPlayerParams oldRootModel) {
        FeatureFlags13 featureHolder = (FeatureFlags13) ServiceLocator2.getService(0, 16984, this.injector);
        // The plugin shows when either check on FeatureFlags13 passes.
        return featureHolder.isAllowed(oldRootModel) || featureHolder.isEnabledFor(oldRootModel);
    }

    @Override
    public final int getLayoutToInflate() {
        return R.layout.facecast_orion_background_plugin;
    }

    @Override
    public final void setupPlugin(RichVideoPlayerParams feedModel) {
        // Before inflation imageView is null, and setup does nothing.
        if (this.imageView != null) {
            this.imageView.setController(null);
            final Context context = getContext();
            // The placeholder is a flat dark-mode background color.
            this.hierarchyBuilder.placeholder = new ColorDrawable(ColorResolverCompat.resolve(context, R.color.dark_mode_background_primary));
            this.imageView.setHierarchy(this.hierarchyBuilder.build());
            if (((FeatureFlags13) ServiceLocator2.getService(0, 16984, this.injector)).isEnabledFor(feedModel)) {
                boolean useColorFilter = true;
                GraphQLMedia media = MediaUtils.getMedia(feedModel);
                // Follows media, then ADm(), then ADP(), and yields null at any missing step.
                String url = (media == null || media.ADm() == null) ? null : media.ADm().ADP();
                // Falls back to the other image when the first is missing or the config is off.
                if (url == null || !((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureFlags13) ServiceLocator2.getService(0, 16984, this.injector)).injector)).isEnabled(284361197096695L)) {
                    // Example: if ADm() gives a URL and the gatekeeper is on, that URL is used
                    // with a color filter. If either check fails, the ADl() URL is used instead,
                    // with a rounding postprocessor and no filter set here.
                    url = (media == null || media.ADl() == null) ? null : media.ADl().ADP();
                    useColorFilter = false;
                }
                // A null or empty URL skips the request and leaves only the placeholder.
                if (!TextUtils.isEmpty(url)) {
                    DraweeImageRequest imageRequest = DraweeImageRequest.A01(url);
                    if (imageRequest == null) {
                        // Returning here also skips the setZ call at the end.
                        return;
                    }
                    DraweeImageRequestBuilder requestBuilder = DraweeImageRequestBuilder.A01(imageRequest);
                    // media cannot be null here, since a non-empty URL can only have come from it.
                    requestBuilder.A04 = _2S6.A00(media.ADX(), media.ADQ());
                    if (!useColorFilter) {
                        requestBuilder.A09 = new RoundingPostprocessor(20, 4.0f, ColorResolver.resolve(context, ColorUsage.BLACK_ALPHA60_FIX_ME));
                    } else {
                        // SRC_ATOP tints the view's drawn pixels with the BLACK_ALPHA60_FIX_ME
                        // color.
                        this.imageView.setColorFilter(new PorterDuffColorFilter(ColorResolver.resolve(context, ColorUsage.BLACK_ALPHA60_FIX_ME), PorterDuff.Mode.SRC_ATOP));
                    }
                    imageRequest = requestBuilder.A02();
                    FbDraweeView fbDraweeView = this.imageView;
                    // Each setup takes a new builder from the supplier and gives it the finished
                    // request.
                    PhotoAttachmentBuilder photoAttachmentBuilder = (PhotoAttachmentBuilder) this.controllerSupplier.get();
                    photoAttachmentBuilder.setCallerContext(CallerContext.A04(getClass()));
                    ((AbstractDraweeControllerBuilder) photoAttachmentBuilder).A03 = imageRequest;
                    fbDraweeView.setController(photoAttachmentBuilder.build());
                }
            }
            // A negative Z keeps the image below sibling views with higher elevation.
            this.imageView.setZ(-1.0f);
        }
    }

    @Override
    public final void setupViews(View view) {
        this.imageView = (FbDraweeView) ViewFinder.findView(view, R.id.facecast_orion_background_view);
    }
}
