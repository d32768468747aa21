/*
 * init binds the builder to a component and clears the required-prop bits. build runs checkArgs
 * over those four props before returning the component.
 */
package app.feed;

import java.util.BitSet;

/** Builder of the music picker's home list: four required props (controller, request, tabs, header). */
public final class MusicPickerHomeListComponentBuilder extends ComponentBuilder2 {
    public MusicPickerHomeListComponent mComponent;
    public final String[] mPropNames = {"controller", "request", "showTabs", "showHeader"};
    public final BitSet mRequired = new BitSet(4);

    public static void init(MusicPickerHomeListComponentBuilder builder, ComponentContext3 c, MusicPickerHomeListComponent component) {
        builder.initBuilder(c, component);
        builder.mComponent = component;
        // Clearing lets a reused builder start with no required props marked.
        builder.mRequired.clear();
    }

    @Override
    public Section build() {
        checkArgs(4, mRequired, mPropNames);
        return mComponent;
    }
}
