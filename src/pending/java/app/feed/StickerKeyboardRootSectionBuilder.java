/*
 * Builds the sticker keyboard root section. init binds a context and a section and clears the
 * bitset of props that have been set. build passes the count 5, that bitset and PROP_NAMES to
 * checkArgs, then returns the bound section instance itself. The setActionHandler and setKey
 * overrides return this builder so calls chain. init must run before build, or component is null.
 */
package app.feed;

import java.util.BitSet;

public final class StickerKeyboardRootSectionBuilder extends ComponentBuilder2 {
    /**
     * Five names, matching the BitSet size of 5 and the count that build passes to checkArgs.
     */
    public final String[] PROP_NAMES = new String[]{"response", "state", "stickerActionListener", "threadKey", "updatedStickers"};
    public ComponentContext2 componentContext;
    public final BitSet initializedProps = new BitSet(5);
    public StickerKeyboardRootSection component;

    /**
     * Clearing initializedProps lets a reused builder start with no props marked as set.
     */
    public static void init(StickerKeyboardRootSectionBuilder builder, ComponentContext2 componentContext, StickerKeyboardRootSection stickerKeyboardRootSection) {
        builder.superInit(componentContext, stickerKeyboardRootSection);
        builder.component = stickerKeyboardRootSection;
        builder.componentContext = componentContext;
        builder.initializedProps.clear();
    }

    @Override
    public final ComponentBuilder2 setActionHandler(ComponentEvent componentEvent) {
        super.setActionHandler(componentEvent);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String str) {
        super.setKey(str);
        return this;
    }

    @Override
    public final Section build() {
        ComponentBuilder2.checkArgs(5, this.initializedProps, this.PROP_NAMES);
        return this.component;
    }

    // Lets the static init reach the superclass implementation.
    private void superInit(ComponentContext2 componentContext, Section section) {
        super.init(componentContext, section);
    }
}
