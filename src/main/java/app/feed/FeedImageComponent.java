/*
 * Turns its fields into an ImageView when Litho asks for a host view: the view is sized by the
 * aspect ratio, first shows the progress drawable, then tries the uri. The listener is told at
 * once whether the uri gave a drawable, and the failure drawable fills a view left empty. All
 * fields are set on the component before createHostView reads them.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

/**
 * A feed photo (builder shape 72, like the Fresco image): its uri, model and caller, shown in
 * its aspect ratio with the progress drawable until the image is set; its listener hears the load.
 */
public class FeedImageComponent extends Component {
    public Uri uri;
    public CallerContext callerContext;
    public FetchableImageModel model;
    public Drawable progressDrawable;
    public Drawable overlayDrawable;
    public Drawable failureDrawable;
    public float aspectRatio;
    public boolean fadeEnabled;
    public ImageListener imageListener;
    public PhotoLoggingInfo loggingInfo;

    public FeedImageComponent() {
        super("FeedImage");
    }

    /**
     * The builder is made with shape 72 and keeps both the new component and the context, so props
     * set through it land on this component.
     */
    public static ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(72);
        FeedImageComponent component = new FeedImageComponent();
        builder.init(c, 0, 0, component);
        builder.A03 = component;
        builder.A02 = c;
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // A ratio of zero or below means no ratio is known, so normal ImageView measuring
                // applies.
                if (aspectRatio <= 0) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
                // The photo's height follows its width in its aspect ratio.
                ComponentOutput size = new ComponentOutput();
                MeasureHelper.measure(widthMeasureSpec, heightMeasureSpec, aspectRatio, size);
                setMeasuredDimension(size.width, size.height);
            }
        };
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The progress drawable shows first and stays only if no uri replaces it.
        view.setImageDrawable(progressDrawable);
        if (overlayDrawable != null) view.setForeground(overlayDrawable);
        if (uri != null) {
            view.setImageURI(uri);
            if (imageListener != null) {
                // Success is judged by whether the view holds a drawable right after setImageURI,
                // so the listener is called during view creation, not on a later load.
                if (view.getDrawable() != null) imageListener.onImageLoaded(uri.toString());
                else imageListener.onImageFailed(uri.toString(), null);
            }
        }
        // This also covers a null uri with no progress drawable, not just a failed load.
        if (view.getDrawable() == null && failureDrawable != null) view.setImageDrawable(failureDrawable);
        // With fading off the view is made fully opaque; with fading on, the alpha is left as it
        // is.
        if (!fadeEnabled) view.setAlpha(1f);
        return view;
    }
}
