/*
 * Wraps one StickerTagsSectionComponent and tracks which of its three named props were set in a
 * bit set, checking them at build time. init must run before use: it performs the superclass
 * setup, stores the component and context, and clears the bits.
 */
package app.feed;

import java.util.BitSet;

public final class StickerTagsSectionComponentBuilder extends ComponentBuilder2 {
   public ComponentContext3 componentContext;
   public StickerTagsSectionComponent component;
   public final String[] propNames;
   public final BitSet requiredPropsSet;

   public StickerTagsSectionComponentBuilder() {
      super();
      // The order of the names matches bit indices 0 to 2 that checkRequiredProps reports on.
      this.propNames = new String[] {"impressionId", "rankingId", "stickerTags"};
      this.requiredPropsSet = new BitSet(3);
   }

   public static void init(StickerTagsSectionComponentBuilder builder, ComponentContext3 componentContext3, StickerTagsSectionComponent stickerTagsSectionComponent) {
      builder.superSetup(componentContext3, stickerTagsSectionComponent);
      builder.component = stickerTagsSectionComponent;
      builder.componentContext = componentContext3;
      // Clearing keeps bits from an earlier use of this builder from counting for the new
      // component.
      builder.requiredPropsSet.clear();
   }

   @Override
   public final ComponentBuilder2 setEventHandler(ComponentEvent componentEvent) {
      super.setEventHandler(componentEvent);
      return this;
   }

   @Override
   public final ComponentBuilder2 setKey(String key) {
      super.setKey(key);
      return this;
   }

   @Override
   public final Component2 build() {
      // Fails unless all three bits are set, then returns the component instance held by this
      // builder.
      ComponentBuilder2.checkRequiredProps(3, this.requiredPropsSet, this.propNames);
      return this.component;
   }

   // Lets the static init reach the superclass setup
   private void superSetup(ComponentContext3 componentContext3, Component2 component2) {
      super.setup(componentContext3, component2);
   }
}
