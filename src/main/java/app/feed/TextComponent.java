package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** The text component under its other name (TextComponent.create makes the same builder). */
public class TextComponent extends TextComponentBuilder {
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
