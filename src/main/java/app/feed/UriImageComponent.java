/*
 * Creates an ImageView host for an image given by a uri, applying the options' scale type,
 * transform, placeholder and a click listener before the image itself is set.
 */
package app.feed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** An image from a uri ("res:" uris name a drawable resource id), scaled by its options. */
public class UriImageComponent extends ImageComponent {
    public static final int KIND = 6;
    public Uri uri;
    public CallerContext callerContext;
    public ImageOptions options;
    public UriImageComponent() {
        super("UriImage");
    }

    /**
     * Wraps a new component in a builder tagged with KIND, so each call gets its own component
     * instance.
     */
    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(KIND);
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new UriImageComponent());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        // A transform set below overrides this scale type with MATRIX, since an image matrix only
        // takes effect in that mode.
        if (options != null && options.scaleType != null) {
            view.setScaleType(options.scaleType.viewScaleType);
        }
        if (options != null && options.transform != null) {
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setImageMatrix(options.transform.toMatrix());
        }
        // The component's own placeholder wins; the options' placeholder is used only when there
        // is no own placeholder and options exist.
        view.setImageDrawable(placeholder != null || options == null ? placeholder : options.placeholder);
        if (primaryClickListener != null) {
            view.setOnClickListener(v -> primaryClickListener.onClick(this, v));
        }
        if (uri != null && "res".equals(uri.getScheme())) {
            view.setImageResource(Integer.parseInt(uri.getLastPathSegment()));
        } else if (uri != null) {
            view.setImageURI(uri);
        }
        return view;
    }
}
