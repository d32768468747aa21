/*
 * Builds a section from a list screen context and tracks which of its two required props have been
 * set. build checks the tracking bits against the prop names and then returns the stored templates
 * value as the section.
 */
package app.feed;

import java.util.BitSet;

public final class TemplateSpec extends ComponentBuilder2 {
   public NTListScreenSectionContext templates;
   public ComponentContext3 templateContext;

   public final String[] propertyNames = new String[]{"templateContext", "templates"};
   /**
    * Bit i tracks propertyNames[i]. build passes the count 2, so both bits must be set before it
    * returns.
    */
   public final BitSet changedProps = new BitSet(2);

   /**
    * Stores both arguments and resets changedProps, so every bind ends with both of the two
    * propertyNames marked as set.
    */
   public static void bind(TemplateSpec builder, ComponentContext3 reference, NTListScreenSectionContext listScreenContext) {
      builder.init(reference, listScreenContext);
      builder.templates = listScreenContext;
      builder.templateContext = reference;
      builder.changedProps.clear();
      builder.changedProps.set(0, 2);
   }

   /**
    * Returns this builder, so calls can be chained.
    */
   @Override
   public final ComponentBuilder2 setEventHandler(ComponentEvent eventHandler) {
      super.setEventHandler(eventHandler);
      return this;
   }

   @Override
   public final ComponentBuilder2 setKey(String key) {
      super.setKey(key);
      return this;
   }

   @Override
   public final Section build() {
      ComponentBuilder2.validate(2, this.changedProps, this.propertyNames);
      return this.templates;
   }
}
