/*
 * A button component whose host view is a platform image button showing its icon's drawable;
 * create wires a new ImageButton into an ImageButtonBuilder, whose image setter fills the icon
 * before createHostView reads it.
 */
package app.feed;

import android.view.View;

/** A button that shows an icon component's drawable, tinted with its colour. */
public final class ImageButton extends BaseComponent {
    public IconComponent image;

    public ImageButton() {
        super("ImageButton");
    }

    public static ImageButtonBuilder create(ComponentContext2 c) {
        ImageButtonBuilder builder = new ImageButtonBuilder();
        builder.init(c, 0, 0, new ImageButton());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        android.widget.ImageButton view = new android.widget.ImageButton(c.androidContext);
        // A null icon leaves a plain button with no image.
        if (image != null) {
            view.setImageDrawable(image.drawable);
            // A zero colour means no tint; any other value is applied by setColorFilter.
            if (image.color != 0) {
                view.setColorFilter(image.color);
            }
        }
        return view;
    }
}
