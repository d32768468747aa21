package app.feed;

/** The profile photo step's funnel (logged through the funnel logger, 8752) and the options it is logged with. */
public final class ProfilePhotoLogger {
  public static final FunnelDefinition PROFILE_PHOTO_EVENT = new FunnelDefinition("nux_profile_photo");
  public final InjectorContext injector;
  public final ToolbarHelper photoConfig;

  public ProfilePhotoLogger(InjectorContext injector) {
    this.injector = injector;
    this.photoConfig = new ToolbarHelper(injector);
  }
}
