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
    public float A02;
    public int A04;
    public Object A05;
    public Object A06;
    public Drawable A08;
    public Drawable A09;
    public Drawable A0B;
    public Drawable A0C;
    public ImageScaleType A0D;
    public ImageScaleType A0E;
    public ImageScaleType A0F;
    public ImageScaleType A0G;
    /** Rounds the image's corners; null leaves them square. */
    public RoundingParams roundingParams;

    public static ComponentBuilderCBuilderShape1_0S0400000 A00(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(99);
        ComponentBuilderCBuilderShape1_0S0400000.setRequiredProp46(builder, c, new DraweeImageComponent());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        view.setScaleType(ViewScaleType.of(A0D));
        view.setImageDrawable(A09);
        if (controller != null && controller.loadInto(view)) {
            view.setScaleType(ViewScaleType.of(actualScaleType));
        } else if (failureDrawable != null) {
            view.setScaleType(ViewScaleType.of(A0E));
            view.setImageDrawable(failureDrawable);
        }
        if (A0C != null) {
            view.setForeground(A0C);
        }
        if (roundingParams != null) {
            roundingParams.applyTo(view);
        }
        return view;
    }
}
