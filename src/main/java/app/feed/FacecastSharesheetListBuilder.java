/*
 * Builder for the sharesheet list section: init binds a context and a section and clears the
 * record of set props, callers fill props and mark bits, and build checks that all four required
 * props are marked before returning the section.
 */
package app.feed;

import java.util.BitSet;

public final class FacecastSharesheetListBuilder extends ComponentBuilder2 {
    public ComponentContext3 componentContext;
    public FacecastSharesheetListSection props;
    /**
     * Entry i of propNames names the prop tracked by bit i of propsSet; checkRequiredProps reads
     * both to find unset ones.
     */
    public final String[] propNames = new String[]{"audienceRows", "audioLive", "notificationOn", "notificationToggledEventHandler"};
    public final BitSet propsSet = new BitSet(4);

    public static void init(FacecastSharesheetListBuilder facecastSharesheetListBuilder, ComponentContext3 componentContext3, FacecastSharesheetListSection section) {
        facecastSharesheetListBuilder.superSetUp(componentContext3, section);
        facecastSharesheetListBuilder.props = section;
        facecastSharesheetListBuilder.componentContext = componentContext3;
        // Clearing lets a reused builder start with no props marked.
        facecastSharesheetListBuilder.propsSet.clear();
    }

    @Override
    public final ComponentBuilder2 setEventHandler(ComponentEvent componentEvent) {
        super.setEventHandler(componentEvent);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String str) {
        super.setKey(str);
        return this;
    }

    @Override
    public final BaseSection build() {
        ComponentBuilder2.checkRequiredProps(4, this.propsSet, this.propNames);
        return this.props;
    }

    // Gives the static init access to the superclass setup.
    private void superSetUp(ComponentContext3 componentContext3, BaseSection section) {
        super.setup(componentContext3, section);
    }

    public FacecastSharesheetListBuilder() {
    }
}
