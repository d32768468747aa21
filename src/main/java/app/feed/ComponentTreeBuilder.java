package app.feed;

import com.facebook.litho.ComponentTree;

/**
 * Builder of a component tree. Incremental mount and layout diffing are options of the layout
 * engine; every mount here is whole, so they change nothing.
 */
public class ComponentTreeBuilder {
    public final ComponentContext2 context;
    public final Component root;
    public boolean incrementalMount = true;
    public boolean incrementalMountEnabled = true;
    public boolean layoutDiffing = true;
    public boolean layoutDiffingEnabled = true;
    public boolean reconciliationEnabled = true;
    public boolean visibilityProcessingEnabled = true;

    public ComponentTreeBuilder(ComponentContext2 context, Component root) {
        this.context = context;
        this.root = root;
    }

    public ComponentTree build() {
        return new ComponentTree(context, root);
    }
}
