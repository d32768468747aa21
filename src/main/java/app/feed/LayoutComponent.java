package app.feed;

/** Component base under its other name (the generated components that extend LayoutComponent); a BaseComponent too. */
public abstract class LayoutComponent extends BaseComponent {
    public LayoutComponent(String simpleName) {
        super(simpleName);
    }

    /** The layout of a mounted component goes through createLayout, the name these components give it. */
    @Override
    public Component onCreateLayout(LayoutContext c) {
        return createLayout(c);
    }

    public Component createLayout(LayoutContext c) {
        return super.onCreateLayout(c);
    }

    /** The tree props handed down from above reach the component under the name applyProps. */
    @Override
    public void populateFromContainer(TreeProps2 props) {
        applyProps(props);
    }

    public void applyProps(TreeProps2 props) {
    }

    /** The transitions of the layout's keyed components; none unless the component gives them. */
    public PropsSpec getTransitionSpec(LayoutContext c) {
        return null;
    }
}
