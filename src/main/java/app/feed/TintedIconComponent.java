/*
 * An icon component whose fields are set through chained setters or its builder. Its host view is
 * an ImageView that shows the icon drawable, tinted in one colour.
 */
package app.feed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

/** A named icon drawn in one colour; its builder is made by the constructor. */
public class TintedIconComponent extends Component {
    public IconName icon;
    public IconStyle style;
    public IconSize size;
    public int color;
    public final TintedIconBuilder builder = new TintedIconBuilder();

    public TintedIconComponent(ComponentContext2 c) {
        super("TintedIconComponent");
        // Binds the builder to this component, so the builder's setters, such as setColorUsage,
        // write into these fields.
        builder.init(c, 0, 0, this);
    }

    public TintedIconComponent setIcon(IconName icon) {
        this.icon = icon;
        return this;
    }

    /** Outline style, 20 dp, unless set otherwise before. */
    public TintedIconComponent withDefaults() {
        // Fills only the fields still null, so a style or size set earlier is kept.
        if (style == null) {
            style = IconStyle.OUTLINE;
        }
        if (size == null) {
            size = IconSize.SIZE_20;
        }
        return this;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        if (icon != null) {
            // Falls back to outline and 20 dp here too, so withDefaults need not have been called.
            view.setImageDrawable(new AvatarItemBinder().getIconDrawable(c.androidContext, icon,
                    style != null ? style : IconStyle.OUTLINE, size != null ? size : IconSize.SIZE_20));
        }
        // A colour of 0, the default, leaves the icon untinted; SRC_IN keeps the icon's shape and
        // replaces the colour of its pixels.
        if (color != 0) {
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return view;
    }
}
