/*
 * Carries no state; instances differ only by identity.
 */
package app.feed;

public final class EmptyHolder {
   public EmptyHolder() {
   }
}
