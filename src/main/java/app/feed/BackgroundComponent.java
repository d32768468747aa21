/*
 * Lays out one child inside a container from RowComponent.create that grows to fill free space,
 * centers its items on the cross axis and applies one uniform padding on all sides.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class BackgroundComponent extends Component {
    /**
     * The child is the only prop that makeShallowCopy replaces, so a copy and the original hold
     * different child instances.
     */
    @Comparable(type = 10)
    public Component child;

    @Comparable(type = 3)
    public int padding;

    public BackgroundComponent() {
        super("BackgroundComponent");
    }

    @Override
    public final Component createLayout(ComponentContext2 c) {
        Component component = this.child;
        int i = this.padding;
        ColumnBuilder column = RowComponent.create(c);
        column.flexGrow(1.0f);
        column.alignContent(Alignment2.FLEX_START);
        column.alignItems(Alignment2.CENTER);
        column.padding(i);
        column.child(component);
        return column.component;
    }

    @Override
    public final Component makeShallowCopy() {
        BackgroundComponent backgroundComponent = (BackgroundComponent) super.makeShallowCopy();
        Component component = backgroundComponent.child;
        // Put the child's own shallow copy in place of the shared reference; a null child stays
        // null.
        backgroundComponent.child = (component != null ? component.makeShallowCopy() : null);
        return backgroundComponent;
    }
}
