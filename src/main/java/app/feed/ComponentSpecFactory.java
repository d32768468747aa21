package app.feed;

/** Builds one kind of component from its props; getPropsClass names the props class it takes. */
public interface ComponentSpecFactory {
    Component createComponent(ComponentContext c, ComponentProps props);

    Class getPropsClass();
}
