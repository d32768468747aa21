package app.feed;

/** Error event of a component, under its other name. */
public class ComponentError extends ComponentEvent2 {
}
