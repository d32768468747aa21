package app.feed;

/**
 * Builds one component for each ArtItem within the given context.
 */
public interface ComponentFactory3 {
   Component createComponent(ComponentContext2 context, ArtItem item);
}
