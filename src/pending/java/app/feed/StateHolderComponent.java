/*
 * State container where update type 0 sets isEnabled to the Boolean in args[0]. The current value
 * is loaded into the box first and then replaced, so the result depends only on the argument. A
 * null argument throws on unboxing. Any other update type changes nothing.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class StateHolderComponent extends ComponentStateContainer {
   @Comparable(type = 13)
   public ComponentKey props;
   @Comparable(type = 13)
   public StateHolder stateHolder;
   @Comparable(type = 3)
   public boolean isEnabled;

   @Override
   public final void resolveState(PendingStateUpdate stateUpdate) {
      int methodId = stateUpdate.type;
      Object[] params = stateUpdate.args;
      if (methodId == 0) {
         StateHolder isEnabled = new StateBox();
         isEnabled.set(this.isEnabled);
         isEnabled.set(((Boolean) params[0]).booleanValue());
         this.isEnabled = (Boolean) isEnabled.value;
      }

   }
}
