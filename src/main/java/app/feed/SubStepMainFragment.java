/*
 * Hosts a sequence of onboarding sub-steps in one container, showing the step that SubStepTracker
 * marks as current. onCreate builds the step list: terms when tracker.gatekeepers is enabled, then
 * quick friending. onViewCreated creates a fragment manager holder shared with the tracker and
 * shows the current step. advanceToNextStep moves the tracker's index forward and swaps in the
 * next fragment. Visibility hints go to the current step's fragment; a hint that arrives before
 * setup is held in two fields and applied when a step is next shown.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class SubStepMainFragment extends BaseFragment {
  public static final String __redex_internal_original_name =
      "com.facebook.growth.nux.substeps.SubStepMainFragment";
  public SubStepTracker subStepTracker;
  public GatekeeperStore gatekeeperStore;
  public FragmentManagerHolder fragmentManagerHolder;
  /**
   * Set when setUserVisibleHint runs before the holder or tracker exists; showCurrentStep then
   * applies pendingVisibleHint to the fragment it shows and clears this flag.
   */
  public boolean hasPendingVisibleHint = false;
  public boolean pendingVisibleHint = false;

  /**
   * Reuses the fragment already tagged with the current step key, or asks the tracker to create
   * one, then replaces the container content and pushes onto the back stack. z selects
   * commitAllowingStateLoss, which advanceToNextStep uses; onViewCreated commits normally.
   */
  public static void showCurrentStep(SubStepMainFragment subStepMainFragment, boolean z) {
    String currentStepKey = subStepMainFragment.subStepTracker.getCurrentStepKey();
    FragmentManagerHolder fragmentManagerHolder = subStepMainFragment.fragmentManagerHolder;
    // Nothing can be shown before onViewCreated has created the holder.
    if (fragmentManagerHolder == null) {
      return;
    }
    Fragment fragment = fragmentManagerHolder.findFragmentByTag(currentStepKey);
    if (fragment == null) {
      fragment = subStepMainFragment.subStepTracker.createCurrentStepFragment();
    }
    FragmentTransactionHolder beginTransaction = subStepMainFragment.fragmentManagerHolder.beginTransaction();
    beginTransaction.replace(R.id.sub_steps_fragment_container, fragment, currentStepKey);
    beginTransaction.addToBackStack(null);
    if (z) {
      beginTransaction.commitAllowingStateLoss();
    } else {
      beginTransaction.commit();
    }
    // Apply a visibility hint that arrived before the fragment manager was ready.
    if (subStepMainFragment.hasPendingVisibleHint) {
      fragment.setUserVisibleHint(subStepMainFragment.pendingVisibleHint);
      subStepMainFragment.hasPendingVisibleHint = false;
    }
    // Runs the commit at once, so the new fragment is in place before the caller goes on;
    // advanceToNextStep relies on this when it sends the visible hint right after.
    subStepMainFragment.fragmentManagerHolder.executePendingTransactions();
  }

  /**
   * Unlike setUserVisibleHint, a hint sent here before setup is dropped, not stored.
   */
  public static void setCurrentStepVisibleHint(SubStepMainFragment subStepMainFragment, boolean z) {
    SubStepTracker subStepTracker = subStepMainFragment.subStepTracker;
    if (subStepTracker == null || subStepMainFragment.fragmentManagerHolder == null) {
      return;
    }
    String currentStepKey = subStepTracker.getCurrentStepKey();
    Fragment findFragmentByTag = subStepMainFragment.fragmentManagerHolder.findFragmentByTag(currentStepKey);
    if (findFragmentByTag == null) {
      findFragmentByTag = subStepMainFragment.subStepTracker.createCurrentStepFragment();
    }
    if (findFragmentByTag != null) {
      findFragmentByTag.setUserVisibleHint(z);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.sub_steps_main, container, false);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Saves the current step key so onViewCreated can tell, after recreation, whether quick
    // friending was on screen.
    bundle.putString("cur_step_key", this.subStepTracker.getCurrentStepKey());
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The holder is created once and also handed to the tracker, so both use the same one.
    if (this.fragmentManagerHolder == null) {
      FragmentManagerHolder fragmentManagerHolder = this.fragmentManagerHolder = createFragmentManagerHolder();
      this.subStepTracker.fragmentManagerHolder = fragmentManagerHolder;
    }
    if (savedInstanceState != null) {
      String string = savedInstanceState.getString("cur_step_key");
      // Example: steps [TERMS, QUICK_FRIENDING], saved key QUICK_FRIENDING, tracker at index 0
      // after restore: advanceToNextStep moves to index 1 and shows quick friending instead of
      // terms.
      if (string != null && string.equals(SubStepType.SUB_STEP_QUICK_FRIENDING.name())
          && !this.subStepTracker.getCurrentStepKey().equals(SubStepType.SUB_STEP_QUICK_FRIENDING.name())) {
        advanceToNextStep();
        return;
      }
    }
    showCurrentStep(this, false);
  }

  @Override
  public final void setUserVisibleHint(boolean z, boolean z2) {
    super.setUserVisibleHint(z, z2);
    SubStepTracker subStepTracker;
    // With setup done, any stored hint is discarded and the new one goes straight to the current
    // step's fragment; otherwise the value is kept for showCurrentStep.
    if (this.fragmentManagerHolder != null && (subStepTracker = this.subStepTracker) != null) {
      this.hasPendingVisibleHint = false;
      String currentStepKey = subStepTracker.getCurrentStepKey();
      Fragment findFragmentByTag = this.fragmentManagerHolder.findFragmentByTag(currentStepKey);
      if (findFragmentByTag == null) {
        findFragmentByTag = this.subStepTracker.createCurrentStepFragment();
      }
      if (findFragmentByTag != null) {
        findFragmentByTag.setUserVisibleHint(z);
      }
    } else {
      this.hasPendingVisibleHint = true;
      this.pendingVisibleHint = z;
    }
    // A visible hint unhides the toolbar buttons of the nearest ToolbarButtonsListener, when one
    // is found.
    if (z) {
      ToolbarButtonsListener toolbarButtonsListener = findListener(ToolbarButtonsListener.class);
      if (toolbarButtonsListener != null) {
        toolbarButtonsListener.setToolbarButtonsHidden(false);
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    InjectorContext injector = ServiceLocator2.get(getContext());
    this.gatekeeperStore = GatekeeperStoreProvider.get(injector);
    this.subStepTracker = SubStepTracker.getInstance(injector);
    getArguments().getBoolean("has_incoming_fr", false);
    SubStepTracker tracker = this.subStepTracker;
    // The step list is rebuilt on each onCreate; quick friending is always last, so the list has
    // one or two entries.
    ImmutableList.Builder builder = ImmutableList.builder();
    if (tracker.gatekeepers.isEnabled()) {
      builder.add(SubStepType.SUB_STEP_TERMS);
    }
    builder.add(SubStepType.SUB_STEP_QUICK_FRIENDING);
    tracker.steps = builder.build();
  }

  public final void advanceToNextStep() {
    // The outgoing fragment gets the false hint before the index moves.
    setCurrentStepVisibleHint(this, false);
    SubStepTracker tracker = this.subStepTracker;
    // Advances only while a later step exists. Example: with two steps, index 0 moves to 1; at
    // index 1 the call does nothing beyond the false hint above.
    if (tracker.currentIndex < tracker.steps.size() - 1) {
      this.subStepTracker.currentIndex++;
      ToolbarButtonsListener toolbarButtonsListener = findListener(ToolbarButtonsListener.class);
      if (toolbarButtonsListener != null) {
        toolbarButtonsListener.setToolbarButtonsHidden(false);
      }
      showCurrentStep(this, true);
      setCurrentStepVisibleHint(this, true);
    }
  }
}
