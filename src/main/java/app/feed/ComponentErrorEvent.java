package app.feed;

/** An error raised in a component, under its other name. */
public class ComponentErrorEvent extends ComponentEvent2 {
}
