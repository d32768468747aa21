/*
 * Writes the container builder's calls into the RowComponent it was given: its nested children,
 * item alignment, spacing and justification.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Builder of a row (RowComponent.create): the container calls, written to the row. */
public class RowBuilder extends ContainerBuilder {
    public RowComponent component;
    public RowComponent column;
    public RowComponent row;
    public RowComponent mComponent;

    /**
     * Must run before the other methods, which all dereference component; the cast throws if the
     * given component is not a RowComponent.
     */
    public void add(ComponentContext2 c, int defStyleAttr, Component row) {
        init(c, defStyleAttr, 0, row);
        component = (RowComponent) row;
        column = component;
        row = component;
        mComponent = component;
    }

    @Override
    protected List<Component> nestedTrees() {
        // The children list is made on first use, so a row that never gets children keeps it null.
        if (component.nestedTrees == null) {
            component.nestedTrees = new ArrayList<>();
        }
        return component.nestedTrees;
    }

    @Override
    protected void align(Alignment2 items, Alignment2 content) {
        component.alignItems = items != null ? items : component.alignItems;
        component.spacing = content != null ? content : component.spacing;
    }

    @Override
    protected void justify(JustifyContent justify) {
        component.justifyContent = justify;
    }
}
