package app.feed;

/**
 * Builds one component for each ArtItem within the given context.
 */
public interface ComponentFactory3 {
   Component createComponent(ComponentContext2 context, ArtItem item);

   /** A new builder of a list item's render info (the component a factory made for it). */
   static ComponentResultBuilder newBuilder() {
      return new ComponentResultBuilder();
   }
}
