/*
 * Runs once a dismiss confirmation succeeds: it logs an "xout" event for the group and then asks
 * the dismiss controller to remove the story. DiscoverSuggestionHighlightedRowUnit builds it with
 * the story id and source tag, then hands it to the same controller's dismiss request.
 */
package app.feed;

public final class DismissConfirmCallback implements ResultCallback8 {

  public final GroupsDiscoverLogger logger;
  public final Callback4 feedUnit;
  public final String storyId;
  public final String title;
  public final SuggestionShareHandler dismissController;

  public DismissConfirmCallback(final GroupsDiscoverLogger logger,
                         final Callback4 feedUnit, final String storyId,
                         final String title,
                         final SuggestionShareHandler dismissController) {
    this.logger = logger;
    this.feedUnit = feedUnit;
    this.storyId = storyId;
    this.title = title;
    this.dismissController = dismissController;
  }

  @Override
  public void onSuccess(final Object o) {
    // The result must be a Boolean, or this cast throws ClassCastException; the value is passed
    // unchanged into dismiss.
    final Boolean dismissed = (Boolean) o;
    // Logging comes first, so the "xout" event is recorded even if dismiss throws.
    logger.logEvent(feedUnit, storyId, title, 0, "xout",
        "group", null);
    dismissController.dismiss(storyId, title, 0, feedUnit,
        dismissed);
  }

  @Override
  public void onFailure(final Throwable t) {
  }

}
