package app.feed;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;

/**
 * The quick friending step's sub-steps (the terms when their gate is on, then quick friending) and
 * the one shown; one per application, shared by the onboarding host and the step's fragment.
 */
public final class SubStepTracker {
  /** The gate that puts the terms before quick friending. */
  public static final long TERMS_SUB_STEP = 287243118057936L;
  private static SubStepTracker instance;
  public final FeatureGate gatekeepers;
  public ImmutableList<SubStepType> steps = ImmutableList.of(SubStepType.SUB_STEP_QUICK_FRIENDING);
  public int currentIndex;
  public FragmentManagerHolder fragmentManagerHolder;

  public SubStepTracker(InjectorContext injector) {
    this.gatekeepers = new FeatureGate(injector, TERMS_SUB_STEP);
  }

  public static synchronized SubStepTracker getInstance(InjectorContext injector) {
    if (instance == null) {
      instance = new SubStepTracker(injector.getApplicationInjector());
    }
    return instance;
  }

  public static SubStepTracker create(InjectorContext injector) {
    return getInstance(injector);
  }

  /** The shown sub-step's name, the tag its fragment is kept under. */
  public String getCurrentStepKey() {
    return steps.get(currentIndex).name();
  }

  public boolean hasPreviousSubStep() {
    return currentIndex > 0;
  }

  public Fragment createCurrentStepFragment() {
    switch (steps.get(currentIndex)) {
      case SUB_STEP_QUICK_FRIENDING:
        return new QuickFriendingFragment();
      default:
        // The terms screen is not in this app; its gate stays off.
        throw new IllegalStateException("No screen for sub-step " + getCurrentStepKey());
    }
  }
}
