/*
 * Hosts the flow: it gets the context-scoped PPSSFlowState and, on first creation only, opens the
 * screen for dataModel.step. Step 3 opens AddDesignFragment, step 4 opens PhotoPreviewFragment,
 * and any other value opens GuardLandingPageFragment. Each screen clears the task and has no enter
 * animation. hasStartedFlow is saved in instance state, so a recreated host does not navigate
 * again. Back presses go to the current screen when it handles them.
 */
package com.facebook.wem.ui;

import app.feed.SingletonHolder;
import app.feed.ActivityResultRunnable;
import app.feed.BackPressHandler2;
import app.feed.FlowHostFragment;
import app.feed.FlowListener;
import app.feed.InjectorContext;
import app.feed.PPSSFlowState;
import app.feed.ScopedProvider2;
import app.feed.ScreenIntentBuilder;
import app.feed.ServiceLocator2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.lasso.R;

/**
 * Sets up PPSSFlowState and enters it, starting at the screen for the
 * current step of the flow.
 */
public class PPSSFlowControllerFragment extends FlowHostFragment implements BackPressHandler2 {
  public PPSSFlowState flowState;
  public ScopedProvider2 contextHolder;
  public boolean hasStartedFlow;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    final Runnable activityResultRunnable = new ActivityResultRunnable(this, requestCode, resultCode, data);
    // When the host fragment already exists, the result is delivered now. Otherwise it is posted
    // to a Handler from the service locator, so it runs on a later pass of that handler's looper.
    if (getHostFragmentManager().findFragmentById(R.id.login_fragment_controller_host) != null) {
      activityResultRunnable.run();
    } else {
      ((Handler) ServiceLocator2.lookup(0, 8286, contextHolder)).post(activityResultRunnable);
    }
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    InjectorContext fbInjector = ServiceLocator2.get(getContext());
    contextHolder = new ScopedProvider2(1, fbInjector);
    PPSSFlowState state;
    // The class lock keeps the scoped instance check-and-create atomic, and the finally block
    // releases the holder even if the constructor throws.
    synchronized (PPSSFlowState.class) {
      PPSSFlowState.scopedHolder = SingletonHolder.ensure(PPSSFlowState.scopedHolder);

      try {
        if (PPSSFlowState.scopedHolder.needsInit(fbInjector)) {
          InjectorContext injector = (InjectorContext) PPSSFlowState.scopedHolder.get();
          PPSSFlowState.scopedHolder.A00 = new PPSSFlowState(injector);
        }
        state = (PPSSFlowState) PPSSFlowState.scopedHolder.A00;
      } finally {
        PPSSFlowState.scopedHolder.release();
      }
    }
    flowState = state;
    // A restored host keeps its started flag, which skips the initial navigation below.
    if (savedInstanceState != null) {
      this.hasStartedFlow = savedInstanceState.getBoolean("has_started_key", false);
    }
    listener = new FlowListener(this);
    if (!hasStartedFlow) {
      // Set before navigating, so onSaveInstanceState records that the flow has started.
      this.hasStartedFlow = true;
      Intent intent;
      int nextStep = flowState.dataModel.step;
      ScreenIntentBuilder builder;
      if (nextStep == 3) {
        builder = new ScreenIntentBuilder(AddDesignFragment.class);
        builder.clearTask = true;
        intent = builder.build();
      } else if (nextStep == 4) {
        builder = new ScreenIntentBuilder(PhotoPreviewFragment.class);
        builder.clearTask = true;
        intent = builder.build();
      } else {
        builder = new ScreenIntentBuilder(GuardLandingPageFragment.class);
        builder.clearTask = true;
        intent = builder.build();
      }
      intent.putExtra("com.facebook.fragment.ENTER_ANIM", 0);
      goTo(intent);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("has_started_key", this.hasStartedFlow);
  }

  @Override
  public final boolean onBackPressed() {
    // Screens that do not handle back presses fall back to the host's default handling.
    if (!(getCurrentFragment() instanceof BackPressHandler2)) {
      return super.onBackPressed();
    }
    return ((BackPressHandler2) getCurrentFragment()).onBackPressed();
  }
}
