package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 79); required prop: type (the style
 * flags). A button with its text and, when iconRes is set, an icon before the text.
 */
public class ButtonComponent2 extends ButtonBase {

    /** A builder (shape 79) of a new ButtonComponent2. */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(79);
        ComponentBuilderCBuilderShape1_0S0400000.setRequiredProp28(builder, c, new ButtonComponent2());
        return builder;
    }
}
