package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** An icon inset by its start padding (px). Required props: start padding, icon. */
public class PaddingBuilderShape extends Component {
    public int startPadding;
    public Drawable icon;

    public PaddingBuilderShape() {
        super("PaddedIcon");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        view.setImageDrawable(icon);
        view.setPaddingRelative(startPadding, 0, 0, 0);
        return view;
    }
}
