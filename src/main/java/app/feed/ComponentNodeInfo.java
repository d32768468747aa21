package app.feed;

/** Accessibility and view facts of a component's node. */
public class ComponentNodeInfo {
}
