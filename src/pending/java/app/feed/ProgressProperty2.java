/*
 * Exposes a ProgressTarget's progress to Property-based animation: get reads currentProgress from
 * the object passed in, and set unboxes a Float into setCurrentProgress.
 */
package app.feed;

import android.util.Property;

public final class ProgressProperty2 extends Property {
   public final ProgressTarget target;

   public ProgressProperty2(ProgressTarget target, Class type) {
      super(type, "progress");
      this.target = target;
   }

   @Override
   public final Object get(Object object) {
      return ((ProgressTarget)object).currentProgress;
   }

   @Override
   public final void set(Object object, Object value) {
      ((ProgressTarget)object).setCurrentProgress(((Float)value).floatValue());
   }
}
