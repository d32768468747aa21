/*
 * Chooses a quick promotion creative's image by component type and loads it into a drawee view,
 * trying the animated image first and falling back to the still one. applyImage only sets the
 * view's aspect ratio from the still image's width and height. bindImage sets the image URI, then
 * hands the view's current drawable to an optional listener.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters;

/** Shows a promotion creative's image: the animated one where the creative has one, else the still one. */
public final class PromotionImpressionStore {
    public final Context context;

    public PromotionImpressionStore(Context context) {
        this.context = context;
    }

    public static PromotionImpressionStore getInstance(InjectorContext injector) {
        return new PromotionImpressionStore((Context) ServiceLocator2.getService(8222, injector));
    }

    public static QuickPromotionDefinition$ImageParameters getImageParameters(QuickPromotionDefinition$Creative creative, Integer type) {
        // Any type other than ANIMATED_IMAGE, including null, selects the still imageParameters.
        return ComponentTypes.ANIMATED_IMAGE.equals(type) ? creative.animatedImageParameters : creative.imageParameters;
    }

    /** Sizes the view to the image's proportions. */
    public static void applyImage(QuickPromotionDefinition$Creative creative, FbDraweeView view) {
        QuickPromotionDefinition$ImageParameters params = getImageParameters(creative, ComponentTypes.IMAGE);
        // A zero or negative width or height leaves the ratio untouched and avoids a division by
        // zero; for example, 1200 by 600 gives a ratio of 2.0.
        if (params != null && params.width > 0 && params.height > 0) {
            view.setAspectRatio(params.width / (float) params.height);
        }
    }

    /** Loads the creative's image into the view; false (nothing loaded) for a creative without one. */
    public boolean bindImage(FbDraweeView view, QuickPromotionDefinition$Creative creative, CallerContext callerContext, ImageListener listener) {
        QuickPromotionDefinition$ImageParameters params = getImageParameters(creative, ComponentTypes.ANIMATED_IMAGE);
        // An animated entry with a null or empty uri counts as absent, so the still image is tried
        // instead.
        if (params == null || params.uri == null || params.uri.isEmpty()) {
            params = getImageParameters(creative, ComponentTypes.IMAGE);
        }
        if (params == null || params.uri == null || params.uri.isEmpty()) {
            return false;
        }
        view.setImageURI(Uri.parse(params.uri), callerContext);
        // The drawable is whatever the view holds right after setImageURI; it is passed on as the
        // animation only when it implements Animatable, else null.
        Drawable drawable = view.getDrawable();
        if (listener != null) {
            listener.onFinalImageSet(params.uri, drawable, drawable instanceof Animatable ? (Animatable) drawable : null);
        }
        return true;
    }
}
