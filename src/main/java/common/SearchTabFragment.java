/*
 * Shows one search tab. create stores the tab kind in the arguments, and onFragmentCreate reads it
 * back and builds a two-slot provider. onCreateView builds a plain string list together with the
 * empty and loading views. setLoading and showResults switch between those three views.
 * showResults fills the list only while the view exists, and only for the query held in the query
 * field, labelling each result by tabType. onDestroyView nulls the view fields, which makes both
 * methods return early afterwards.
 */
package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.feed.BaseFragment;
import app.feed.FeedPresenter;
import app.feed.PresenterHolder3;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StringUtil;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the search screen: the results of the current query for one kind of result, or the
 * empty view when there are none. scopedProvider slot 0: SearchResultFetcher 41983, slot 1:
 * ClientIdProvider 16797.
 */
public final class SearchTabFragment extends BaseFragment implements FeedPresenter {
    private static final String ARG_TAB = "search_tab";
    /**
     * Field keys passed to getStringValue and getTreeValue are the Java hash codes of the field
     * names.
     */
    private static final int NAME = "name".hashCode();
    private static final int USERNAME = "username".hashCode();
    private static final int TITLE = "title".hashCode();
    private static final int TEXT = "text".hashCode();

    public SearchTab tabType;
    public String query;
    public View view;
    public View emptyView;
    public View loadingView;
    public ScopedProvider2 scopedProvider;
    public PresenterHolder3 presenterHolder;
    private ArrayAdapter<String> adapter;

    /**
     * The tab is stored by enum name, so it is kept when the fragment is recreated from its
     * arguments. onFragmentCreate parses it back with valueOf.
     */
    public static SearchTabFragment create(SearchTab tab) {
        SearchTabFragment fragment = new SearchTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB, tab.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        tabType = SearchTab.valueOf(requireArguments().getString(ARG_TAB));
        scopedProvider = new ScopedProvider2(2, ServiceLocator2.get(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.search_tab_fragment, container, false);
        adapter = new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = root.findViewById(R.id.search_results);
        list.setAdapter(adapter);
        view = list;
        emptyView = root.findViewById(R.id.search_empty);
        loadingView = root.findViewById(R.id.search_loading);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that setLoading and showResults, which test these for null, do nothing while
        // there is no view.
        view = null;
        emptyView = null;
        loadingView = null;
        super.onDestroyView();
    }

    /** While loading, the spinner stands in for both the results and the empty view. */
    public static void setLoading(SearchTabFragment fragment, boolean loading) {
        // Only loadingView is tested, because view and emptyView are set and cleared together with
        // it.
        if (fragment.loadingView == null) {
            return;
        }
        fragment.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Turning loading off leaves the other two views as they are. showResults sets them right
        // after.
        if (loading) {
            fragment.view.setVisibility(View.INVISIBLE);
            fragment.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    /** Answers for a query other than the current one (typed over since) are dropped. */
    @Override
    public void showResults(String forQuery, List<? extends TreeJNI> results) {
        // A late answer for an older query, or one arriving after onDestroyView, is ignored.
        if (!StringUtil.areEqual(forQuery, query) || view == null) {
            return;
        }
        setLoading(this, false);
        adapter.clear();
        for (TreeJNI result : results) {
            adapter.add(label(result));
        }
        // Empty results make the list INVISIBLE and the empty view VISIBLE. Any other result does
        // the reverse.
        view.setVisibility(results.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        emptyView.setVisibility(results.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    private String label(TreeJNI result) {
        String name = result.getStringValue(NAME);
        switch (tabType) {
            case USER:
                return name + "  @" + result.getStringValue(USERNAME);
            case HASHTAG:
                return "#" + name;
            case VIDEO:
                GSTModelShape1S0000000 title = result.getTreeValue(TITLE, GSTModelShape1S0000000.class);
                return title != null ? title.getStringValue(TEXT) : name;
            default:
                return name;
        }
    }
}
