package app.feed;

/**
 * What a surface shows: a component while its data is on the way (or has none), then one made from
 * the data its props fetched.
 */
public interface ComponentFactory7 {
    Component createEmptyComponent(ComponentContext2 c);

    Component createComponent(ComponentContext2 c, Object result);
}
