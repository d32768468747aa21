package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/** Builders (shape 23) of the text component DefaultLayoutBuilder. */
public final class Text {

    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        return create(c, 0);
    }

    /** The same, with the text appearance of styleRes under the props set later. */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c, int styleRes) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(23);
        ComponentBuilderCBuilderShape1_0S0400000.A00(builder, c, styleRes, new DefaultLayoutBuilder());
        return builder;
    }
}
