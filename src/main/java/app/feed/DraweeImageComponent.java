/*
 * Image component with builder shape 99. createHostView shows the placeholder first, then loads
 * the controller's image into the view on the calling thread. If the load succeeds, the view
 * switches to the actual scale type. If it fails and a failure drawable is set, the view shows
 * that drawable with its own scale type. The overlay and rounding are applied after the image is
 * chosen.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/**
 * The image component (builder shape 99): shows its controller's image, with a placeholder until
 * then and the failure drawable when it can't be loaded.
 */
public final class DraweeImageComponent extends ImageComponent {
    public DraweeController controller;
    public Drawable failureDrawable;
    public BaseImageOptions imageOptions;
    public ImageScaleType actualScaleType;
    public float imageAspectRatio;
    public int fadeDurationMs;
    public Object A05;
    public Object A06;
    public Drawable A08;
    public Drawable placeholderDrawable;
    public Drawable retryDrawable;
    public Drawable overlayDrawable;
    public ImageScaleType placeholderScaleType;
    public ImageScaleType failureScaleType;
    public ImageScaleType retryScaleType;
    public ImageScaleType overlayScaleType;
    /** Rounds the image's corners; null leaves them square. */
    public RoundingParams roundingParams;

    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(99);
        ComponentBuilderCBuilderShape1_0S0400000.setRequiredProp46(builder, c, new DraweeImageComponent());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        // The placeholder is set before loading. It stays visible when there is no controller and
        // no failure drawable.
        view.setScaleType(ViewScaleType.of(placeholderScaleType));
        view.setImageDrawable(placeholderDrawable);
        // loadInto blocks until the image has been fetched, so building this view waits on the
        // network or the cache.
        if (controller != null && controller.loadInto(view)) {
            view.setScaleType(ViewScaleType.of(actualScaleType));
        } else if (failureDrawable != null) {
            view.setScaleType(ViewScaleType.of(failureScaleType));
            view.setImageDrawable(failureDrawable);
        }
        if (overlayDrawable != null) {
            // The foreground is drawn above whichever drawable ended up in the view.
            view.setForeground(overlayDrawable);
        }
        if (roundingParams != null) {
            roundingParams.applyTo(view);
        }
        return view;
    }
}
