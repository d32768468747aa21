/*
 * Builds the onboarding pager. At construction it queries the back end for the user's nux steps,
 * blocking until the answer, and passes them through the StepPolicy. Each page position maps to a
 * step name, and getItem turns that name into a new fragment. instantiateItem then records the
 * fragment the pager attached under its step name, so the host can reach a live step fragment.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.model.NuxStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The onboarding's pages: one fragment per step that the back end asks for (its nux_steps, in
 * order) and the policy lets through; fragments holds each step's fragment by step name once made.
 */
public final class NuxStepAdapter extends FragmentPagerAdapter {
  public final StepPolicy policy;
  public final InterstitialController interstitialController;
  public List<NuxStep> steps;
  public final Map<String, Fragment> fragments = new HashMap<>();

  public NuxStepAdapter(InjectorContext injector, Context context, InterstitialController interstitialController, StepPolicy policy) {
    // With BEHAVIOR_SET_USER_VISIBLE_HINT the pager reports page visibility to its fragments
    // through setUserVisibleHint.
    super(((FragmentActivity) context).getSupportFragmentManager(), BEHAVIOR_SET_USER_VISIBLE_HINT);
    this.policy = policy;
    this.interstitialController = interstitialController;
    this.steps = policy.filterSteps(fetchSteps(injector));
    if (interstitialController != null) {
      // Marked with the wall-clock time in milliseconds; with no controller nothing is recorded.
      InterstitialSource.markShown(interstitialController, System.currentTimeMillis());
    }
  }

  /** The steps the back end holds for the signed-in user; none when it can't be reached. */
  private static List<NuxStep> fetchSteps(InjectorContext injector) {
    List<NuxStep> fetched = new ArrayList<>();
    GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, true, false, 0, "NuxStepsQuery", "nux_steps", 0L);
    try {
      Object data = GraphQLService2.getInstance(injector).query(GraphQLRequest2.create(query)).get().data;
      // Anything other than a List, null data included, leaves the list empty, so the pager gets
      // no pages.
      if (data instanceof List) {
        for (Object node : (List<?>) data) {
          TreeJNI step = (TreeJNI) node;
          fetched.add(new NuxStep(step.getStringValue(TreeJNI.keyOf("name")), step.getBooleanValue(TreeJNI.keyOf("is_current"))));
        }
      }
    } catch (Exception e) {
      // A failed or interrupted query is only logged, and the empty list is returned just as when
      // the data is not a list.
      android.util.Log.w("NuxStepAdapter", "No onboarding steps from the back end", e);
    }
    return fetched;
  }

  public int getStepCount() {
    return steps.size();
  }

  /** The step's name at a position, or null past the steps. */
  public String getStepName(int position) {
    // Example: with three steps, position 2 gives the third name, and position 3 or -1 gives null.
    return position >= 0 && position < steps.size() ? steps.get(position).name : null;
  }

  @Override
  public int getCount() {
    return getStepCount();
  }

  @Override
  public Fragment getItem(int position) {
    switch (getStepName(position)) {
      case "native_name":
        return new NUXNativeNameFragment();
      case "upload_profile_pic":
        NUXProfilePhotoFragment photoFragment = new NUXProfilePhotoFragment();
        photoFragment.setArguments(new Bundle());
        return photoFragment;
      case "turn_on_notification":
        return new TurnOnNotificationFragment();
      case "quick_friending":
        SubStepMainFragment subSteps = new SubStepMainFragment();
        subSteps.setArguments(new Bundle());
        return subSteps;
      default:
        // Any name other than the four cases above fails here.
        throw new IllegalArgumentException("No screen for onboarding step " + getStepName(position));
    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The parent may return a fragment the fragment manager already holds instead of calling
    // getItem, so the map stores the instance actually shown. A later call for the same step
    // replaces its entry.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    fragments.put(getStepName(position), fragment);
    return fragment;
  }
}
