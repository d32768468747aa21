package app.feed;

/** The signed-in profile's stored state (id and name) as the onboarding reads it. */
public final class ProfileStateProvider {
  public final ProfileStore store;

  public ProfileStateProvider(ProfileStore store) {
    this.store = store;
  }

  public static ProfileStateProvider create(InjectorContext injector) {
    return new ProfileStateProvider(ProfileStore.create(injector));
  }
}
