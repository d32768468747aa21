package app.feed;

/** The model a component is made from: two models that are equivalent make the same component. */
public interface ComponentModel {
    boolean isEquivalentTo(ComponentModel other);
}
