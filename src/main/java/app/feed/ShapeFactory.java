package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;

/** Makes the builders of plain shapes: a view drawn as a shape (ACc) filled with a colour (ACg). */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ComponentBuilderCBuilderShape0_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0200000 builder = new ComponentBuilderCBuilderShape0_0S0200000();
        builder.init(c, 0, 0, new ComponentWrapper());
        return builder;
    }
}
