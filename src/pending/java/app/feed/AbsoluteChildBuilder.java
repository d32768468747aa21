/*
 * Wraps the single child under key 32 in its own layout node and pins it with absolute
 * positioning, reading edge offsets from keys 55 to 58; with no child it returns an empty node
 * instead.
 */
package app.feed;

import com.facebook.litho.ComponentsSystrace;

public final class AbsoluteChildBuilder extends LayoutBuilder2 {

    public static final AbsoluteChildBuilder INSTANCE = new AbsoluteChildBuilder();

    @Override
    public ComponentUtils2 build(ComponentContext2 c, ComponentProps2 v, CacheKey2 p) {
        boolean traceEnabled = ComponentsSystrace.isTracing();
        if (traceEnabled) {
            ComponentsSystrace.beginSection("NTBoxAbsoluteChildBuilder#build");
        }
        ComponentProps2 child = v.getChild(32);
        if (child == null) {
            return EmptyNodeFactory.create(c);
        }
        ComponentUtils2 node = ComponentTreeHelper.create(child, p, c);
        node.setPositionType(PositionType.ABSOLUTE);
        boolean bottomSet = v.isSet(55),
                topSet = v.isSet(58),
                rightSet = v.isSet(57),
                leftSet = v.isSet(56);
        if (bottomSet) {
            node.setPosition(Edge.BOTTOM, v.getInt(55));
        }
        // Top is applied when set or when bottom is absent, so a child with neither set gets top
        // and left from getInt, while a child with only bottom set gets no top offset.
        if (topSet || !bottomSet) {
            node.setPosition(Edge.TOP, v.getInt(58));
        }
        if (rightSet) {
            node.setPosition(Edge.RIGHT, v.getInt(57));
        }
        if (leftSet || !rightSet) {
            node.setPosition(Edge.LEFT, v.getInt(56));
        }
        if (traceEnabled) {
            ComponentsSystrace.endSection();
        }
        return node;
    }
}
