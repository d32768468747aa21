/*
 * Builds the Litho layout for a text button whose colour follows its selected prop. onCreateLayout
 * reads selected and text, hands them to a component builder together with a shared medium
 * typeface and fixed padding and size values, and returns the built component.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class TitlebarButtonComponent extends ComponentBase {
    /**
     * Created once and shared by every instance.
     */
    public static final Typeface mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    /**
     * The Comparable annotations mark selected and text as the props Litho compares when deciding
     * whether two instances are equivalent.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean selected;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;

    public TitlebarButtonComponent() {
        super("TitlebarButtonComponent");
    }

    @Override
    public final ComponentBase onCreateLayout(ComponentContext2 componentContext) {
        boolean z = this.selected;
        String str = this.text;
        ComponentBuilderCBuilderShape1_0S0200000 builder = ComponentBuilder5.create(componentContext);
        Context context = componentContext.androidContext;
        // Only selected affects the colour: true gives the primary text colour and false the
        // disabled one, resolved against the Android context.
        builder.ACb(ColorResolver3.getColor(context, z ? ColorUsage.PRIMARY_TEXT : ColorUsage.DISABLED_TEXT), 5);
        builder.A14(R.drawable.fig_button_flat_background);
        builder.AAn(z);
        builder.ACm(str, 1);
        builder.ACb(R.dimen.abc_text_size_menu_header_material, 15);
        builder.ACc(mediumTypeface);
        builder.A1g(Edge.HORIZONTAL, 8.0f);
        builder.A1f(Edge.TOP, 3.0f);
        builder.A0l(45.0f);
        // The result is the builder's A00 field cast to ComponentBuilder5, which the return type
        // requires to be a ComponentBase.
        return (ComponentBuilder5) builder.A00;
    }
}
