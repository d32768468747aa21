package app.feed;

/** An icon at the end of a list row. */
public class TrailingIcon {
    public final Component component;

    public TrailingIcon(TintedIconBuilder icon) {
        component = icon.build();
    }
}
