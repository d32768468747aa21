package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

/**
 * Fragment base of the app's screens: onCreate hands over to onFragmentCreate, the host may offer
 * it the back press through onBackPressed (not consumed unless a screen overrides it), and
 * getComponent finds the enclosing fragment or activity that provides a type (a title bar...).
 * onVisibilityChanged tells when the fragment starts or stops being visible to the user.
 */
public class BaseFragment extends Fragment {

  private boolean fragmentVisible;
  /** The arguments given to setArguments (the screens read them under both names). */
  public Bundle arguments;
  public Bundle mArguments;
  public Bundle A0A;
  /** The parent fragment (null when the fragment is added to an activity), as some screens read it. */
  public Fragment parentFragment;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    parentFragment = getParentFragment();
  }

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    arguments = args;
    mArguments = args;
    A0A = args;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return A0q(inflater, container, savedInstanceState);
  }

  /** The fragment's view, under the name some screens give onCreateView. */
  public View A0q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return onCreateContentView(inflater, container, savedInstanceState);
  }

  /** The fragment's view, under the name other screens give onCreateView. */
  public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    A0z(view, savedInstanceState);
  }

  /** Runs once the view is made, under the name some screens give onViewCreated. */
  public void A0z(View view, Bundle savedInstanceState) {
    onContentViewCreated(view, savedInstanceState);
  }

  /** Runs once the view is made, under the name other screens give onViewCreated. */
  public void onContentViewCreated(View view, Bundle savedInstanceState) {
  }

  public boolean isFragmentAdded() {
    return isAdded();
  }

  /** Has the observer follow this fragment's lifecycle (a sections helper's, say). */
  public void A1O(LifecycleObserver observer) {
    getLifecycle().addObserver(observer);
  }

  public void addFragmentListener(LifecycleObserver observer) {
    A1O(observer);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onInjectServices(savedInstanceState);
    onRestoreState(savedInstanceState);
    onFragmentCreate(savedInstanceState);
    A0x(savedInstanceState);
  }

  /** Looks up the services the fragment uses; runs in onCreate, before onFragmentCreate. */
  public void onInjectServices(Bundle savedInstanceState) {
  }

  @Override
  public void onStart() {
    super.onStart();
    A0r();
    A0u();
  }

  /** Runs each time the fragment starts, before A0u. */
  public void A0r() {
  }

  /** Runs each time the fragment starts (onStart's other name). */
  public void A0u() {
  }

  @Override
  public void onStop() {
    super.onStop();
    A0j();
  }

  /** Runs each time the fragment stops (onStop's other name; undoes what A0u set up). */
  public void A0j() {
  }

  /** Runs when the fragment's view goes (onDestroyView's other name, as A0t). */
  public void A0s() {
  }


  /** Set-up after onCreate, under the name some screens give it. */
  public void A0x(Bundle savedInstanceState) {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    A0l(savedInstanceState);
    A0w(savedInstanceState);
  }

  /** The same step under the name other screens give it (after A0l). */
  public void A0w(Bundle savedInstanceState) {
  }

  /** Runs once the view is made and the host is created (onActivityCreated's other name). */
  public void A0l(Bundle savedInstanceState) {
  }

  /** The sheet this fragment shows was dismissed; a sheet fragment ends its sheet's work here. */
  public void onSheetDismissed() {
    cancelRequests();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    A0q();
    A0t();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    cancelRequests();
  }

  /** Cancels the requests the fragment still waits for; runs when it is destroyed. */
  public void cancelRequests() {
  }

  /** Tear-down of what was set up with the view, under the name some screens give it. */
  public void A0q() {
  }

  /** Tear-down with the view, under the name some screens give it. */
  public void A0t() {
    A0s();
  }

  @Override
  public void onResume() {
    super.onResume();
    updateVisibility(true);
    onHostResume();
  }

  @Override
  public void onPause() {
    updateVisibility(false);
    onHostPause();
    super.onPause();
  }

  /** The host (the activity) resumes or pauses, under the names some screens give them. */
  public void onHostResume() {
  }

  public void onHostPause() {
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    setUserVisibleHint(isVisibleToUser, false);
  }

  /** The visible hint as its pager or parent sets it; a fragment that overrides this hears each one. */
  public void setUserVisibleHint(boolean isVisibleToUser, boolean fromParent) {
    super.setUserVisibleHint(isVisibleToUser);
    updateVisibility(isResumed());
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    updateVisibility(isResumed());
  }

  /** Visible = resumed, shown and meant to be seen by the user (its page is the current one). */
  private void updateVisibility(boolean resumed) {
    boolean visible = resumed && getUserVisibleHint() && !isHidden();
    if (visible != fragmentVisible) {
      fragmentVisible = visible;
      onVisibilityChanged(visible, false);
      if (visible) {
        onFragmentVisible();
      }
    }
  }

  public boolean isFragmentVisible() {
    return fragmentVisible;
  }

  /** Called each time the fragment becomes visible to the user. */
  public void onFragmentVisible() {
  }

  /** Called when the fragment becomes visible to the user or stops being so. */
  public void onVisibilityChanged(boolean visible, boolean animation) {
    onVisibilityChanged(visible);
  }

  /** The same, under the name some screens override. */
  public void onVisibilityChanged(boolean visible) {
  }

  /** Sets up the fragment after the platform onCreate. */
  public void onFragmentCreate(Bundle savedInstanceState) {
    A1N(savedInstanceState);
  }

  /** onFragmentCreate under the name some screens give it. */
  public void A1N(Bundle savedInstanceState) {
  }

  /** The activity that hosts the fragment, under the name some screens give it. */
  public FragmentActivity A1K() {
    return getActivity();
  }

  public FragmentActivity getHostActivity() {
    return getActivity();
  }

  public FragmentActivity requireFragmentActivity() {
    return requireActivity();
  }

  /** The fragment manager that holds this fragment. */
  public FragmentManager getHostFragmentManager() {
    return getParentFragmentManager();
  }

  /** The fragment manager for the fragments this one shows (its pages). */
  public FragmentManager getPageFragmentManager() {
    return getChildFragmentManager();
  }

  /** The host activity's fragment manager, under the name some callers use. */
  public FragmentManager getSupportFragmentManager() {
    return getActivityFragmentManager();
  }

  public FragmentManager getActivityFragmentManager() {
    return requireActivity().getSupportFragmentManager();
  }

  /** Whether the fragment is added and its view stands: callbacks that touch its views check it. */
  public boolean isActive() {
    return isAdded() && !isRemoving() && getView() != null;
  }

  public String getResourceString(int resId) {
    return getString(resId);
  }

  public boolean onBackPressed() {
    return false;
  }

  /**
   * The nearest enclosing part that implements the type: a parent fragment, then the host
   * activity, then a view of the host's screen. Null when none does.
   */
  public <T> T getComponent(Class<T> type) {
    return componentOf(this, type);
  }

  /** getComponent for any fragment. */
  public static <T> T componentOf(Fragment fragment, Class<T> type) {
    for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
      if (type.isInstance(parent)) {
        return type.cast(parent);
      }
    }
    FragmentActivity host = fragment.getActivity();
    if (type.isInstance(host)) {
      return type.cast(host);
    }
    // Else a view of the host screen that provides it (its title bar view, say).
    return host == null || host.getWindow() == null ? null : findView(host.getWindow().getDecorView(), type);
  }

  private static <T> T findView(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = findView(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public <T> T getFragment(Class<T> type) {
    return getComponent(type);
  }

  private FragmentManagerHolder fragmentManagerHolder;

  /** The manager of the fragments shown inside this one's view (kept, with its back-stack listeners). */
  public FragmentManagerHolder getFragmentManagerHolder() {
    if (fragmentManagerHolder == null) {
      fragmentManagerHolder = new FragmentManagerHolder(getChildFragmentManager());
    }
    return fragmentManagerHolder;
  }

  /** A component context over this fragment's context. */
  public ComponentContext2 createComponentContext() {
    return new ComponentContext2(getContext());
  }

  public <T> T findListener(Class<T> type) {
    return getComponent(type);
  }

  public <T> T getListener(Class<T> type) {
    return getComponent(type);
  }

  /** The manager of this fragment's own child fragments. */
  public FragmentManagerHolder createFragmentManagerHolder() {
    return new FragmentManagerHolder(getChildFragmentManager());
  }

  public <T> T getPlugin(Class<T> type) {
    return getComponent(type);
  }

  public <T> T queryInterface(Class<T> type) {
    return getComponent(type);
  }

  public <T> T findComponent(Class<T> type) {
    return getComponent(type);
  }

  public <T> T getHostInterface(Class<T> type) {
    return getComponent(type);
  }

  public <T> T findHostComponent(Class<T> type) {
    return getComponent(type);
  }

  /** The view of that id in this fragment's view, or null before the view is made. */
  @SuppressWarnings("unchecked")
  public <T extends View> T findViewById(int id) {
    View view = getView();
    return view == null ? null : (T) view.findViewById(id);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    onSaveState(outState);
  }

  /** Takes the screen's own state back from the saved state (null on a first start), before onFragmentCreate. */
  public void onRestoreState(Bundle savedInstanceState) {
  }

  /** The context the payments screens build their colours and views in. */
  public Context getPaymentsContext() {
    return requireContext();
  }

  /** Saves the screen's own state into the fragment's saved state. */
  public void onSaveState(Bundle savedInstanceState) {
  }

  public void A0V(Bundle args) {
    setArguments(args);
  }

  public <T extends View> T getViewById(int id) {
    return findViewById(id);
  }

  /** The view of the id, absent when the layout has none. */
  public com.google.common.base.Optional<View> findOptionalViewById(int id) {
    return com.google.common.base.Optional.fromNullable(findViewById(id));
  }

  /** The view of that id in this fragment's view, which must hold it. */
  public <T extends View> T requireViewById(int id) {
    return requireView().requireViewById(id);
  }

  /** The manager of this fragment's own child fragments. */
  public androidx.fragment.app.FragmentManager Ahf() {
    return getChildFragmentManager();
  }

  /** The manager the fragment's dialogs are shown with (its child fragment manager). */
  public androidx.fragment.app.FragmentManager getDialogFragmentManager() {
    return getChildFragmentManager();
  }
}
