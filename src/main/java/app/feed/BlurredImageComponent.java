package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;

/** A blurred preview of an attachment image: its drawable in the image's aspect ratio (required: sizeMode, drawable, model). */
public class BlurredImageComponent extends Component {
    public Drawable drawable;
    public BlurrableImageModel model;
    public Integer sizeMode;
    public float aspectRatio;

    public BlurredImageComponent() {
        super("BlurredImage");
    }

    /** Blurred previews are used when the surface allows them and the blur config has not turned them off. */
    public static boolean shouldBlur(ImageSettings settings, BlurConfig config) {
        return settings != null && settings.blurAllowed && config != null && !Boolean.FALSE.equals(config.blurEnabled);
    }

    /** A builder of a new blurred image: the component in A02, its required-prop bits in A00 and their names in A01. */
    public static ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(-1);
        BlurredImageComponent component = new BlurredImageComponent();
        builder.init(c, 0, 0, component);
        builder.A02 = component;
        builder.A00 = new BitSet(3);
        builder.A01 = new String[] {"sizeMode", "drawable", "model"};
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(drawable);
        return view;
    }
}
