/*
 * Turns a box's props into a flex container builder: direction, justification and cross-axis
 * alignment are picked from string props by their length, padding comes from four int keys, and
 * the children under key 32 are sorted with ORDER and added in turn. Children of type 78 are added
 * bare, while every other child after the first gets the gap as a leading margin on the main axis,
 * plus extra margins when its type is 58. Children whose disposition name has four characters are
 * left out.
 */
package app.feed;

import com.facebook.litho.ComponentsSystrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class FlexBoxBuilder extends LayoutBuilder2 {

    public static final FlexBoxBuilder INSTANCE = new FlexBoxBuilder();

    /**
     * Shared comparator that fixes the order in which children are added, whatever order
     * getChildren returns.
     */
    public static final Comparator ORDER = new ChildOrderComparator();

    @Override
    public ComponentUtils2 build(ComponentContext2 c, ComponentProps2 v, CacheKey2 p) {
        boolean traceEnabled = ComponentsSystrace.isTracing();
        if (traceEnabled) {
            ComponentsSystrace.beginSection("NTBoxBuilder#build");
        }
        String directionName = v.getString(56, "VERTICAL");
        int directionLength = 0;
        // A null name makes length() throw; the catch leaves the length at 0, which selects
        // COLUMN.
        try {
            directionLength = directionName.length();
        } catch (Exception e) {
        }
        // values are told apart by their length
        FlexDirection direction = directionLength != 10 ? FlexDirection.COLUMN : FlexDirection.ROW;
        AbstractEventSetupBuilder builder = null;
        boolean horizontal = direction == FlexDirection.ROW;
        // Ordinals 1 and 3 set reverse on the chosen builder; ordinals 0 and 1 come from
        // ContainerFactory, and 2 and 3 from RowComponent.
        switch (direction.ordinal()) {
            case 0:
                builder = ContainerFactory.create(c);
                break;
            case 1: {
                ContainerBuilder containerBuilder = ContainerFactory.create(c);
                builder = containerBuilder;
                containerBuilder.flex.reverse = true;
                break;
            }
            case 2:
                builder = RowComponent.create(c);
                break;
            case 3: {
                ColumnBuilder columnBuilder = RowComponent.create(c);
                builder = columnBuilder;
                columnBuilder.flex.reverse = true;
                break;
            }
            default:
                break;
        }
        String justifyName = v.getString(57, "START");
        int justifyLength = 0;
        try {
            justifyLength = justifyName.length();
        } catch (Exception e) {
        }
        JustifyContent justifyContent;
        // Length 3 gives FLEX_END and 6 gives CENTER; anything else, including the default START
        // with five letters, gives FLEX_START.
        if (justifyLength == 3) {
            justifyContent = JustifyContent.FLEX_END;
        } else if (justifyLength == 6) {
            justifyContent = JustifyContent.CENTER;
        } else {
            justifyContent = JustifyContent.FLEX_START;
        }
        // Only a value other than FLEX_START reaches the builder.
        if (justifyContent != JustifyContent.FLEX_START) {
            builder.withAction(justifyContent);
        }
        String alignName = v.getString(55, "START");
        int alignLength = 0;
        try {
            alignLength = alignName.length();
        } catch (Exception e) {
        }
        Alignment2 alignItems;
        if (alignLength == 3) {
            alignItems = Alignment2.FLEX_END;
        } else if (alignLength == 6) {
            alignItems = Alignment2.CENTER;
        } else if (alignLength == 7) {
            alignItems = Alignment2.STRETCH;
        } else {
            alignItems = Alignment2.FLEX_START;
        }
        // STRETCH is not passed on; lengths 3, 6 and 7 follow the same scheme as justification.
        if (alignItems != Alignment2.STRETCH) {
            builder.withBody(alignItems);
        }
        // Keys 62, 58, 59 and 61 give top, bottom, start and end padding; zero values are skipped.
        int pt = v.getInt(62),
                pb = v.getInt(58),
                pl = v.getInt(59),
                pr = v.getInt(61);
        if (pt != 0) {
            builder.setPadding(Edge.TOP, pt);
        }
        if (pl != 0) {
            builder.setPadding(Edge.START, pl);
        }
        if (pb != 0) {
            builder.setPadding(Edge.BOTTOM, pb);
        }
        if (pr != 0) {
            builder.setPadding(Edge.END, pr);
        }
        // Sorting a fresh copy leaves the list from getChildren in its original order.
        List<ComponentProps2> children = new ArrayList<>(v.getChildren(32));
        Collections.sort(children, ORDER);
        int gap = v.getInt(63);
        boolean first = true;
        for (int i = 0; i < children.size(); i++) {
            ComponentProps2 child = children.get(i);
            // The empty default has length 0, so children without this prop are kept.
            String dispositionName = child.getString(130, "");
            int dispositionLength = 0;
            try {
                dispositionLength = dispositionName.length();
            } catch (Exception e) {
            }
            // children whose disposition has four letters are skipped
            if (dispositionLength == 4) {
                continue;
            }
            ComponentUtils2 node = ComponentTreeHelper.create(child, p, c);
            int type = child.getType();
            boolean isAbsolute = type == 78;
            // Type 78 children get no gap or margins and do not clear first, so the gap is still
            // held back until the next child of another type.
            if (isAbsolute) {
                builder.withBase(node);
            } else {
                Edge margin1, margin2;
                if (horizontal) {
                    margin1 = Edge.START;
                    margin2 = Edge.END;
                } else {
                    margin1 = Edge.TOP;
                    margin2 = Edge.BOTTOM;
                }
                // Example with gap 8: a second child of type 58 with key 61 at 4 and key 59 at 2
                // gets a leading margin of 12 and a trailing margin of 2.
                int leadingMargin = first ? 0 : gap;
                int trailingMargin;
                if (type == 58) {
                    leadingMargin += child.getInt(61);
                    trailingMargin = child.getInt(59);
                } else {
                    trailingMargin = 0;
                }
                if (leadingMargin != 0) {
                    node.setMargin(margin1, leadingMargin);
                }
                if (trailingMargin != 0) {
                    node.setMargin(margin2, trailingMargin);
                }
                builder.withBase(node);
                first = false;
            }
        }
        if (traceEnabled) {
            ComponentsSystrace.endSection();
        }
        return builder;
    }
}
