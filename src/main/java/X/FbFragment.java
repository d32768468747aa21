package X;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.feed.BaseFragment;

/** Fragment base of the screens that look their views up with view(id) and page child fragments. */
public class FbFragment extends BaseFragment {

  /** A view of this fragment's view (it must be created). */
  public <T extends View> T view(int id) {
    return requireView().findViewById(id);
  }

  /** The manager of the fragments this one holds (its pages). */
  public FragmentManager getBaseFragmentManager() {
    return getChildFragmentManager();
  }
}
