package X;

/** A carousel page that hears the carousel's page events. */
public interface PageEventListener {
  void onEvent(PageEvent event);
}
