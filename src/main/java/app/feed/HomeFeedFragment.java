/*
 * onCreateView builds the two tab labels and the prompt they share. On the first view creation, a
 * VideoFeedFragment for the current tab goes into the container. Tapping a label calls setTab,
 * which records the tab and, once the view exists, hides the prompt and replaces the child feed. A
 * tab set before the view exists is kept in feedTab and is shown when the view is built.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;
import com.facebook.lasso.feed.model.VideoFeedModel;

import java.util.EnumMap;
import java.util.Map;

/**
 * The main screen's home page: a For You feed and a Following feed, one shown at a time under
 * their two tab labels. For You is the main video feed; Following shows the followed accounts'.
 */
public final class HomeFeedFragment extends Fragment implements AnalyticsNamed {
    /**
     * The current tab; onViewCreated reads it to pick the first feed.
     */
    public FeedTab feedTab = FeedTab.FOR_YOU;
    /**
     * When false, onCreateView hides the For You label, but the feed shown still follows feedTab.
     */
    public boolean forYouEnabled = true;
    /**
     * EnumMap iterates in the enum's declared order, so the labels get their selection in that
     * order.
     */
    public final Map<FeedTab, FeedTabController> tabControllers = new EnumMap<>(FeedTab.class);
    public View rootView;

    /** One feed tab: its label and the prompt shown over its feed. */
    public static final class FeedTabController {
        public final TextView label;
        public final TextView prompt;

        FeedTabController(TextView label, TextView prompt) {
            this.label = label;
            this.prompt = prompt;
        }

        public void setPromptShown(boolean shown) {
            prompt.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lasso_home_feed_fragment, container, false);
        // Both controllers hold this one prompt view, so hiding it for either tab hides it for
        // both.
        TextView prompt = rootView.findViewById(R.id.home_feed_prompt);
        tabControllers.put(FeedTab.FOR_YOU, new FeedTabController(rootView.findViewById(R.id.home_feed_for_you), prompt));
        tabControllers.put(FeedTab.FOLLOWING, new FeedTabController(rootView.findViewById(R.id.home_feed_following), prompt));
        for (Map.Entry<FeedTab, FeedTabController> entry : tabControllers.entrySet()) {
            FeedTab tab = entry.getKey();
            // Each loop turn has its own local tab, so each lambda captures the tab of its own
            // label.
            entry.getValue().label.setOnClickListener(view -> setTab(this, tab));
        }
        rootView.findViewById(R.id.home_feed_for_you).setVisibility(forYouEnabled ? View.VISIBLE : View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a configuration change, the child fragment manager has already restored the old
        // feed, so a new feed is built only when the container is empty.
        if (getChildFragmentManager().findFragmentById(R.id.home_feed_container) == null) {
            showFeed(feedTab);
        }
    }

    public static FeedTabController getTabController(HomeFeedFragment fragment, FeedTab tab) {
        return fragment.tabControllers.get(tab);
    }

    /** Switches to the given feed; the prompt goes away with the old one. */
    public static void setTab(HomeFeedFragment fragment, FeedTab tab) {
        fragment.feedTab = tab;
        // Before onCreateView there are no controllers or views, so only feedTab is stored.
        if (fragment.rootView != null) {
            getTabController(fragment, tab).setPromptShown(false);
            fragment.showFeed(tab);
        }
    }

    private void showFeed(FeedTab tab) {
        for (Map.Entry<FeedTab, FeedTabController> entry : tabControllers.entrySet()) {
            entry.getValue().label.setSelected(entry.getKey() == tab);
        }
        VideoFeedModelBuilder builder = new VideoFeedModelBuilder();
        // FOR_YOU maps to MAIN; any other tab maps to FOLLOWED.
        builder.feedType = tab == FeedTab.FOR_YOU ? FeedType3.MAIN : FeedType3.FOLLOWED;
        Bundle args = getArguments();
        // Missing arguments give a null container id and false for should_launch_comments.
        builder.containerId = args == null ? null : args.getString("topmost_container_id");
        VideoFeedFragment feed = VideoFeedFragment.newInstance(new VideoFeedModel(builder), builder.containerId,
                null, args != null && args.getBoolean("should_launch_comments", false));
        // commitNow runs the replace synchronously, so the new feed is attached before the
        // activity hears onFeedLoaded.
        getChildFragmentManager().beginTransaction().replace(R.id.home_feed_container, feed).commitNow();
        // Only a host activity that implements MainTabListener is told the feed has loaded.
        if (getActivity() instanceof MainTabListener) {
            ((MainTabListener) getActivity()).onFeedLoaded(true);
        }
    }

    @Override
    public String getAnalyticsName() {
        return "lasso_home_feed";
    }
}
