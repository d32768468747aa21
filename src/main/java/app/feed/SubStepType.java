package app.feed;

/** The sub-steps of the onboarding's quick friending step, shown one after the other. */
public enum SubStepType {
  SUB_STEP_TERMS,
  SUB_STEP_QUICK_FRIENDING
}
