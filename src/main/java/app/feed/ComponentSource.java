package app.feed;

/**
 * Makes a surface's component: one before any data (getComponent), then one for each state of
 * its fetch (onResult: a first render, then the data, type 2).
 */
public interface ComponentSource {
    Component getComponent(ComponentContext2 c);

    Component onResult(ComponentContext2 c, Object result);
}
