package app.feed;

/**
 * Whether the onboarding's title bar leaves its colour to the navigation bar (binding 16433): on,
 * the status bar is tinted with the accent; off, the title bar itself gets the accent.
 */
public class NavBarConfig extends FeatureGate {
  public NavBarConfig(InjectorContext injector) {
    super(injector, 16433L);
  }
}
