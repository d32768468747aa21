package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The quick friending sub-step: people to send friend requests to, with the ones picked. Its list
 * (QuickFriendingAdapter) stands aside; until it comes in the step shows its empty state.
 */
public final class QuickFriendingFragment extends BaseFragment {
  public Selection adapter = new Selection();

  /** The people the step offers and the ids of those picked. */
  public static final class Selection {
    public final List<String> friendIds = new ArrayList<>();
    public final Set<String> selectedFriendIds = new LinkedHashSet<>();

    public int getCount() {
      return friendIds.size();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.quick_friending_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (adapter.getCount() == 0) {
      showEmptyState();
    }
  }

  /** Shows that there is nobody to add. */
  public void showEmptyState() {
    View view = getView();
    if (view != null) {
      view.findViewById(R.id.quick_friending_empty).setVisibility(View.VISIBLE);
    }
  }
}
