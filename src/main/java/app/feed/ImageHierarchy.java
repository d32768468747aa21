package app.feed;

import android.widget.ImageView;

/** How an image view draws its image: the scale type that places the image in the view. */
public class ImageHierarchy {
    public final ImageView view;

    public ImageHierarchy(ImageView view) {
        this.view = view;
    }

    public void setAlignment(ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        setAlignment(scaleType);
    }
}
