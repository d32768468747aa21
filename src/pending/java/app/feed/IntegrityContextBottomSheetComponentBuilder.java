/*
 * Fills an IntegrityContextSection and records in a ten-bit BitSet which props were set, each bit
 * matching one of the alphabetically sorted names. init must come first: it binds the holder and
 * context and clears the bits. build validates that all ten bits are set before returning the
 * holder.
 */
package app.feed;

import java.util.BitSet;

public final class IntegrityContextBottomSheetComponentBuilder extends ComponentBuilder2 {
    public IntegrityContextSection componentHolder;
    /**
     * Index i here names bit i in setProps; the indexes used by callers depend on this order.
     */
    public final String[] propNames = new String[]{"entrypoint", "extraData", "isEmptyHeaderSection", "loadingComponent", "ntActionListener", "objectId", "parentBottomSheet", "shouldShowHandleBar", "title", "trackingCodes"};
    public final BitSet setProps = new BitSet(10);
    public ComponentContext2 component;

    @Override
    public final ComponentBuilder2 setEntrypoint(EventHandler mUpdateListener) {
        super.setEntrypoint(mUpdateListener);
        return this;
    }

    @Override
    public final ComponentBuilder2 setExtraData(String title) {
        super.setExtraData(title);
        return this;
    }

    public static void init(IntegrityContextBottomSheetComponentBuilder builder, ComponentContext2 componentContext, IntegrityContextSection componentHolder) {
        builder.superInit(componentContext, componentHolder);
        builder.componentHolder = componentHolder;
        builder.component = componentContext;
        // Clearing lets a reused builder start with no props marked, so props from an earlier
        // build cannot pass validation.
        builder.setProps.clear();
    }

    @Override
    public final Component2 build() {
        // Fails the build when any of the ten props was never set, then returns the filled holder
        // itself.
        ComponentBuilder2.validate(10, this.setProps, this.propNames);
        return this.componentHolder;
    }

    // Lets the static init reach the superclass implementation
    private void superInit(ComponentContext2 componentContext, Component2 componentHolder) {
        super.init(componentContext, componentHolder);
    }
}
