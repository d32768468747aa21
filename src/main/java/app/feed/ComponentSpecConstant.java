package app.feed;

/** Configuration of a list component (orientation and how rows are laid out). */
public class ComponentSpecConstant {
}
