package app.feed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.widget.FbImageView;

import java.util.List;

/**
 * The quick friending sub-step: the people the back end suggests (QuickFriendingAdapter's rows),
 * picked by a tap, and the button that adds those picked or skips the step. Over the list a
 * framed progress bar counts the picks when the progress gate is on.
 */
public final class QuickFriendingFragment extends BaseFragment implements AbsListView.OnScrollListener {
  /** Set once the goal's celebration has been offered, so it is offered once. */
  public static final PrefKey NUX_SHOWN = new PrefKey("/lasso/nux/quick_friending/nux_shown");
  /** The gate that gives the send button the onboarding's primary button look. */
  public static final long NUX_BUTTON_GATE = 2558801L;
  /** Row types of the adapter (Constants.getTypes(8)): the list's header and a suggested person. */
  public static final Integer HEADER = Integer.valueOf(0);
  public static final Integer FRIEND = Integer.valueOf(3);

  public QuickFriendingAdapter adapter;
  public InjectorContext injectorContext;
  public FbSharedPreferences prefs;
  public FeatureGate nuxExperiment;
  /** The celebration the goal shows (its text, secondary text and media); none fetched here. */
  public Object nuxModel;
  public boolean chooseMode = false;
  public int maxSelections = Integer.MAX_VALUE;
  public boolean dimUnselected = false;
  /** The host's title bar has no skip for this step, so the send button skips while none is picked. */
  public boolean showSkipButton = true;
  public boolean boundsSet = false;
  public View progressContainer;
  public ProgressBar progressBar;
  public FbImageView progressStar;
  public TextView sendButton;
  public ListView listView;
  public FrameLayout stickyHeader;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.injectorContext = ServiceLocator2.get(getContext());
    this.prefs = (FbSharedPreferences) ServiceLocator2.get(0, 8194, injectorContext);
    this.nuxExperiment = new FeatureGate(injectorContext, NUX_BUTTON_GATE);
    this.adapter = new QuickFriendingAdapter(injectorContext, getContext(), this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.quick_friending_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    progressContainer = view.findViewById(R.id.framed_quick_friending_progress_bar_container);
    progressBar = view.findViewById(R.id.framed_quick_friending_progress_bar);
    progressStar = view.findViewById(R.id.framed_quick_friending_progress_star);
    sendButton = view.findViewById(R.id.quick_friending_send_button);
    stickyHeader = view.findViewById(R.id.quick_friending_sticky_header);
    listView = view.findViewById(R.id.quick_friending_list);
    if (adapter.items.isEmpty()) {
      loadSuggestions();
    }
    listView.setAdapter(adapter);
    listView.setOnScrollListener(this);
    if (adapter.getCount() == 0) {
      showEmptyState();
      return;
    }
    QuickFriendingAdapter.updateSendButton(adapter);
  }

  /**
   * Fills the adapter's rows: its header (the progress title and the sticky progress when the
   * progress gate is on), a divider, one row per suggested person and a closing spacer. Nobody
   * suggested leaves it empty.
   */
  private void loadSuggestions() {
    List<Friend> suggestions = fetchSuggestions(injectorContext);
    if (suggestions.isEmpty()) {
      return;
    }
    if (adapter.progressBarEnabled) {
      adapter.items.add(new SectionItem(Constants.PROGRESS_TITLE, null));
      adapter.items.add(new SectionItem(Constants.STICKY_CONTENT, null));
    } else {
      adapter.items.add(new SectionItem(HEADER, null));
    }
    adapter.items.add(new SectionItem(Constants.DIVIDER, null));
    for (Friend friend : suggestions) {
      adapter.friendsById.put(friend.getId(), friend);
      adapter.items.add(new SectionItem(FRIEND, friend));
    }
    adapter.items.add(new SectionItem(Constants.SMALL_SPACER, null));
  }

  /** The people the back end suggests to the new user; none when it can't be reached. */
  private static List<Friend> fetchSuggestions(InjectorContext injector) {
    List<Friend> suggestions = new java.util.ArrayList<>();
    GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, true, false, 0,
        "QuickFriendingSuggestionsQuery", "quick_friending_suggestions", 0L);
    try {
      Object data = GraphQLService2.getInstance(injector).query(GraphQLRequest2.create(query)).get().data;
      if (data instanceof List) {
        for (Object node : (List<?>) data) {
          TreeJNI user = (TreeJNI) node;
          TreeJNI picture = user.getTreeValue(TreeJNI.keyOf("profile_picture"), GSTModelShape1S0000000.class);
          String uri = picture == null ? null : picture.getStringValue(TreeJNI.keyOf("uri"));
          suggestions.add(new Friend(Long.parseLong(user.getStringValue(TreeJNI.keyOf("id"))),
              user.getStringValue(TreeJNI.keyOf("name")), uri == null ? null : Uri.parse(uri)));
        }
      }
    } catch (Exception e) {
      android.util.Log.w("QuickFriendingFragment", "No friend suggestions from the back end", e);
    }
    return suggestions;
  }

  /** Shows that there is nobody to add. */
  public void showEmptyState() {
    View view = getView();
    if (view != null) {
      view.findViewById(R.id.quick_friending_empty).setVisibility(View.VISIBLE);
      listView.setVisibility(View.GONE);
      sendButton.setVisibility(View.GONE);
    }
  }

  /** Pins the adapter's sticky header for the first visible row over the list, or none. */
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    if (firstVisibleItem >= adapter.getCount()) {
      return;
    }
    View current = stickyHeader.getChildCount() > 0 ? stickyHeader.getChildAt(0) : null;
    View header = adapter.getStickyHeaderView(firstVisibleItem, current, stickyHeader);
    if (header == null) {
      stickyHeader.setVisibility(View.GONE);
      return;
    }
    if (header != current) {
      stickyHeader.removeAllViews();
      stickyHeader.addView(header);
    }
    stickyHeader.setVisibility(View.VISIBLE);
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {}
}
