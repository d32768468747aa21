/*
 * Holds the props of a thread message photo and, when its host view is made, returns an ImageView
 * with the given scale type, a rounded light background and clickability from interactive.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.youth.threadview.model.photo.Photo;

/**
 * A photo of a thread message (kind 248 of ComponentBuilderCBuilderShape2_0S0400000, required prop
 * photo), drawn with its corner radii.
 */
public class PhotoHolder extends Component {
    public Photo photo;
    public ScaleType scaleType;
    public boolean interactive;
    public CornerRadii cornerRadii;
    public PhotoStyle photoStyle;
    public int groupId;
    public PhotoListItem listItem;
    public boolean hasDimensions;
    /** The single-photo renderer's sizes and gravity, as it hands them over. */
    public int maxWidth;
    public int maxHeight;
    public int gravity;

    public PhotoHolder() {
        super("PhotoHolder");
    }

    public static ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 c) {
        // The builder is made with kind 248 and then given a new PhotoHolder through A41.
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(248);
        ComponentBuilderCBuilderShape2_0S0400000.A41(builder, c, new PhotoHolder());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        // A null scaleType leaves the ImageView's default scale type.
        if (scaleType != null) {
            view.setScaleType(scaleType.viewScaleType);
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFFE4E6EB);
        // GradientDrawable reads eight values, an x and y radius for each corner in top-left,
        // top-right, bottom-right, bottom-left order; null radii leave square corners.
        if (cornerRadii != null && cornerRadii.values != null) {
            shape.setCornerRadii(cornerRadii.values);
        }
        view.setBackground(shape);
        // When interactive is false, the view does not take clicks.
        view.setClickable(interactive);
        return view;
    }
}
