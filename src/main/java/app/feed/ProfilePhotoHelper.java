package app.feed;

/** Logs the profile photo step's events (impression, pickers and cropper backed out of...) to the analytics logger (8610). */
public final class ProfilePhotoHelper {
  public final AnalyticsLogger6 photoLogger;

  public ProfilePhotoHelper(InjectorContext injector) {
    this.photoLogger = (AnalyticsLogger6) ServiceLocator2.getService(8610, injector);
  }

  /** Logs one step of the photo flow as an event of that name. */
  public void logStep(String step) {
    AnalyticsEvent5 event = this.photoLogger.createEvent(step);
    if (event.isSampled()) {
      this.photoLogger.logEvent(event);
    }
  }
}
