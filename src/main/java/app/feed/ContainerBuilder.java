/*
 * Fills in a column through chained calls: ContainerFactory.create hands it a new column via init,
 * and each setter writes straight into that column's fields, which are read when its layout is
 * made. Children are appended in call order, the order they stack in. The many extra names only
 * forward to these few methods.
 */
package app.feed;

import java.util.List;

/**
 * Builder of a column (ContainerFactory.create): children, alignments and the layout props of the
 * column. Null children are skipped, so optional parts can be handed in as null.
 */
public class ContainerBuilder extends ComponentUtils2 {
    public ContainerFactory component;
    public ContainerFactory container;
    public ContainerFactory column;
    public ContainerFactory mComponent;

    @Override
    public void init(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) {
        super.init(c, defStyleAttr, defStyleRes, component);
        // Only a column is taken, and all four fields then point at that one object; any other
        // component leaves them as they were.
        if (component instanceof ContainerFactory) {
            this.component = (ContainerFactory) component;
            this.container = this.component;
            this.column = this.component;
            this.mComponent = this.component;
        }
    }

    protected List<Component> nestedTrees() {
        return component.nestedTrees;
    }

    protected void align(Alignment2 items, Alignment2 content) {
        // A null argument keeps the current value, so alignItems and alignContent each pass null
        // for the other without clearing it; it also means neither can be reset to null this way.
        component.alignItems = items != null ? items : component.alignItems;
        component.alignContent = content != null ? content : component.alignContent;
    }

    protected void justify(JustifyContent justify) {
        component.justifyContent = justify;
    }

    public ContainerBuilder child(Component child) {
        if (child != null) {
            nestedTrees().add(child);
        }
        return this;
    }

    public ContainerBuilder child(ComponentUtils2 builder) {
        // The builder is built now and its result added; a null builder becomes a null child,
        // which child(Component) skips.
        return child(builder == null ? null : builder.build());
    }

    public ContainerBuilder setGap(int px) {
        // Zero or a negative value means no gap, since the column adds gapPx to margins only when
        // it is above zero.
        component.gapPx = px;
        return this;
    }

    /** A builder handed in under the root builder type; builders that make no component add nothing. */
    public ContainerBuilder child(ComponentBuilder builder) {
        // A null builder fails the instanceof test as well, so it also adds nothing.
        return builder instanceof ComponentUtils2 ? child((ComponentUtils2) builder) : this;
    }

    public ContainerBuilder alignItems(Alignment2 align) {
        align(align, null);
        return this;
    }

    public ContainerBuilder alignContent(Alignment2 align) {
        align(null, align);
        return this;
    }

    public ContainerBuilder justifyContent(JustifyContent justify) {
        justify(justify);
        return this;
    }

    // The same calls under the names other callers use.
    public void addChild(Component child) { child(child); }
    /**
     * These void forms can't be chained; the ones from ACf onward return the builder for chaining.
     */
    public void addItem(Component child) { child(child); }
    public void addChild(ComponentUtils2 builder) { child(builder); }
    public void addComponent(Component child) { child(child); }
    public void setChild(Component child) { child(child); }
    public void addChildComponent(Component child) { child(child); }
    public void childBuilder(ComponentUtils2 builder) { child(builder); }
    public void addChildBuilder(ComponentUtils2 builder) { child(builder); }
    public void addBuilder(ComponentUtils2 builder) { child(builder); }
    public void setAlignItems(Alignment2 align) { alignItems(align); }
    public void setAlignment(Alignment2 align) { alignItems(align); }
    public void setAlignContent(Alignment2 align) { alignContent(align); }
    public void setJustifyContent(JustifyContent justify) { justifyContent(justify); }
    /** The main-axis placement named like a cross-axis alignment (CENTER, FLEX_START, FLEX_END). */
    public void setJustifyContent(Alignment2 align) { justifyContent(JustifyContent.valueOf(align.name())); }
    /**
     * The alignment's constant name picks the JustifyContent of the same name, so CENTER gives
     * CENTER.
     */
    public ContainerBuilder justifyContent(Alignment2 align) { return justifyContent(JustifyContent.valueOf(align.name())); }
    public ContainerBuilder ACf(ComponentUtils2 builder) { return child(builder); }
    public ContainerBuilder ACg(Component child) { return child(child); }
    public ContainerBuilder ACi(Alignment2 align) { return alignContent(align); }
    public ContainerBuilder ACj(Alignment2 align) { return alignItems(align); }
    public ContainerBuilder ACk(JustifyContent justify) { return justifyContent(justify); }
}
