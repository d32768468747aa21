/*
 * A column whose builders fill its child list and props; onCreateLayout turns them into a flexbox
 * node, COLUMN or COLUMN_REVERSE as reverse says.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The column component: its children stacked top to bottom (bottom to top when reversed). */
public class ContainerFactory extends UiComponent {
    public List<Component> nestedTrees = new ArrayList<>();
    public Alignment2 alignItems;
    public Alignment2 alignContent;
    public JustifyContent justifyContent;
    public boolean reverse;
    /** Space between the children, in pixels. */
    public int gapPx;

    public ContainerFactory(String simpleName) {
        super(simpleName);
    }

    public static ContainerBuilder create(ComponentContext2 c) {
        ContainerBuilder builder = new ContainerBuilder();
        builder.init(c, 0, 0, new ContainerFactory("Column"));
        return builder;
    }

    public static ContainerBuilder A00(ComponentContext2 c) {
        return create(c);
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        LayoutNodeBuilder column = new FlexboxLayoutBuilder(c)
                .flexDirection(reverse ? FlexDirection.COLUMN_REVERSE : FlexDirection.COLUMN)
                .alignItems(alignItems).spacing(alignContent).justifyContent(justifyContent);
        for (Component child : nestedTrees) {
            // Every child but the first gets the gap: with gapPx 8 and three children, the second
            // and third become copies whose margin slot 1, or slot 3 when reversed, is 8 larger.
            if (gapPx > 0 && !column.children.isEmpty()) {
                child = child.makeShallowCopy();
                // Cloning the margins first keeps the stored child's own margins unchanged, so
                // each new layout adds the gap once rather than piling it up.
                child.marginPx = child.marginPx.clone();
                child.marginPx[reverse ? 3 : 1] += gapPx;
            }
            column.children.add(child);
        }
        return column;
    }

    @Override
    public Component makeShallowCopy() {
        ContainerFactory copy = (ContainerFactory) super.makeShallowCopy();
        // The copy gets its own child list, so adding children to one does not change the other.
        copy.nestedTrees = new ArrayList<>(nestedTrees);
        return copy;
    }
}
