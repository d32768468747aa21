package app.feed;

/** Builder of a section. */
public abstract class ComponentBuilder2 {
    public abstract Section build();
}
