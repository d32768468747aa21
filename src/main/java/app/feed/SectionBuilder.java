/*
 * Builder for GroupsTabHeaderSection that tracks two required props by name in a bit set.
 * initSection must run first to attach the context and section and to clear the set. build passes
 * the set to checkRequired before returning the section it was given.
 */
package app.feed;

import java.util.BitSet;

public final class SectionBuilder extends ComponentBuilder2 {
   public final String[] propNames = new String[] {"openActivityForResultCallback", "response"};
   public final BitSet propsSet = new BitSet(2);
   public GroupsTabHeaderSection section;
   public ComponentContext3 context;

   /**
    * Clearing propsSet lets a reused builder start with no required props marked.
    */
   public static void initSection(SectionBuilder builder, ComponentContext3 context, GroupsTabHeaderSection section) {
      builder.superInit(context, section);
      builder.section = section;
      builder.context = context;
      builder.propsSet.clear();
   }

   @Override
   public final ComponentBuilder2 setComponentKey(ComponentEvent event) {
      super.setComponentKey(event);
      return this;
   }

   @Override
   public final ComponentBuilder2 setSectionTag(String tag) {
      super.setSectionTag(tag);
      return this;
   }

   @Override
   public final Section build() {
      checkRequired(2, this.propsSet, this.propNames);
      return this.section;
   }

   /**
    * Goes straight to the base setSectionTag rather than this class's override, which only adds
    * returning this.
    */
   public final void setTestId(String testId) {
      super.setSectionTag(testId);
   }

   // Calls the base implementation directly, bypassing any override.
   private void superInit(ComponentContext3 context, Section section) {
      super.init(context, section);
   }
}
