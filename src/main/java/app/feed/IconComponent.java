package app.feed;

import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** An icon: its drawable in an ImageView, tinted with its colour when one is set. */
public class IconComponent extends Component {
    public android.graphics.drawable.Drawable drawable;
    public int color;

    public IconComponent() {
        super("Icon");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        return builderOf(c, new IconComponent());
    }

    protected static ComponentBuilderCBuilderShape1_0S0200000 builderOf(ComponentContext2 c, Component component) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(0);
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, component);
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        view.setImageDrawable(drawable);
        if (color != 0) {
            view.setColorFilter(color);
        }
        return view;
    }
}
