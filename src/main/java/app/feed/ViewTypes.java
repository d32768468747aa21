package app.feed;

/** The views of the camera screen: its Litho view and the layout at its root. */
public final class ViewTypes {
    public static final ViewType LITHO_VIEW = new ViewType("LITHO_VIEW");
    public static final ViewType ROOT_VIEW = new ViewType("ROOT_VIEW");

    private ViewTypes() {}
}
