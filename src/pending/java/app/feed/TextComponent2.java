/*
 * Renders a text art item as centered text in a padded container whose background is a rounded
 * shape chosen by the item's TextBackground. onCreateLayout reads the text, alignment, color and
 * background style from textParams and resolves both corner radii before calling
 * createBubbleBackground; textParams must be non-null or the first field read throws.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

public final class TextComponent2 extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TextArtItem textParams;

    public TextComponent2() {
        super("TextComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext2) {
        TextArtItem textArtItem = this.textParams;
        ContainerBuilder container = ContainerFactory.create(componentContext2);
        Resources resources = componentContext2.getResources();
        // Both radii are resolved here, and createBubbleBackground picks one according to the
        // background style.
        container.background(createBubbleBackground(textArtItem.color, textArtItem.background, resources.getDimensionPixelSize(R.dimen.above_keyboard_glyph_size), resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right)));
        container.justifyContent(JustifyContent.CENTER);
        container.alignItems(Alignment2.CENTER);
        container.paddingRes(Edge.ALL, R.dimen.abc_button_padding_horizontal_material);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(componentContext2);
        textBuilder.ACk(R.dimen.diy_sticker_long_press_preview_size, 9);
        textBuilder.AD1(textArtItem.text);
        textBuilder.ACo(textArtItem.alignment.mLayoutAlignment);
        // Without a background the text uses the item color; on a background it contrasts with that color.
        textBuilder.ACk(textArtItem.background == TextBackground.NONE ? textArtItem.color : textArtItem.color == -1 ? -16777216 : -1, 14);
        textBuilder.ACk(1, 20);
        textBuilder.ACk(R.dimen.edit_text_size, 19);
        textBuilder.ACm(Typeface.DEFAULT);
        textBuilder.ACk(R.dimen.action_text_margin_top, 13);
        textBuilder.ACk(R.dimen.branding_page_logo_description_width, 11);
        textBuilder.ACk(R.dimen.address_type_ahead_text_view_border_stroke, 12);
        textBuilder.ACk(R.color.text_shadow_color, 10);
        container.child(textBuilder.ACd());
        return container.component;
    }

    public static Drawable createBubbleBackground(int color, TextBackground textBackground, int bubbleRadius, int cornerRadius) {
        // NONE returns null, which leaves the container without a background.
        if (textBackground == TextBackground.NONE) {
            return null;
        }
        // BUBBLE uses bubbleRadius; every other style that reaches this line uses cornerRadius.
        int radius = textBackground == TextBackground.BUBBLE ? bubbleRadius : cornerRadius;
        // Only TRANSLUCENT changes the fill, applying alpha 125 to the item color through
        // ColorUtil.
        int fillColor = textBackground == TextBackground.TRANSLUCENT ? ColorUtil.withAlpha(color, 125) : color;
        float f = (float) radius;
        // Eight equal values, an x and y radius for each corner, round all four corners alike;
        // null inset and inner radii give a filled shape. Example: a radius of 12 yields eight
        // entries of 12f.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{f, f, f, f, f, f, f, f}, null, null));
        shapeDrawable.getPaint().setColor(fillColor);
        return shapeDrawable;
    }
}
