/*
 * Builds the child under key 32 and sets its flex-item properties: align-self chosen by the length
 * of a string prop, then grow, shrink and basis. Each value is applied only when it differs from
 * its default, so unset props leave the node untouched.
 */
package app.feed;

import com.facebook.litho.ComponentsSystrace;

public final class FlexItemBuilder extends LayoutBuilder2 {

    public static final FlexItemBuilder INSTANCE = new FlexItemBuilder();

    @Override
    public ComponentUtils2 build(ComponentContext2 c, ComponentProps2 v, CacheKey2 p) {
        boolean traceEnabled = ComponentsSystrace.isTracing();
        if (traceEnabled) {
            ComponentsSystrace.beginSection("build:" + getClass().getSimpleName());
        }
        ComponentProps2 child = v.getChild(32);
        if (child == null) {
            return EmptyNodeFactory.create(c);
        }
        ComponentUtils2 node = ComponentTreeHelper.create(child, p, c);
        String alignSelfName = v.getString(55, "AUTO");
        int alignSelfLength = 0;
        try {
            alignSelfLength = alignSelfName.length();
        } catch (Exception e) {
        }
        // values are told apart by their length
        Alignment2 alignSelf;
        // Lengths 3, 5, 6 and 7 map to FLEX_END, FLEX_START, CENTER and STRETCH; the default AUTO
        // has four letters and, like null, yields AUTO, which is not applied.
        switch (alignSelfLength) {
            case 3:
                alignSelf = Alignment2.FLEX_END;
                break;
            case 5:
                alignSelf = Alignment2.FLEX_START;
                break;
            case 6:
                alignSelf = Alignment2.CENTER;
                break;
            case 7:
                alignSelf = Alignment2.STRETCH;
                break;
            default:
                alignSelf = Alignment2.AUTO;
                break;
        }
        if (alignSelf != Alignment2.AUTO) {
            node.setAlignSelf(alignSelf);
        }
        float flexGrow = v.getFloat(57, 0);
        if (flexGrow != 0F) {
            node.setFlexGrow(flexGrow);
        }
        float flexShrink = v.getFloat(58, 1);
        if (flexShrink != 1F) {
            node.setFlexShrink(flexShrink);
        }
        // Integer.MIN_VALUE marks an absent basis, so a stored basis of exactly that value is also
        // ignored.
        int flexBasis = v.getIntOr(56, Integer.MIN_VALUE);
        if (flexBasis != Integer.MIN_VALUE) {
            node.setFlexBasis(flexBasis);
        }
        if (traceEnabled) {
            ComponentsSystrace.endSection();
        }
        return node;
    }
}
