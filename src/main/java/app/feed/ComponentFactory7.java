package app.feed;

/**
 * What a surface shows: a component while its data is on the way (or has none), then one made from
 * the data its props fetched.
 */
public interface ComponentFactory7 {
    /** Written over createDefaultComponent, its other names: a factory gives one of them. */
    default Component createEmptyComponent(ComponentContext2 c) {
        return createEmpty(c);
    }

    default Component createEmpty(ComponentContext2 c) {
        return createDefaultComponent(c);
    }

    default Component createDefaultComponent(ComponentContext2 c) {
        return createEmptyComponent(c);
    }

    /** Written over createForItem, its other name: a factory gives one of the two. */
    default Component createComponent(ComponentContext2 c, Object result) {
        return createForItem(c, result);
    }

    default Component createForItem(ComponentContext2 c, Object result) {
        return createComponent(c, result);
    }
}
