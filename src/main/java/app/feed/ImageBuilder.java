/*
 * A component that shows a drawable in an ImageView, with the scale type set each time the view is
 * made.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** The image component: mounts its drawable in an ImageView. */
public class ImageBuilder extends Component {
    public Drawable drawable;
    /**
     * FIT_CENTER unless a caller sets another; a null drawable leaves the ImageView empty.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public ImageBuilder() {
        super("Image");
    }

    /** A builder (shape 10) of a new ImageBuilder. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(10);
        ComponentBuilderCBuilderShape0_0S0400000.A01(builder, c, 0, new ImageBuilder());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        // A new ImageView is made on each call from the current drawable and scale type; the
        // fields are read only here.
        ImageView view = new ImageView(c.androidContext);
        view.setImageDrawable(drawable);
        view.setScaleType(scaleType);
        return view;
    }
}
