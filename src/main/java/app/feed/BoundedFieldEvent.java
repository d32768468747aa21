/*
 * Event wrapping one BoundedInfoField, fixed when it is constructed.
 */
package app.feed;

public final class BoundedFieldEvent implements Event {
  public final BoundedInfoField state;

  public BoundedFieldEvent(BoundedInfoField state) {
    this.state = state;
  }
}
