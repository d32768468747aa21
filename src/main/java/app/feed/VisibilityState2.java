/*
 * Mutable visibility flags for one component, guarded by the instance's own monitor.
 */
package app.feed;

public final class VisibilityState2 {
   public boolean shown;
   public boolean loaded;
   public boolean visibleFlag;

   public final synchronized boolean isVisible() {
      return this.visibleFlag;
   }
}
