/*
 * Holds a single final OfferBrowserBar reference supplied at construction.
 */
package app.feed;

public final class SessionHolder3 {
   public final OfferBrowserBar session;

   public SessionHolder3(OfferBrowserBar session) {
      this.session = session;
   }
}
