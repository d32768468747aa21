/*
 * Declares a component that mounts a TypingDotsView2, sized from DotMetrics and colored at bind
 * time. onPrepare turns dotColorRes into the cached dotColors, onBind passes that value to the
 * view's setDotColors, and copyFrom carries the cache between instances while makeShallowCopy
 * clears it. Two instances count as equivalent when they share an id or the same dotColorRes.
 */
package app.feed;

import android.content.Context;

public final class TypingDotsComponent extends Component {
   public Integer dotColors;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int dotColorRes;

   public TypingDotsComponent() {
      super("TypingDotsComponent");
   }

   @Override
   public final Integer getTypeId() {
      return Constants.TYPING_DOTS;
   }

   @Override
   public final Object onCreateMountContent(Context context) {
      return new TypingDotsView2(context);
   }

   @Override
   public final void onPrepare(ComponentContext2 context) {
      // Resolves the dot color once per layout pass for use at bind time.
      StateValue colorOutput = new StateValue();
      colorOutput.set(this.dotColorRes);
      this.dotColors = (Integer)colorOutput.value;
   }

   @Override
   public final void onMeasure(ComponentContext2 context, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) {
      // widthSpec and heightSpec are not consulted; the size comes only from DotMetrics, e.g. 56
      // wide and 48 high when 2dp is 4px and 6dp is 12px.
      DotMetrics metrics = new DotMetrics(context.androidContext);
      size.width = metrics.totalWidth;
      size.height = metrics.gap;
   }

   /**
    * onBind unboxes dotColors, so onPrepare or copyFrom must have filled it on this instance
    * first; a null value throws NullPointerException.
    */
   @Override
   public final void onBind(ComponentContext2 context, Object content) {
      ((TypingDotsView2)content).setDotColors(this.dotColors.intValue());
   }

   @Override
   public final Component makeShallowCopy() {
      TypingDotsComponent copy = (TypingDotsComponent)super.makeShallowCopy();
      // The copy starts without the cached color, so it needs preparing or copying into before it
      // is bound.
      copy.dotColors = null;
      return copy;
   }

   @Override
   public final void copyFrom(Component other) {
      this.dotColors = ((TypingDotsComponent)other).dotColors;
   }

   @Override
   public final boolean isEquivalentTo(Component other) {
      boolean equivalent = true;
      boolean result;
      if (this == other) {
         result = true;
      } else {
         label32: {
            if (other != null && this.getClass() == other.getClass()) {
               TypingDotsComponent otherComponent = (TypingDotsComponent)other;
               // A matching id alone makes them equivalent even if dotColorRes differs; otherwise
               // the color resource decides.
               if (super.id == otherComponent.id) {
                  break label32;
               }

               if (this.dotColorRes == otherComponent.dotColorRes) {
                  break label32;
               }
            }

            // Reached for null, a different class, or a differing id and color.
            equivalent = false;
         }

         result = equivalent;
      }

      return result;
   }

   @Override
   public final boolean isEqualTo(Object other) {
      return this.isEquivalentTo((Component)other);
   }

   @Override
   public final int getTypeMode() {
      return 3;
   }

   @Override
   public final boolean canPreallocate() {
      return false;
   }

   @Override
   public final boolean isMountSizeDependent() {
      return true;
   }
}
