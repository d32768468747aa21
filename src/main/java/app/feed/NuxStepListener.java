package app.feed;

/** The onboarding host, told when one step (by step name, "native_name"...) is done. */
public interface NuxStepListener {
  void onStepDone(String stepName);
}
