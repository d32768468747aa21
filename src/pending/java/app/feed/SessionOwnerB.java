/*
 * Same as SessionOwnerA: one final GuidedActionRow reference set at construction.
 */
package app.feed;

public final class SessionOwnerB {
  public final GuidedActionRow owner;

  public SessionOwnerB(GuidedActionRow owner) {
    this.owner = owner;
  }
}
