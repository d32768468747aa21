package app.feed;

/** State container under its other name. */
public class ComponentStateContainer extends StateContainer2 {
}
