/*
 * A button component that can put a drawable icon at the start of the Android button its base
 * class creates.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShapeFourSlot;

/** A button whose icon is a drawable (before the text). */
public class Button extends ButtonBase {
    public Drawable icon;

    public static ComponentBuilderCBuilderShapeFourSlot create(ComponentContext2 c) {
        ComponentBuilderCBuilderShapeFourSlot builder = new ComponentBuilderCBuilderShapeFourSlot();
        builder.init(c, 0, 0, new Button());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        // The base class has already set the text, the single-line flag and any iconRes icon; a
        // non-null icon then replaces that start drawable and clears the other three sides.
        android.widget.Button button = (android.widget.Button) super.createHostView(c);
        if (icon != null) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
        return button;
    }
}
