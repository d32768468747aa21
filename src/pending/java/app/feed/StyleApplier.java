/*
 * Builds the child under key 32, then walks every entry of v by index and applies each recognized
 * key to the child's node as a position type, padding, margin, position, size, flex or alignment
 * setting. Entries are handled one at a time in v's index order, and unlisted keys are ignored. A
 * few percent values go through the component's common props rather than through node setters.
 */
package app.feed;

import com.facebook.litho.ComponentsSystrace;

public final class StyleApplier extends LayoutBuilder2 {

    public static final StyleApplier INSTANCE = new StyleApplier();

    @Override
    public ComponentUtils2 build(ComponentContext2 c, ComponentProps2 v, CacheKey2 p) {
        boolean traceEnabled = ComponentsSystrace.isTracing();
        if (traceEnabled) {
            ComponentsSystrace.beginSection("NTBox3ChildBuilder#build");
        }
        ComponentProps2 child = v.getChild(32);
        if (child == null) {
            return EmptyNodeFactory.create(c);
        }
        ComponentUtils2 node = ComponentTreeHelper.create(child, p, c);
        // size() is read once, so the loop covers the entries present when it starts.
        for (int i = 0, l = v.size(); i < l; i++) {
            int key = v.keyAt(i);
            switch (key) {
                // Only the first character counts: 'a' gives ABSOLUTE, while any other character,
                // an empty string or null leaves initial at '\0' and gives RELATIVE.
                case 96: {
                    String typeName = v.getStringAt(i);
                    char initial = '\0';
                    try {
                        initial = typeName.charAt(0);
                    } catch (Exception e) {
                    }
                    PositionType type = initial != 'a' ? PositionType.RELATIVE : PositionType.ABSOLUTE;
                    node.setPositionType(type);
                    break;
                }
                // Keys 89, 91, 94 and 87 set start, end, top and bottom padding from int values.
                case 89:
                    node.setPadding(Edge.START, v.getIntAt(i));
                    break;
                case 91:
                    node.setPadding(Edge.END, v.getIntAt(i));
                    break;
                case 94:
                    node.setPadding(Edge.TOP, v.getIntAt(i));
                    break;
                case 87:
                    node.setPadding(Edge.BOTTOM, v.getIntAt(i));
                    break;
                // Keys 70, 73, 76 and 67 set fixed margins on start, end, top and bottom.
                case 70:
                    node.setMargin(Edge.START, v.getIntAt(i));
                    break;
                case 73:
                    node.setMargin(Edge.END, v.getIntAt(i));
                    break;
                case 76:
                    node.setMargin(Edge.TOP, v.getIntAt(i));
                    break;
                case 67:
                    node.setMargin(Edge.BOTTOM, v.getIntAt(i));
                    break;
                // Keys 66, 98, 100 and 56 set percent positions on start, end, top and bottom,
                // read as floats.
                case 66:
                    node.setPositionPercent(Edge.START, v.getFloatAt(i));
                    break;
                case 98:
                    node.setPositionPercent(Edge.END, v.getFloatAt(i));
                    break;
                case 100:
                    node.setPositionPercent(Edge.TOP, v.getFloatAt(i));
                    break;
                case 56:
                    node.setPositionPercent(Edge.BOTTOM, v.getFloatAt(i));
                    break;
                // Keys 90, 93, 95 and 88 set percent margins on the same four edges.
                case 90:
                    node.setMarginPercent(Edge.START, v.getFloatAt(i));
                    break;
                case 93:
                    node.setMarginPercent(Edge.END, v.getFloatAt(i));
                    break;
                case 95:
                    node.setMarginPercent(Edge.TOP, v.getFloatAt(i));
                    break;
                case 88:
                    node.setMarginPercent(Edge.BOTTOM, v.getFloatAt(i));
                    break;
                // Key 62 sets all margins at once; because entries run in index order, a
                // single-edge margin key may come before or after it, and how the two combine is
                // up to the node.
                case 62: {
                    int arg = v.getIntAt(i);
                    node.setMarginAll(arg);
                    break;
                }
                // Keys 65, 97, 99 and 55 set fixed position offsets, unlike the percent keys
                // above.
                case 65:
                    node.setPosition(Edge.START, v.getIntAt(i));
                    break;
                case 97:
                    node.setPosition(Edge.END, v.getIntAt(i));
                    break;
                case 99:
                    node.setPosition(Edge.TOP, v.getIntAt(i));
                    break;
                case 55:
                    node.setPosition(Edge.BOTTOM, v.getIntAt(i));
                    break;
                // Keys 79, 81, 83 and 85 set width, height, min width and min height from ints.
                case 79:
                    node.setWidth(v.getIntAt(i));
                    break;
                case 81:
                    node.setHeight(v.getIntAt(i));
                    break;
                case 83:
                    node.setMinWidth(v.getIntAt(i));
                    break;
                case 85:
                    node.setMinHeight(v.getIntAt(i));
                    break;
                // Max width percent is written to the component's common props instead of through
                // a node setter.
                case 80: {
                    float percent = v.getFloatAt(i);
                    node.component.getCommonProps().maxWidthPercent(percent);
                    break;
                }
                // Keys 105, 86, 102 and 82 take floats for aspect ratio, min width percent, width
                // percent and height percent.
                case 105:
                    node.setAspectRatio(v.getFloatAt(i));
                    break;
                case 86:
                    node.setMinWidthPercent(v.getFloatAt(i));
                    break;
                case 102:
                    node.setWidthPercent(v.getFloatAt(i));
                    break;
                case 82:
                    node.setHeightPercent(v.getFloatAt(i));
                    break;
                // Key 57 sets flex basis from an int, while key 58 further down sets it as a
                // percent.
                case 57:
                    node.setFlexBasis(v.getIntAt(i));
                    break;
                // Keys 77, 71, 68 and 74 make the top, start, bottom and end margins auto only
                // when true; false leaves the margin as it was.
                case 77:
                    if (v.getBooleanAt(i)) {
                        node.setMarginAuto(Edge.TOP);
                    }
                    break;
                case 71:
                    if (v.getBooleanAt(i)) {
                        node.setMarginAuto(Edge.START);
                    }
                    break;
                case 68:
                    if (v.getBooleanAt(i)) {
                        node.setMarginAuto(Edge.BOTTOM);
                    }
                    break;
                case 74:
                    if (v.getBooleanAt(i)) {
                        node.setMarginAuto(Edge.END);
                    }
                    break;
                // Keys 78, 72, 69 and 75 set percent padding on top, start, bottom and end, and
                // key 84 sets max height percent, all through common props.
                case 78: {
                    float percent = v.getFloatAt(i);
                    node.component.getCommonProps().paddingPercent(Edge.TOP, percent);
                    break;
                }
                case 72: {
                    float percent = v.getFloatAt(i);
                    node.component.getCommonProps().paddingPercent(Edge.START, percent);
                    break;
                }
                case 69: {
                    float percent = v.getFloatAt(i);
                    node.component.getCommonProps().paddingPercent(Edge.BOTTOM, percent);
                    break;
                }
                case 75: {
                    float percent = v.getFloatAt(i);
                    node.component.getCommonProps().paddingPercent(Edge.END, percent);
                    break;
                }
                case 84: {
                    float percent = v.getFloatAt(i);
                    node.component.getCommonProps().maxHeightPercent(percent);
                    break;
                }
                // Keys 63, 59 and 61 set flex, flex grow and flex shrink from floats.
                case 63:
                    node.setFlex(v.getFloatAt(i));
                    break;
                case 59:
                    node.setFlexGrow(v.getFloatAt(i));
                    break;
                case 61:
                    node.setFlexShrink(v.getFloatAt(i));
                    break;
                // Key 101 sets padding on all edges; key 54 hands its string to AlignSelfParser.
                case 101:
                    node.setPaddingAll(v.getIntAt(i));
                    break;
                case 54:
                    node.setAlignSelf(AlignSelfParser.parse(v.getStringAt(i)));
                    break;
                case 58:
                    node.setFlexBasisPercent(v.getFloatAt(i));
                    break;
                default:
                    break;
            }
        }
        if (traceEnabled) {
            ComponentsSystrace.endSection();
        }
        return node;
    }
}
