/*
 * Clears the clickHandled flag on the owning BuyTicketsClickListener when run, so that listener
 * can handle a later click again.
 */
package app.feed;

public final class TicketFlowResetRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.events.tickets.launcher.impl.EventOnFacebookTicketingFlowLauncherImpl$1$1";
   public final BuyTicketsClickListener owner;

   public TicketFlowResetRunnable(BuyTicketsClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.clickHandled = false;
   }
}
