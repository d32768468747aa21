package app.feed;

/** Configuration of a list component (orientation and how rows are laid out). */
public class ComponentSpecConstant {
    /** The columns of a grid list. */
    public int spanCount = 1;
}
