package app.feed;

/** State container under its other name. */
public class ComponentState extends StateContainer2 {
}
