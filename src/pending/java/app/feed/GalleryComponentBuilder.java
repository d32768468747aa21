/*
 * Builder for GalleryGroupSection props: initBuilder binds the section and context and clears the
 * two required-prop bits, callers set props and mark their bits, and build checks both bits before
 * returning the section.
 */
package app.feed;

import java.util.BitSet;

public final class GalleryComponentBuilder extends ComponentBuilder2 {
    public ComponentContext3 componentContext;
    public GalleryGroupSection component;
    /**
     * Names passed with the bits to the required-prop check, one per bit.
     */
    public final String[] propertyNames = {"cursorParams", "galleryDataService"};
    public final BitSet setProps = new BitSet(2);

    @Override
    public final Section build() {
        ComponentBuilder2.checkRequiredProps(2, this.setProps, this.propertyNames);
        return this.component;
    }

    /**
     * Must run before any prop is set, since clearing setProps would drop bits already marked;
     * setEventHandler and setKey return this builder for chaining.
     */
    public static void initBuilder(GalleryComponentBuilder builder, ComponentContext3 componentContext3, GalleryGroupSection galleryGroupSection) {
        builder.superInit(componentContext3, galleryGroupSection);
        builder.component = galleryGroupSection;
        builder.componentContext = componentContext3;
        builder.setProps.clear();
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

    // Lets the static initBuilder reach the superclass implementation.
    private void superInit(ComponentContext3 componentContext3, Section section) {
        super.init(componentContext3, section);
    }
}
