package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** The image component: mounts its drawable in an ImageView. */
public class ImageBuilder extends Component {
    public Drawable drawable;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public ImageBuilder() {
        super("Image");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        view.setImageDrawable(drawable);
        view.setScaleType(scaleType);
        return view;
    }
}
