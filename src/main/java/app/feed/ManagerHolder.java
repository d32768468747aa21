/*
 * Wraps one VoiceSwitcherController reference that is set at construction and never reassigned.
 */
package app.feed;

public final class ManagerHolder {
   public final VoiceSwitcherController manager;

   public ManagerHolder(VoiceSwitcherController manager) {
      this.manager = manager;
   }
}
