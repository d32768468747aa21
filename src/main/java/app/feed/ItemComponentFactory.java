package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/** A list row's native template view (builder shape 143, prop nativeTemplateView): its texts in a column. */
public class ItemComponentFactory extends ComponentBuilderFactory4 {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public Object data;
    public ItemComponentFactory() {
        inDialog = true;
    }

    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(143);
        ComponentBuilderCBuilderShape1_0S0400000.bindProp2T(builder, c, new ItemComponentFactory());
        return builder;
    }
}
