package app.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment base of the app's screens: onCreate hands over to onFragmentCreate, and the host may
 * offer it the back press through onBackPressed (not consumed unless a screen overrides it).
 */
public class BaseFragment extends Fragment {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onFragmentCreate(savedInstanceState);
  }

  /** Sets up the fragment after the platform onCreate. */
  public void onFragmentCreate(Bundle savedInstanceState) {
  }

  public boolean onBackPressed() {
    return false;
  }
}
