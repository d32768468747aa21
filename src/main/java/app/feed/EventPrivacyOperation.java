/*
 * Names the two privacy operations: fetching an event's privacy and setting it.
 */
package app.feed;

public enum EventPrivacyOperation {

   FETCH_EVENT_PRIVACY,
   SET_EVENT_PRIVACY;


   EventPrivacyOperation() {
   }
}
