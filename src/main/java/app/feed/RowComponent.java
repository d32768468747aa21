/*
 * Lays out child components in a horizontal flex row, which can be reversed. onCreateLayout builds
 * a flexbox node from the row's nullable style fields and appends each child, returning early if
 * the context reports an interrupted layout. The static create overloads wrap a new row in a
 * builder. isEquivalentTo compares the id, the children and the style fields.
 */
package app.feed;

import java.util.List;

public final class RowComponent extends Component {
    public Alignment2 alignItems;
    public JustifyContent justifyContent;
    public List<Component> nestedTrees;
    public boolean reverse;
    public Alignment2 spacing;
    public ExtraBuilder positionType;

    @Override
    public final ComponentLayout onCreateLayout(ComponentContext2 c) {
        // The reverse flag chooses ROW_REVERSE over ROW before any other property is set.
        LayoutNodeBuilder rowBuilder = new FlexboxLayoutBuilder(c).flexDirection(this.reverse ? FlexDirection.ROW_REVERSE : FlexDirection.ROW);
        // Each style property is applied only when it is non-null; otherwise the builder keeps its
        // own default.
        if (this.alignItems != null) {
            rowBuilder.alignItems(this.alignItems);
        }
        if (this.spacing != null) {
            rowBuilder.spacing(this.spacing);
        }
        if (this.justifyContent != null) {
            rowBuilder.justifyContent(this.justifyContent);
        }
        if (this.positionType != null) {
            rowBuilder.positionType(this.positionType);
        }
        if (this.nestedTrees != null) {
            for (Component child : this.nestedTrees) {
                // The check runs before every child, so an interrupted layout throws away the
                // partly built node and returns NULL_LAYOUT instead of a row with only some of its
                // children.
                if (c.isLayoutInterrupted()) {
                    return ComponentContext2.NULL_LAYOUT;
                }
                // A missing layoutPolicy counts as disabled; when the policy is enabled, children
                // are added through forceChild instead of child.
                if (c.layoutPolicy != null ? c.layoutPolicy.isEnabled() : false) {
                    rowBuilder.forceChild(child);
                } else {
                    rowBuilder.child(child);
                }
            }
        }
        return rowBuilder;
    }

    public RowComponent(String source) {
        super(source);
    }

    /**
     * Uses the name "Row" and default style 0. The other overloads differ only in the style
     * attribute or the name.
     */
    public static ColumnBuilder create(ComponentContext2 c) {
        Component rowComponent = new RowComponent("Row");
        ColumnBuilder builder = new ColumnBuilder();
        builder.add(c, 0, rowComponent);
        return builder;
    }

    public static ColumnBuilder create(ComponentContext2 c, int defStyleAttr) {
        Component rowComponent = new RowComponent("Row");
        ColumnBuilder builder = new ColumnBuilder();
        builder.add(c, defStyleAttr, rowComponent);
        return builder;
    }

    public static ColumnBuilder create(ComponentContext2 c, String s) {
        Component rowComponent = new RowComponent(s);
        ColumnBuilder builder = new ColumnBuilder();
        builder.add(c, 0, rowComponent);
        return builder;
    }

    @Override
    public final Component resolve(ComponentContext2 c) {
        // Returns itself, because the row produces its own layout through onCreateLayout.
        return this;
    }

    @Override
    public final boolean hasLayout() {
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        // Identity or equal ids return true at once. Otherwise the children must match pairwise
        // and in order, then alignItems, spacing and justifyContent are compared with equals (two
        // nulls count as a match), and finally reverse. For example, rows with 2 and 3 children
        // fail at the size check.
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                RowComponent rowComponent = (RowComponent) other;
                if (this.id == rowComponent.id) {
                    return true;
                }
                if (this.nestedTrees != null) {
                    if (rowComponent.nestedTrees == null || this.nestedTrees.size() != rowComponent.nestedTrees.size()) {
                        return false;
                    }
                    int size = this.nestedTrees.size();
                    for (int i = 0; i < size; i++) {
                        if (!this.nestedTrees.get(i).isEquivalentTo(rowComponent.nestedTrees.get(i))) {
                            return false;
                        }
                    }
                } else if (rowComponent.nestedTrees != null) {
                    return false;
                }
                if (this.alignItems != null) {
                    if (!this.alignItems.equals(rowComponent.alignItems)) {
                        return false;
                    }
                } else if (rowComponent.alignItems != null) {
                    return false;
                }
                if (this.spacing != null) {
                    if (!this.spacing.equals(rowComponent.spacing)) {
                        return false;
                    }
                } else if (rowComponent.spacing != null) {
                    return false;
                }
                if (this.justifyContent != null) {
                    if (!this.justifyContent.equals(rowComponent.justifyContent)) {
                        return false;
                    }
                } else if (rowComponent.justifyContent != null) {
                    return false;
                }
                if (this.reverse == rowComponent.reverse) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEqualTo(Object object) {
        // The argument is cast without a check, so a non-Component throws ClassCastException; null
        // passes through to isEquivalentTo and yields false.
        return isEquivalentTo((Component) object);
    }
}
