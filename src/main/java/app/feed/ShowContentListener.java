package app.feed;

/** The onboarding host, told when a step shows or hides its loading spinner and when the steps are ready. */
public interface ShowContentListener {
  void onSpinnerVisibilityChanged(boolean visible);

  void onStepsReady();
}
