package app.feed;

/** Whether the onboarding's add-school step was shown again after its first showing; one per application. */
public final class AddSchoolState {
  private static AddSchoolState instance;
  public boolean shown;

  public static synchronized AddSchoolState create(InjectorContext injector) {
    if (instance == null) {
      instance = new AddSchoolState();
    }
    return instance;
  }
}
