package app.feed;

/** Lays out one kind of native template node: a builder of its component from its props. */
public abstract class LayoutBuilder2 {
    public abstract ComponentUtils2 build(ComponentContext2 c, ComponentProps2 props, CacheKey2 context);
}
