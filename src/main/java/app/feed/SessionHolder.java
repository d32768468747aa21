/*
 * Keeps one RecyclerOwner reference in a final field set at construction.
 */
package app.feed;

public final class SessionHolder {
   public final RecyclerOwner handle;

   public SessionHolder(RecyclerOwner owner) {
      this.handle = owner;
   }
}
