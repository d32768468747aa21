/*
 * Subscribes to page-selected events. getEventClass tells the bus which event type this subscriber
 * receives.
 */
package app.feed;

/** Hears that a carousel selected a page. */
public abstract class SelectListener extends EventSubscriber<SelectListener.PageSelected> {
  public static final class PageSelected implements Event {
    public final int position;

    public PageSelected(int position) {
      this.position = position;
    }
  }

  @Override
  public Class<PageSelected> getEventClass() {
    return PageSelected.class;
  }
}
