package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 12); required props: color, cornerRadius. */
public class ImageBuilderShape extends Component {
    /** A rounded shape of its colour and corner radius (px). */
    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setColor(radiusColor);
        shape.setCornerRadius(radius);
        android.view.View view = new android.view.View(c.androidContext);
        view.setBackground(shape);
        return view;
    }

    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public int radius;
    public int radiusColor;
}
