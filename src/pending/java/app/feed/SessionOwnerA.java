/*
 * Holds one GuidedActionRow reference, set at construction and never changed afterwards.
 */
package app.feed;

public final class SessionOwnerA {
  public SessionOwnerA(GuidedActionRow owner) {
    this.owner = owner;
  }
  public final GuidedActionRow owner;
}
