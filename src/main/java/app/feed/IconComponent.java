package app.feed;

import android.view.View;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/**
 * An icon: its drawable in an ImageView, tinted with its colour when one is set. With a text it is an
 * empty-state block: the icon (padding px above the text) over the text, limited to lines lines.
 */
public class IconComponent extends Component {
    public android.graphics.drawable.Drawable drawable;
    public int color;
    public android.graphics.drawable.Drawable icon;
    public Component text;
    public int lines;
    public int padding;
    /** How the drawable is scaled in its bounds; null keeps the ImageView's own. */
    public ImageView.ScaleType scaleType;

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
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        if (color != 0) {
            view.setColorFilter(color);
        }
        if (text == null) {
            return view;
        }
        LinearLayout block = new LinearLayout(c.androidContext);
        block.setOrientation(LinearLayout.VERTICAL);
        block.setGravity(Gravity.CENTER_HORIZONTAL);
        if (icon != null) {
            view.setImageDrawable(icon);
            view.setPadding(0, 0, 0, padding);
            block.addView(view);
        }
        if (lines > 0 && text instanceof TextComponentBuilder) {
            ((TextComponentBuilder) text).maxLines = lines;
        }
        block.addView(text.mountTree(c, c.stateKey + "/text"));
        return block;
    }
}
