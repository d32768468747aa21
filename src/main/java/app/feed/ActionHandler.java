package app.feed;

/** Answers an action sent to a rich document's view on top (as the back press): true when it handled it. */
public interface ActionHandler {
  boolean handleAction(Integer action);
}
