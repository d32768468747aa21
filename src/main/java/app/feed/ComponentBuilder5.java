/*
 * A button component. create wraps a new instance in a kind-5 builder. createHostView turns the
 * props into an Android Button, applying each styling prop only when it is set.
 */
package app.feed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** A flat button: a label and/or an icon (iconDrawable, or leadingIcon before the label). */
public class ComponentBuilder5 extends ComponentBase {
    public static final int KIND = 5;
    public CharSequence text;
    public int color;
    public int textSizePx;
    public Typeface typeface;
    public Drawable iconDrawable;
    public Drawable leadingIcon;

    public ComponentBuilder5() {
        super("ComponentBuilder5");
    }

    /** The builder's A00 and A01 both hold the button (callers read it from A00). */
    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(KIND);
        ComponentBuilder5 button = new ComponentBuilder5();
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, button);
        builder.A00 = button;
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Button view = new Button(c.androidContext);
        view.setText(text);
        // A color of 0 counts as unset and leaves the Button's default text color.
        if (color != 0) view.setTextColor(color);
        // The size is in raw pixels (COMPLEX_UNIT_PX), so the font scale setting does not apply. A
        // size of 0 or less keeps the default.
        if (textSizePx > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        if (typeface != null) view.setTypeface(typeface);
        // When both are set, iconDrawable wins and leadingIcon is ignored.
        Drawable icon = iconDrawable != null ? iconDrawable : leadingIcon;
        if (icon != null) {
            // Only iconDrawable takes the text color as a tint; a leadingIcon keeps its own
            // colors.
            if (color != 0 && iconDrawable != null) icon.setTint(color);
            // The icon sits at the start edge: left in left-to-right layouts, right in
            // right-to-left ones.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
        return view;
    }
}
