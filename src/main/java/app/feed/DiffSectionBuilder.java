/*
 * Fills one DataDiffSection created with the builder: each setter writes a field of that section
 * and returns the builder for chaining. build hands out that same object, so a setter called after
 * build changes the section already returned. Most alias setters route to the three handler fields
 * (render, same item, same content); setDiffKey alone writes the section's key.
 */
package app.feed;

import java.util.List;

/** Builder of a list section (DataDiffSection): its items and its render and compare handlers. */
public class DiffSectionBuilder extends ComponentBuilder2 {
    /**
     * Created once per builder; build returns this object rather than a copy.
     */
    public final DataDiffSection section = new DataDiffSection();

    public DiffSectionBuilder(ComponentContext2 c) {
        // Passes the context and this section to the base builder's init before any setter runs.
        init(c, section);
    }

    public DiffSectionBuilder setData(List<?> data) {
        section.data = data;
        return this;
    }

    public DiffSectionBuilder setRenderEventHandler(ComponentEvent handler) {
        section.renderEventHandler = handler;
        return this;
    }

    public DiffSectionBuilder setSameItemEventHandler(ComponentEvent handler) {
        section.sameItemEventHandler = handler;
        return this;
    }

    public DiffSectionBuilder setSameContentEventHandler(ComponentEvent handler) {
        section.sameContentEventHandler = handler;
        return this;
    }

    @Override
    public DataDiffSection build() {
        return section;
    }

    // The same setters under the names other sections use.
    public DiffSectionBuilder setItems(List<?> data) { return setData(data); }
    /**
     * Sets the render handler, not a separate collection field.
     */
    public DiffSectionBuilder setCollectionHandler(ComponentEvent handler) { return setRenderEventHandler(handler); }
    /**
     * Sets the same-item handler; the same-content handler is set by setItemChangeCheck and its
     * siblings.
     */
    public DiffSectionBuilder setDiffHandler(ComponentEvent handler) { return setSameItemEventHandler(handler); }
    /**
     * The only alias with a field of its own, the section's key.
     */
    public DiffSectionBuilder setDiffKey(String key) {
        section.key = key;
        return this;
    }
    public DiffSectionBuilder setItemRenderer(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public DiffSectionBuilder setComparator(ComponentEvent handler) { return setSameItemEventHandler(handler); }
    public DiffSectionBuilder setItemChangeCheck(ComponentEvent handler) { return setSameContentEventHandler(handler); }
    public DiffSectionBuilder data(List<?> data) { return setData(data); }
    public DiffSectionBuilder setRenderHandler(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public DiffSectionBuilder renderEventHandler(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public DiffSectionBuilder renderHandler(ComponentEvent handler) { return setRenderEventHandler(handler); }
    /**
     * Takes a handler, not a component, and stores it as the render handler.
     */
    public DiffSectionBuilder setComponent(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public DiffSectionBuilder setOnRender(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public DiffSectionBuilder setSameItemHandler(ComponentEvent handler) { return setSameItemEventHandler(handler); }
    /**
     * Sets the render handler, while setPreviousKeyHandler below sets the same-item handler.
     */
    public DiffSectionBuilder setNextKeyHandler(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public DiffSectionBuilder setPreviousKeyHandler(ComponentEvent handler) { return setSameItemEventHandler(handler); }
    public DiffSectionBuilder sameItemEventHandler(ComponentEvent handler) { return setSameItemEventHandler(handler); }
    public DiffSectionBuilder sameItemHandler(ComponentEvent handler) { return setSameItemEventHandler(handler); }
    public DiffSectionBuilder setIsSameItem(ComponentEvent handler) { return setSameItemEventHandler(handler); }
    public DiffSectionBuilder setSameContentHandler(ComponentEvent handler) { return setSameContentEventHandler(handler); }
    public DiffSectionBuilder sameContentEventHandler(ComponentEvent handler) { return setSameContentEventHandler(handler); }
    public DiffSectionBuilder sameContentHandler(ComponentEvent handler) { return setSameContentEventHandler(handler); }
    public DiffSectionBuilder setIsSameContent(ComponentEvent handler) { return setSameContentEventHandler(handler); }
}
