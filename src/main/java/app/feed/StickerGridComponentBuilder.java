/*
 * Holds the StickerGridComponent being built and a bit set of which required props were given;
 * build checks the two names against that set before returning the component.
 */
package app.feed;

import java.util.BitSet;

/** Builder of a StickerGridComponent; required props "listener" (bit 0) and "tags" (bit 1). */
public class StickerGridComponentBuilder extends ComponentBuilder2 {
    public StickerGridComponent component;
    public final BitSet requiredProps = new BitSet(2);
    public final String[] propNames = {"listener", "tags"};

    public static void init(StickerGridComponentBuilder builder, ComponentContext2 c, StickerGridComponent component) {
        builder.init(c, component);
        builder.component = component;
        // Cleared so a reused builder starts with no prop marked as given.
        builder.requiredProps.clear();
    }

    @Override
    public Section build() {
        checkArgs(2, requiredProps, propNames);
        return component;
    }
}
