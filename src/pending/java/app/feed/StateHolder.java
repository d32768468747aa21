package app.feed;

/**
 * Event carrying one BoundedInfoField; the reference is fixed once constructed.
 */
public final class StateHolder implements Event {
  public final BoundedInfoField state;

  public StateHolder(BoundedInfoField state) {
    this.state = state;
  }
}
