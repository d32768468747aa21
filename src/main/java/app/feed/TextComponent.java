package app.feed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** The text component under its other name (TextComponent.create makes the same builder). */
public class TextComponent extends TextComponentBuilder {
    /** A message of the viewer's own (bold) rather than the page's. */
    public boolean highlighted;
    /** The state of a sent message (Constants.PENDING shows faded, Constants.FAILED in red); null for other text. */
    public Integer kind;

    @Override
    public View createHostView(ComponentContext2 c) {
        TextView view = (TextView) super.createHostView(c);
        if (highlighted) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        if (Constants.PENDING.equals(kind)) {
            view.setAlpha(0.5f);
        } else if (Constants.FAILED.equals(kind)) {
            view.setTextColor(Color.rgb(0xC6, 0x28, 0x28));
        }
        return view;
    }

    /** A builder (shape 14) whose component is a TextComponent, for callers that cast it so. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        return create(c, 0, 0);
    }

    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c, int styleAttr, int styleRes) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(14);
        ComponentBuilderCBuilderShape0_0S0400000.A00(builder, c, styleAttr, styleRes, new TextComponent());
        return builder;
    }
}
