package app.feed;

/**
 * How a list section shows one of its items: the item's component, whether it spans the list's
 * whole width, and whether it sticks to the top while the list scrolls past it.
 */
public class RenderInfo {
    /** Shows nothing for its item. */
    public static final RenderInfo EMPTY = new RenderInfo(null, false, false);

    public final Component component;
    public final boolean fullSpan;
    public final boolean sticky;

    public RenderInfo(Component component, boolean fullSpan, boolean sticky) {
        this.component = component;
        this.fullSpan = fullSpan;
        this.sticky = sticky;
    }

    public Component getComponent() {
        return component;
    }

    public boolean isFullSpan() {
        return fullSpan;
    }

    public boolean isSticky() {
        return sticky;
    }

    /** A full-span item takes every column of a grid; here the list has one. */
    public int getSpanSize() {
        return 1;
    }

    /** The component a render handler's answer shows: a render info's, or a component itself. */
    public static Component componentOf(Object rendered) {
        if (rendered instanceof RenderInfo) {
            return ((RenderInfo) rendered).component;
        }
        if (rendered instanceof ComponentResultBuilder) {
            return ((ComponentResultBuilder) rendered).build().component;
        }
        return rendered instanceof Component ? (Component) rendered : null;
    }
}
